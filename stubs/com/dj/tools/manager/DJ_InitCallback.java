// Stand-in for the channel SDK (sign-in, pay, exit), which no registry serves: not the real SDK.
package com.dj.tools.manager;

public interface DJ_InitCallback {
    void onSuccess(String msg);

    void onFailed(int code, String msg);
}
