// Stand-in for the channel SDK (sign-in, pay, exit), which no registry serves: not the real SDK.
// Sign-in is a plain dialog, pay always answers unpaid, and exit leaves the exit screen to the game.
package com.dj.tools.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class DJ_GameProxy {
    private static final String TAG = "DJ_GameProxy";
    private static final DJ_GameProxy instance = new DJ_GameProxy();

    private DJ_UserListener userListener;

    private DJ_GameProxy() {
    }

    public static DJ_GameProxy getInstance() {
        return instance;
    }

    public void appInit(Activity activity, boolean isLandscape, DJ_InitCallback callback) {
        callback.onSuccess("初始化成功");
    }

    public void setUserListener(Activity activity, DJ_UserListener listener) {
        userListener = listener;
    }

    /** The listener that the SDK's own account menu (switch account, log out) calls. */
    public DJ_UserListener getUserListener() {
        return userListener;
    }

    public void login(Activity activity, final DJ_LoginCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setTitle("登录")
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onLoginSuccess(new DJ_User(UUID.randomUUID().toString(),
                                UUID.randomUUID().toString(), "http://localhost/checkToken"));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onLoginFailed(2, "登录取消");
                    }
                })
                .show();
    }

    public void setRoleData(Activity activity, Map roleData) {
        Log.i(TAG, "setRoleData: " + roleData);
    }

    public void startPay(Activity activity, DJ_PayParams params, DJ_PayCallBack callBack) {
        Log.i(TAG, "startPay: amount=" + params.amount + " productId=" + params.productId
                + " productName=" + params.productName + " body=" + params.body
                + " callBackUrl=" + params.callBackUrl + " appOrderId=" + params.appOrderId
                + " appExtInfo=" + params.appExtInfo);
        callBack.onPayCallback(1, "未支付");
    }

    public void exit(Activity activity, DJ_ExitCallback callback) {
        callback.onGameExit();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
