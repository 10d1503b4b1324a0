/*
 * Read-only personal profile: avatar, nick name, birthday, a province, city and area location,
 * occupation, education, appellation and the mainAccount flag. Every field except mainAccount is a
 * string, so birthday is held as text and is not parsed here.
 */
package com.veldador.yjrs4android.bean;

public class PersonInfoBean {

    private String avatarUrl;
    private String nickName;
    private String birthday;
    /**
     * province, city and area are separate strings; nothing here checks that the city belongs to
     * the province.
     */
    private String province;
    private String city;
    private String area;
    private String occupation;
    private String education;
    private String appellation;
    private boolean mainAccount;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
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

    public String getOccupation() {
        return occupation;
    }

    public String getEducation() {
        return education;
    }

    public String getAppellation() {
        return appellation;
    }

    public boolean isMainAccount() {
        return mainAccount;
    }
}
