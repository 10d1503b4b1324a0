/*
 * Carries the data shown in the home page header: left and right vision readings, today's and
 * total training figures as strings, a tip type with its text, plan and binding flags and a vision
 * URL. hasVision treats the literal string E as the marker for a missing reading on either eye.
 */
package com.veldador.yjrs4android.bean;

//首页-头部数据
public class HomeTopBean {


    private String leftVision;
    private String rightVision;
    private String todayTrain;
    private String totalTrain;
    private String totalTrainComplete;
    /**
     * Tip category as an int, kept next to the tip text in tips; the no-argument constructor
     * leaves it 0.
     */
    private int tipsType;
    private String tips;
    private boolean hasPlan;//是否已经开启了训练计划
    private boolean userHasBind;//是否绑定
    /**
     * Not covered by the full constructor; only setVisionUrl assigns it.
     */
    private String visionUrl;

    public HomeTopBean() {
    }

    /**
     * Sets every field except visionUrl, which stays null until setVisionUrl is called.
     */
    public HomeTopBean(String leftVision, String rightVision, String todayTrain, String totalTrain, String totalTrainComplete, int tipsType, String tips, boolean hasPlan, boolean userHasBind) {
        this.leftVision = leftVision;
        this.totalTrainComplete = totalTrainComplete;
        this.totalTrain = totalTrain;
        this.todayTrain = todayTrain;
        this.rightVision = rightVision;
        this.tipsType = tipsType;
        this.tips = tips;
        this.hasPlan = hasPlan;
        this.userHasBind = userHasBind;
    }

    public String getLeftVision() {
        return leftVision;
    }

    public void setLeftVision(String leftVision) {
        this.leftVision = leftVision;
    }

    public String getTotalTrainComplete() {
        return totalTrainComplete;
    }

    public void setTotalTrainComplete(String totalTrainComplete) {
        this.totalTrainComplete = totalTrainComplete;
    }

    public String getTotalTrain() {
        return totalTrain;
    }

    public void setTotalTrain(String totalTrain) {
        this.totalTrain = totalTrain;
    }

    public String getTodayTrain() {
        return todayTrain;
    }

    public void setTodayTrain(String todayTrain) {
        this.todayTrain = todayTrain;
    }

    public String getRightVision() {
        return rightVision;
    }

    public void setRightVision(String rightVision) {
        this.rightVision = rightVision;
    }

    public int getTipsType() {
        return tipsType;
    }

    public void setTipsType(int tipsType) {
        this.tipsType = tipsType;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isHasPlan() {
        return hasPlan;
    }

    public void setHasPlan(boolean hasPlan) {
        this.hasPlan = hasPlan;
    }

    public boolean isUserHasBind() {
        return userHasBind;
    }

    public void setUserHasBind(boolean userHasBind) {
        this.userHasBind = userHasBind;
    }

    //左右眼视力都不为"E"时才算有视力数据
    public boolean hasVision() {
        // Calls equals on both fields, so leftVision and rightVision must be non-null first, which
        // the no-argument constructor does not ensure. The match is case-sensitive: left 4.8 with
        // right E gives false, while left 4.8 with right e gives true.
        return !leftVision.equals("E") && !rightVision.equals("E");
    }

    public String getVisionUrl() {
        return visionUrl;
    }

    public void setVisionUrl(String visionUrl) {
        this.visionUrl = visionUrl;
    }
}
