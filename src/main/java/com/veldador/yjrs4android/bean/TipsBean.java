/*
 * Holds five tip strings, for quick start, adding a device and the week, month and year reports,
 * each null until its setter is called. The year accessors are written before the month ones, out
 * of field order, so search by name rather than position when adding a new tip.
 */
package com.veldador.yjrs4android.bean;

public class TipsBean {

    private String quickStartTips;
    private String addDeviceTips;
    private String weekReportTips;
    private String monthReportTips;
    private String yearReportTips;


    public String getQuickStartTips() {
        return quickStartTips;
    }

    public void setQuickStartTips(String quickStartTips) {
        this.quickStartTips = quickStartTips;
    }

    public String getAddDeviceTips() {
        return addDeviceTips;
    }

    public void setAddDeviceTips(String addDeviceTips) {
        this.addDeviceTips = addDeviceTips;
    }

    public String getWeekReportTips() {
        return weekReportTips;
    }

    public void setWeekReportTips(String weekReportTips) {
        this.weekReportTips = weekReportTips;
    }

    public String getYearReportTips() {
        return yearReportTips;
    }

    public void setYearReportTips(String yearReportTips) {
        this.yearReportTips = yearReportTips;
    }

    public String getMonthReportTips() {
        return monthReportTips;
    }

    public void setMonthReportTips(String monthReportTips) {
        this.monthReportTips = monthReportTips;
    }
}
