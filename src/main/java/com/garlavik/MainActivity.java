/*
 * Hosts the Egret native game and connects it to the DJ_GameProxy SDK. onCreate starts SDK
 * initialisation, and StartApp runs only from its success callback; it builds the engine,
 * registers the interfaces the game's JavaScript can call, and loads the game page. The game asks
 * for login, role reports, payment, copying, URL opening and an in-app web view by name, and
 * results go back through callExternalInterface events such as "onUserInfo", "onLogout" and
 * "onInitializeComplete". Lifecycle events go to the SDK and, once it exists, to the engine, so
 * nativeAndroid stays null until StartApp has run.
 */
package com.garlavik;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.dj.tools.manager.DJ_ExitCallback;
import com.dj.tools.manager.DJ_GameProxy;
import com.dj.tools.manager.DJ_InitCallback;
import com.dj.tools.manager.DJ_LoginCallBack;
import com.dj.tools.manager.DJ_PayCallBack;
import com.dj.tools.manager.DJ_PayParams;
import com.dj.tools.manager.DJ_User;
import com.dj.tools.manager.DJ_UserListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏主界面
 */

public class MainActivity extends Activity {

    /**
     * Null until SDK initialisation succeeds and StartApp builds it, which is why the lifecycle,
     * listener and key handlers check it first.
     */
    private EgretNativeAndroid nativeAndroid;

    // 更新机制
    private GameUpdateComponent guc;
    /**
     * The engine's root frame; showLoadingView adds the cover image to it and hideLoadingView
     * removes it.
     */
    private FrameLayout rootLayout = null;
    /**
     * Holds the cover image while it is shown; set back to null once it is removed, so removal
     * happens once.
     */
    private ImageView imageView = null;

    private final String TAG = "游戏主界面";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // Nothing of the game is built here; the engine only comes into being when this success
        // callback calls StartApp.
        DJ_GameProxy.getInstance().appInit(this, true, new DJ_InitCallback() {
            @Override
            public void onSuccess(String s) {

                StartApp();


            }

            @Override
            public void onFailed(int i, String s) {

            }
        });

        // Forwards the creation event to the SDK; at this point the engine may not exist yet.
        DJ_GameProxy.getInstance().onCreate(savedInstanceState);


        // Handles account changes and logouts started inside the SDK, passing them to the game
        // through the same events login uses.
        DJ_GameProxy.getInstance().setUserListener(this, new DJ_UserListener() {
            @Override
            public void onSwitchUser(DJ_User user, int code) {

                if (code == 0) {
                    // 切换账号登录成功，把新账号的信息传给游戏
                    Map map = new HashMap();
                    // Same keys as the login payload, uid, token, check_url and type 1, so the
                    // game handles a switched account and a fresh login through one "onUserInfo"
                    // handler.
                    map.put("uid", user.getUserId());
                    map.put("token", user.getToken());
                    map.put("check_url", user.getCheckTokenUrl());
                    map.put("type", 1);

                    JSONObject jsonObject = new JSONObject(map);

                    System.out.println("我切换账号了........." + jsonObject.toString());

                    // A switch that arrives before the engine exists is not passed on to the game.
                    if (nativeAndroid != null) {
                        nativeAndroid.callExternalInterface("onUserInfo", jsonObject.toString());
                    }
                } else if (code == 2) {
                    // 切换账号取消
                    Toast.makeText(MainActivity.this, "切换账号取消", Toast.LENGTH_SHORT).show();
                } else {
                    // 切换账号失败
                    Toast.makeText(MainActivity.this, "切换账号失败", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onLogout(int state, Object ext) {
                // Only state 0 is passed on as "onLogout"; other states are ignored.
                if (state == 0) {
                    if (nativeAndroid != null) {
                        nativeAndroid.callExternalInterface("onLogout", "登出了");
                    }
                }

            }

        });


    }

    /**
     * The order matters. The update component is built before its preloadPath is read, the config
     * and interfaces are set before initialize, and rootLayout, which the loading image needs,
     * exists only after initialize succeeds.
     */
    private void StartApp() {

        // 关闭当前进行的游戏
        if (nativeAndroid != null) {
            // If StartApp runs again, the running game is shut down before a new engine replaces
            // it in nativeAndroid.
            nativeAndroid.exitGame();
        }

        // 更新游戏资源
        // 传入上下文以及主界面
        guc = new GameUpdateComponent(getApplicationContext(), this);


        // 下方为egret游戏引擎的原有方法步骤
        //创建一个Egret游戏句柄，用于启动游戏
        nativeAndroid = new EgretNativeAndroid(this);

        //检测是否支持OpenGL ES 2.0
        if (!nativeAndroid.checkGlEsVersion()) {
            // Returns before any view, interface or screen flag is set, so the game does not
            // start.
            Toast.makeText(this, "This device does not support OpenGL ES 2.0.", Toast.LENGTH_LONG).show();
            return;
        }

        //设置调试模式，发布时请改为false

        nativeAndroid.config.showFPS = false;
        nativeAndroid.config.fpsLogTime = 30;
        nativeAndroid.config.disableNativeRender = false;
        nativeAndroid.config.clearCache = false;
        nativeAndroid.config.loadingTimeout = 0;
        nativeAndroid.config.immersiveMode = true;
        nativeAndroid.config.useCutout = true;

        // 当preloadPath不为空时，会从该目录读取资源更新包进行游戏启动
        nativeAndroid.config.preloadPath = guc.preloadPath;

        // The handlers are registered before initialize, so they are in place by the time the page
        // begins to load.
        setExternalInterfaces();

        //要加载的游戏首页html文件的路径
        if (!nativeAndroid.initialize("https://game.example/web2/androidGame/huanxi/androidGame/index.html")) {
            Toast.makeText(this, "Initialize native failed.", Toast.LENGTH_LONG).show();
            return;
        }
        setContentView(nativeAndroid.getRootFrameLayout());

        // Kept for showLoadingView and hideLoadingView, which add the cover image to this frame
        // and remove it.
        rootLayout = nativeAndroid.getRootFrameLayout();

        // The bg image covers the engine view until the game calls "hideLoadingView" or
        // "initializationSDK".
        showLoadingView();//显示加载界面，游戏加载完成之前显示
        // Landscape is asked for again shortly after the engine view becomes the content.
        setView();


        //设置长亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //退出游戏的时候close
        MyAppalication.getInstance().addActivity(this);

    }

    /**
     * 登录
     */
    private void onClickLogin(String str) {
        // Opens the SDK login. Success goes to the game as JSON through "onUserInfo", and a
        // failure only shows the SDK's message as a toast.
        DJ_GameProxy.getInstance().login(this, new DJ_LoginCallBack() {
            @Override
            public void onLoginSuccess(DJ_User user) {
                // 将 uid + token + check_url 传给游戏
                Map map = new HashMap();
                // type is put as the Integer 1, so JSONObject writes it as a number, as in
                // "type":1, while the other three come straight from the DJ_User getters.
                map.put("uid", user.getUserId());
                map.put("token", user.getToken());
                map.put("check_url", user.getCheckTokenUrl());
                map.put("type", 1);
                JSONObject jsonObject = new JSONObject(map);

                System.out.println("登录成功了........." + jsonObject.toString());

                // A login that completes when no engine exists is not passed on to the game.
                if (nativeAndroid != null) {
                    nativeAndroid.callExternalInterface("onUserInfo", jsonObject.toString());
                }


            }

            @Override
            public void onLoginFailed(int code, String msg) {
                // 登录失败，code为2时表示登录取消
                if (code == 2) {
                    Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.this, msg, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 游戏上报
     */
    private void reportPlayerData(String str) throws JSONException {

        // Every value in this map is a String. The game's JSON must supply each key read below,
        // because map.get returns null for a missing one and toString is then called on it.
        Map map = stringChangeMap(str);


        // dataType has to be an integer string such as "12"; anything else makes parseInt throw
        // NumberFormatException.
        int dataType = Integer.parseInt(map.get("dataType").toString());

        // A report with dataType 2 ends here and never reaches the SDK.
        if (dataType == 2) {
            return;
        }

        // Maps the game's dataType to the SDK's TypeId: 12 gives 1, 1000 gives 2, and any other
        // value gives 0. For example, dataType "1000" is sent as TypeId "2".
        int TypeId = 0;
        if (dataType == 12) {
            TypeId = 1;
        } else if (dataType == 1000) {
            TypeId = 2;
        }

        String roleId = map.get("roleId").toString();
        String roleName = map.get("roleName").toString();
        String roleLevel = map.get("roleLevel").toString();
        // The zone id is read from the game's serverOriginaId key, and the zone name from
        // serverName.
        String ZoneId = map.get("serverOriginaId").toString();
        String ZoneName = map.get("serverName").toString();
        String Balance = map.get("moneyNum").toString();
        String Vip = map.get("vip").toString();
        String PartyId = map.get("guildID").toString();
        String PartyName = map.get("guildName").toString();
        String CreateTime = map.get("roleCreateTime").toString();

        // 上报给SDK的角色数据
        Map roleData = new HashMap();

        // Prefixing "" turns the int into a String like the other entries, for example "1".
        roleData.put("TypeId", "" + TypeId);
        roleData.put("RoleId", roleId);
        roleData.put("RoleName", roleName);
        roleData.put("RoleLevel", roleLevel);
        roleData.put("ZoneId", ZoneId);
        roleData.put("ZoneName", ZoneName);
        roleData.put("Balance", Balance);
        roleData.put("Vip", Vip);
        roleData.put("PartyId", PartyId);
        // An empty guild name is replaced with a placeholder text, so PartyName is not sent as an
        // empty string.
        roleData.put("PartyName", PartyName.isEmpty() ? "无帮派" : PartyName);
        roleData.put("CreateTime", CreateTime);


        // Hands the role map to the SDK; nothing is reported back to the game from here.
        DJ_GameProxy.getInstance().setRoleData(MainActivity.this, roleData);
    }

    /**
     * 游戏支付
     */
    private void onClickPay(String str) throws JSONException {

        // As with role reports, each key read below must be present in the game's JSON, and every
        // value arrives as a String.
        Map map = stringChangeMap(str);


        // price has to be an integer string, because parseInt rejects a decimal such as "6.5"; the
        // parsed value is passed as the amount unchanged.
        int price = Integer.parseInt(map.get("price").toString());//价格
        String productId = map.get("productId").toString();//商品ID
        String productName = map.get("productName").toString();//商品
        String productDec = map.get("productDec").toString();//描述
        String orderId = map.get("orderId").toString();//订单号
        String extension = map.get("extension").toString();//透传参数


        DJ_PayParams params = new DJ_PayParams();

        params.setAmount(price);
        params.setProductId(productId);
        params.setProductName(productName);
        params.setBody(productDec);
        params.setCallBackUrl("");
        // The game's own order id and extension string go to the SDK unchanged.
        params.setAppOrderId(orderId);
        params.setAppExtInfo(extension);


        // The outcome is only shown as a toast. Code 0 is success, 2 is cancel, 3 is in progress
        // and any other code is failure, and nothing is sent back to the game.
        DJ_GameProxy.getInstance().startPay(MainActivity.this, params, new DJ_PayCallBack() {
            @Override
            public void onPayCallback(int returnCode, String msg) {

                if (returnCode == 0) {
                    Toast.makeText(MainActivity.this, "支付成功", Toast.LENGTH_LONG).show();
                } else if (returnCode == 2) {
                    Toast.makeText(MainActivity.this, "支付取消", Toast.LENGTH_LONG).show();
                } else if (returnCode == 3) {
                    Toast.makeText(MainActivity.this, "支付进行中", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                }

            }
        });

    }


    /**
     * Needs rootLayout, so it only runs after initialize succeeds. The image fills the whole
     * frame, and CENTER_CROP scales bg to cover it without distortion.
     */
    private void showLoadingView() {
        this.imageView = new ImageView(this);
        Drawable drawable = getResources().getDrawable(R.drawable.bg);
        this.imageView.setImageDrawable(drawable);
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.rootLayout.addView(this.imageView, layoutParams);
    }

    /**
     * A second call does nothing because imageView is null after the first, so the game can reach
     * it through both "hideLoadingView" and "initializationSDK".
     */
    private void hideLoadingView() {
        if (this.imageView != null) {
            this.rootLayout.removeView(this.imageView);
            Drawable drawable = this.imageView.getDrawable();
            this.imageView.setImageDrawable(null);
            // Clearing the callback and the field drops this activity's references to the removed
            // image and its drawable.
            drawable.setCallback(null);
            this.imageView = null;
        }
    }


    /**
     * 退出游戏
     */

    private void exitAlert() {// 退出提示
        // Builds a confirm dialog that is then shown at half the screen width by
        // updateAlertDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setMessage("确定退出游戏吗？");
        builder.setPositiveButton("确 认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the activities the application tracks, stops the engine, then
                        // ends the process with System.exit.
                        MyAppalication.getInstance().exit();
                        nativeAndroid.exitGame();
                        System.exit(0);

                    }
                });
        builder.setNegativeButton("取 消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        updateAlertDialog(builder);
    }


    /**
     * Shows the dialog, then resizes its window to half the screen width and centres it. The (int)
     * cast truncates, so a width of 1081 pixels gives 540.5, which becomes 540.
     */
    private void updateAlertDialog(AlertDialog.Builder builder) {

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        int screenWidth = getResources().getDisplayMetrics().widthPixels; // 获取屏幕宽

        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (screenWidth * 0.5); // 宽度设置为屏幕的一半
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    @Override
    protected void onPause() {
        // The SDK hears about the pause before the engine pauses; the engine step is skipped if
        // StartApp has not built it.
        super.onPause();

        DJ_GameProxy.getInstance().onPause(this);

        if (nativeAndroid != null) {
            nativeAndroid.pause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Mirrors onPause: the SDK resumes first, then the engine if it exists.
        DJ_GameProxy.getInstance().onResume(this);

        if (nativeAndroid != null) {
            nativeAndroid.resume();
        }
    }


    /**
     * 解决游戏启动画面方向错误
     */

    private void setView() {
        // The Handler uses this thread's looper, so the check runs on the UI thread 100 ms later
        // and asks for landscape only if that is not already the requested orientation.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        }, 100);

    }


    /**
     * JSONObject转map
     */
    private Map stringChangeMap(String str) throws JSONException {
        // Flattens only the top level of the game's JSON. Each value becomes its string form
        // through "" + value, so the number 6 becomes "6" and a nested object becomes its JSON
        // text; malformed input throws JSONException to the caller.
        JSONObject data = new JSONObject(str);
        Map map = new HashMap();
        Iterator it = data.keys();
        while (it.hasNext()) {
            String key = (String) it.next();
            String value = "" + data.get(key);
            map.put(key, value);
        }
        return map;
    }

    /**
     * 游戏退出
     */
    private void doExit() {

        // Exit goes through the SDK, which calls back one of two branches: onGameExit shows this
        // activity's own confirm dialog, while onChannelExit shuts down at once.
        DJ_GameProxy.getInstance().exit(this, new DJ_ExitCallback() {

            @Override
            public void onGameExit() {
                // 游戏自带的退出弹窗
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                // The two buttons' labels and listeners, not their positions, decide what happens:
                // "确定" runs the shutdown and "取消" does nothing.
                builder.setTitle("游戏自带退出界面");
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Shutdown order: the tracked activities close, the engine stops if
                        // present, this activity finishes, and System.exit ends the process.
                        MyAppalication.getInstance().exit();
                        if (nativeAndroid != null) {
                            nativeAndroid.exitGame();
                        }
                        MainActivity.this.finish();
                        System.exit(0);
                    }
                });
                // An empty listener, so pressing it only lets the dialog close.
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.show();
            }

            @Override
            public void onChannelExit() {
                //渠道退出提示框接入点
                MyAppalication.getInstance().exit();
                // Runs the same shutdown as the confirm button, with no dialog of its own.
                if (nativeAndroid != null) {
                    nativeAndroid.exitGame();
                }
                MainActivity.this.finish();
                System.exit(0);
            }
        });


    }


    @Override
    public void onBackPressed() {
        // Back never closes the activity directly, because super is not called; it always starts
        // the SDK exit flow.
        doExit();
    }



    /*
   将W、A、S、D按键转发给游戏
   * */
    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only W, A, S and D reach the game, each as its Android key code in decimal text; for
        // example, A sends "29". Every key, forwarded or not, still goes to the default handling
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_A) {
            if (nativeAndroid != null) {
                nativeAndroid.callExternalInterface("onKeyDown", "" + keyCode);
            }
        } else if (keyCode == KeyEvent.KEYCODE_W) {
            if (nativeAndroid != null) {
                nativeAndroid.callExternalInterface("onKeyDown", "" + keyCode);
            }
        } else if (keyCode == KeyEvent.KEYCODE_D) {
            if (nativeAndroid != null) {
                nativeAndroid.callExternalInterface("onKeyDown", "" + keyCode);
            }
        } else if (keyCode == KeyEvent.KEYCODE_S) {
            if (nativeAndroid != null) {
                nativeAndroid.callExternalInterface("onKeyDown", "" + keyCode);
            }
        }


        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Mirrors onKeyDown, so each forwarded press is followed by an "onKeyUp" carrying the same
        // code.
        if (keyCode == KeyEvent.KEYCODE_A) {
            if (nativeAndroid != null) {
                nativeAndroid.callExternalInterface("onKeyUp", "" + keyCode);
            }
        } else if (keyCode == KeyEvent.KEYCODE_W) {
            if (nativeAndroid != null) {
                nativeAndroid.callExternalInterface("onKeyUp", "" + keyCode);
            }
        } else if (keyCode == KeyEvent.KEYCODE_D) {
            if (nativeAndroid != null) {
                nativeAndroid.callExternalInterface("onKeyUp", "" + keyCode);
            }
        } else if (keyCode == KeyEvent.KEYCODE_S) {
            if (nativeAndroid != null) {
                nativeAndroid.callExternalInterface("onKeyUp", "" + keyCode);
            }
        }


        return super.onKeyUp(keyCode, event);
    }


    /**
     * 设置Js交互
     */
    private void setExternalInterfaces() {

        // 1游戏加载完成界面 游戏加载完成后会调用此方法,在这里我们将隐藏初始加载图
        nativeAndroid.setExternalInterface("hideLoadingView", new INativePlayer.INativeInterface() {
            // Each name registered in this method can be called from the game's JavaScript with
            // one string message. This one removes the cover image once the game has loaded.
            public void callback(String message) {
                Log.d(TAG, "hideLoadingView: " + message);
                hideLoadingView();
            }

        });
        // 2 SDK初始化
        nativeAndroid.setExternalInterface("initializationSDK", new INativePlayer.INativeInterface() {
            // Also removes the cover image, then answers with "onInitializeComplete" carrying code
            // 0 and a gameVersion number. No SDK call is made, because StartApp, and so this
            // handler, only exists after appInit has succeeded.
            public void callback(String message) {
                Log.d(TAG, "hideLoadingView: " + message);
                hideLoadingView();
                Map map = new HashMap();

                map.put("code", 0);
                map.put("gameVersion", 1111.1);

                JSONObject jsonObject = new JSONObject(map);
                System.out.println("SDK初始化完成了" + jsonObject.toString());

                nativeAndroid.callExternalInterface("onInitializeComplete", jsonObject.toString());


            }

        });


        // 3 游戏登录
        nativeAndroid.setExternalInterface("onClickLogin", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                Log.d(TAG, "onClickLogin: " + message);
                // Starts the SDK login; the result reaches the game later through "onUserInfo".
                onClickLogin(message);


            }

        });


        // 4 游戏上报角色信息
        nativeAndroid.setExternalInterface("reportInfo", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                Log.d(TAG, "reportInfo: " + message);

                // Malformed JSON is only printed, so the report is dropped without any reply to
                // the game.
                try {
                    reportPlayerData(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

        });


        //5 游戏支付
        nativeAndroid.setExternalInterface("onClickPay", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                Log.d(TAG, "onClickPay: " + message);


                // A JSONException is only printed, so no payment screen opens and the game gets no
                // reply.
                try {
                    onClickPay(message);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

        // Sends every message straight back to the game on "sendToJS", prefixed with "Get message:
        // ".
        nativeAndroid.setExternalInterface("sendToNative", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                Log.d(TAG, "Get message: " + message);
                //Send a message to JS
                nativeAndroid.callExternalInterface("sendToJS", "Get message: " + message);

            }

        });

        // The three engine status events, @onState, @onError and @onJSError, are only logged.
        nativeAndroid.setExternalInterface("@onState", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                Log.e(TAG, "Get @onState: " + message);
            }

        });
        nativeAndroid.setExternalInterface("@onError", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                Log.e(TAG, "Get @onError: " + message);
            }

        });
        nativeAndroid.setExternalInterface("@onJSError", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                Log.e(TAG, "Get @onJSError: " + message);
            }

        });
        nativeAndroid.setExternalInterface("@onCopy", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                Log.e(TAG, "Get @onCopy: " + message);

                // Puts the game's text on the clipboard as plain text and confirms with a toast.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", message);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(MainActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }

        });

        nativeAndroid.setExternalInterface("@openUrl", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                Log.e(TAG, "Get @openUrl: " + message);

                // Opens the message as a URI in whichever app handles ACTION_VIEW; if no app does,
                // the exception is printed and nothing else happens.
                Uri uri = Uri.parse(message);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            }

        });

        // Game notifies SDK to log out, corresponding to nativeAndroid.callExternalInterface("onLogout","登出了");
        nativeAndroid.setExternalInterface("@hhSwitchAccount", new INativePlayer.INativeInterface() {
            // Sends the game the same "onLogout" event the SDK listener sends for logout state 0;
            // the SDK itself is not called.
            public void callback(String message) {
                if (nativeAndroid != null) {
                    nativeAndroid.callExternalInterface("onLogout", "登出了");
                }
            }
        });


        nativeAndroid.setExternalInterface("onwebView", new INativePlayer.INativeInterface() {
            public void callback(String message) {
                // Opens HomeActivity with the message as its "htmlUrl" extra, which it loads in
                // its WebView.
                if (nativeAndroid != null) {

                    Intent intent = new Intent(MainActivity.this, HomeActivity.class);
                    intent.putExtra("htmlUrl", message);
                    startActivity(intent);

                }
            }

        });

    }


    protected void onDestroy() {
        // The SDK is told before the activity's own teardown runs.
        DJ_GameProxy.getInstance().onDestroy(this);

        super.onDestroy();
    }

    public void onStart() {
        super.onStart();

        // Forwarded after the default start handling, as with restart and stop below.
        DJ_GameProxy.getInstance().onStart(this);
    }

    public void onRestart() {
        super.onRestart();

        DJ_GameProxy.getInstance().onRestart(this);
    }

    public void onStop() {
        super.onStop();

        DJ_GameProxy.getInstance().onStop(this);
    }

    public void onSaveInstanceState(Bundle outState) {
        // Passes the outgoing bundle to the SDK so it can write its own state.
        DJ_GameProxy.getInstance().onSaveInstanceState(outState);


    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Passes the restored bundle to the SDK.
        DJ_GameProxy.getInstance().onRestoreInstanceState(savedInstanceState);

    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A relaunch intent reaches the SDK after the default handling.
        DJ_GameProxy.getInstance().onNewIntent(intent);


    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result is forwarded to the SDK together with this activity, after the
        // default handling.
        DJ_GameProxy.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }


}
