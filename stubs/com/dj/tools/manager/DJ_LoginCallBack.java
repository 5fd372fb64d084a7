// Stand-in for the channel SDK (sign-in, pay, exit), which no registry serves: not the real SDK.
package com.dj.tools.manager;

public interface DJ_LoginCallBack {
    void onLoginSuccess(DJ_User user);

    void onLoginFailed(int code, String msg);
}
