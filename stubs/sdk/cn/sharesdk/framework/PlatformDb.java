// Stand-in for ShareSDK's platform account data (cn.sharesdk.framework).
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String userName;

    void set(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /** The stand-in account has no avatar: "". */
    public String getUserIcon() {
        return "";
    }
}
