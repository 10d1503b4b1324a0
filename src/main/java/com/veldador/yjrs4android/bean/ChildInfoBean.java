/*
 * Profile of one child, kept in private fields with getters only: personal details, location and
 * school, daily time spent on activities for weekdays and weekends, and eye data.
 */
package com.veldador.yjrs4android.bean;

public class ChildInfoBean {

    private String avatar;
    private String nickName;
    /**
     * Gender is an int while every other field is a String; this class gives no mapping for its
     * values.
     */
    private int gender;
    private String birthday;
    /**
     * Province, city and area are three separate strings, with no check here that they belong
     * together.
     */
    private String province;
    private String city;
    private String area;
    private String school;
    private String grade;
    /**
     * Weekday times cover school, study, online, TV and phone; the weekend times have no school
     * entry, only the other four.
     */
    private String weekdaySchoolTime;
    private String weekdayStudyTime;
    private String weekdayOnlineTime;
    private String weekdayTvTime;
    private String weekdayPhoneTime;
    private String weekendStudyTime;
    private String weekendOnlineTime;
    private String weekendTvTime;
    private String weekendPhoneTime;
    /**
     * Vision and amblyopia values are kept as strings, with no unit or range enforced here.
     */
    private String leftVision;
    private String rightVision;
    private String amblyopia;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getSchool() {
        return school;
    }

    public String getGrade() {
        return grade;
    }

    public String getWeekdaySchoolTime() {
        return weekdaySchoolTime;
    }

    public String getWeekdayStudyTime() {
        return weekdayStudyTime;
    }

    public String getWeekdayOnlineTime() {
        return weekdayOnlineTime;
    }

    public String getWeekdayTvTime() {
        return weekdayTvTime;
    }

    public String getWeekdayPhoneTime() {
        return weekdayPhoneTime;
    }

    public String getWeekendStudyTime() {
        return weekendStudyTime;
    }

    public String getWeekendOnlineTime() {
        return weekendOnlineTime;
    }

    public String getWeekendTvTime() {
        return weekendTvTime;
    }

    public String getWeekendPhoneTime() {
        return weekendPhoneTime;
    }

    public String getLeftVision() {
        return leftVision;
    }

    public String getRightVision() {
        return rightVision;
    }

    public String getAmblyopia() {
        return amblyopia;
    }
}
