// Stand-in for the channel SDK (sign-in, pay, exit), which no registry serves: not the real SDK.
package com.dj.tools.manager;

public class DJ_User {
    private final String userId;
    private final String token;
    private final String checkTokenUrl;

    public DJ_User(String userId, String token, String checkTokenUrl) {
        this.userId = userId;
        this.token = token;
        this.checkTokenUrl = checkTokenUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getCheckTokenUrl() {
        return checkTokenUrl;
    }
}
