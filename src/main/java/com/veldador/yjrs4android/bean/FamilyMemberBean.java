/*
 * Read-only holder for one family member: avatar url, nick name, phone, appellation and the
 * currentAccount and mainAccount flags. It has no setters or constructor, so its fields keep the
 * Java defaults, null and false, unless reflection fills them.
 */
package com.veldador.yjrs4android.bean;

public class FamilyMemberBean {

    private String avatarUrl;
    private String nickName;
    private String phone;
    private String appellation;
    private boolean currentAccount;
    private boolean mainAccount;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAppellation() {
        return appellation;
    }

    public boolean isCurrentAccount() {
        return currentAccount;
    }

    public boolean isMainAccount() {
        return mainAccount;
    }
}
