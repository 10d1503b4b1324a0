/*
 * Read-only login result: a token plus phone, nick name, avatar url, appellation and the hasDevice
 * flag. It has no setters, so an unfilled instance yields null strings and false.
 */
package com.veldador.yjrs4android.bean;

public class LoginBean {

    private String token;
    private String phone;
    private String nickName;
    private String avatarUrl;
    private String appellation;
    private boolean hasDevice;

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAppellation() {
        return appellation;
    }

    public boolean isHasDevice() {
        return hasDevice;
    }
}
