/*
 * Carries two int unread counts, one for system messages and one for notices; both stay 0 until
 * their setters are called.
 */
package com.veldador.yjrs4android.bean;

public class MsgUnReadBean {
    private int sysMsgUnread;
    private int noticeMsgUnread;

    public int getSysMsgUnread() {
        return sysMsgUnread;
    }

    public void setSysMsgUnread(int sysMsgUnread) {
        this.sysMsgUnread = sysMsgUnread;
    }

    public int getNoticeMsgUnread() {
        return noticeMsgUnread;
    }

    public void setNoticeMsgUnread(int noticeMsgUnread) {
        this.noticeMsgUnread = noticeMsgUnread;
    }
}
