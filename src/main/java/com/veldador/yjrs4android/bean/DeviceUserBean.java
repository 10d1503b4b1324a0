/*
 * Device user built entirely through the constructor, with no setters. DeviceUserBinder shows the
 * select mark when currentUser is set and the delete menu only when mainAccount is set.
 */
package com.veldador.yjrs4android.bean;

public class DeviceUserBean {

    private String nickName;
    private String id;
    private boolean currentUser;
    private boolean mainAccount;

    public DeviceUserBean(String nickName, String id, boolean currentUser, boolean mainAccount) {
        this.nickName = nickName;
        this.id = id;
        this.currentUser = currentUser;
        this.mainAccount = mainAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getId() {
        return id;
    }

    public boolean isCurrentUser() {
        return currentUser;
    }

    public boolean isMainAccount() {
        return mainAccount;
    }
}
