/*
 * Child entry with an id and nickname, plus a swipe flag that only the client sets.
 */
package com.veldador.yjrs4android.bean;

public class ChildBean {

    private String childId;
    private String nickName;
    //客户端使用，是否可以侧滑删除
    private boolean canSwipe;

    public ChildBean(String nickName, String childId) {
        this.nickName = nickName;
        this.childId = childId;
    }

    public String getChildId() {
        return childId;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isCanSwipe() {
        return canSwipe;
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }
}
