/*
 * Mutable message record with a getter and setter for every field, so it can be built field by
 * field and updated in place, for example through setHasRead. It implements Serializable without
 * declaring a serialVersionUID, so the JVM derives one from the class shape, and adding or
 * changing fields changes that value.
 */
package com.veldador.yjrs4android.bean;

import java.io.Serializable;

public class MsgBean implements Serializable {

    private String msgId;
    /**
     * type and source are plain ints; nothing here limits their values.
     */
    private int type;
    private String msgTitle;
    private String msgContent;
    private String msgTime;
    /**
     * Stays false until setHasRead(true) is called.
     */
    private boolean hasRead;
    private String msgLinkUrl;
    private int source;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public String getMsgLinkUrl() {
        return msgLinkUrl;
    }

    public void setMsgLinkUrl(String msgLinkUrl) {
        this.msgLinkUrl = msgLinkUrl;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
