// Stand-in for the channel SDK (sign-in, pay, exit), which no registry serves: not the real SDK.
package com.dj.tools.manager;

public interface DJ_UserListener {
    void onSwitchUser(DJ_User user, int code);

    void onLogout(int state, Object ext);
}
