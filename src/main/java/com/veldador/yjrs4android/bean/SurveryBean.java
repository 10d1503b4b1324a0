/*
 * Models one row of a survey screen: a title, content text, time, a bottom flag, five option
 * holders and one holder for the returned answer. isTop marks a row as a top row when its title
 * has text, and each RadioBean reports empty when its single string value is null or zero-length.
 */
package com.veldador.yjrs4android.bean;

import android.text.TextUtils;

public class SurveryBean {

    /**
     * The answer holder radioBean comes before the five option holders radioBean0 to radioBean4 in
     * the argument list, so passing them in option order alone would shift every value by one.
     */
    public SurveryBean(String title, String content, String time, RadioBean radioBean, RadioBean radioBean0, RadioBean radioBean1, RadioBean radioBean2, RadioBean radioBean3, RadioBean radioBean4, boolean bottom) {
        this.content = content;
        this.title = title;
        this.bottom = bottom;
        this.radioBean = radioBean;
        this.radioBean0 = radioBean0;
        this.radioBean1 = radioBean1;
        this.radioBean2 = radioBean2;
        this.radioBean3 = radioBean3;
        this.radioBean4 = radioBean4;
        this.time = time;
    }

    public SurveryBean() {
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length title, so a bean from the no-argument
     * constructor is not a top row until setTitle gives it text.
     */
    public boolean isTop() {
        return !TextUtils.isEmpty(title);
    }

    /**
     * Fields are declared after the constructors and isTop; Java lets methods use them regardless
     * of textual order.
     */
    private String content;
    private String title;
    private boolean bottom;
    private RadioBean radioBean0;
    private RadioBean radioBean1;
    private RadioBean radioBean2;
    private RadioBean radioBean3;
    private RadioBean radioBean4;

    private RadioBean radioBean;//填写问卷返回

    private String time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public RadioBean getRadioBean0() {
        return radioBean0;
    }

    public void setRadioBean0(RadioBean radioBean0) {
        this.radioBean0 = radioBean0;
    }

    public RadioBean getRadioBean1() {
        return radioBean1;
    }

    public void setRadioBean1(RadioBean radioBean1) {
        this.radioBean1 = radioBean1;
    }

    public RadioBean getRadioBean2() {
        return radioBean2;
    }

    public void setRadioBean2(RadioBean radioBean2) {
        this.radioBean2 = radioBean2;
    }

    public RadioBean getRadioBean3() {
        return radioBean3;
    }

    public void setRadioBean3(RadioBean radioBean3) {
        this.radioBean3 = radioBean3;
    }

    public RadioBean getRadioBean4() {
        return radioBean4;
    }

    public void setRadioBean4(RadioBean radioBean4) {
        this.radioBean4 = radioBean4;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public RadioBean getRadioBean() {
        return radioBean;
    }

    public void setRadioBean(RadioBean radioBean) {
        this.radioBean = radioBean;
    }

    /**
     * Static nested class, so it can be created without an outer SurveryBean; it wraps one string
     * named vaule.
     */
    public static class RadioBean {

        public RadioBean(String vaule) {
            this.vaule = vaule;
        }

        public RadioBean() {
        }

        public String getVaule() {
            return vaule;
        }

        public void setVaule(String vaule) {
            this.vaule = vaule;
        }

        private String vaule;

        /**
         * True for a null or zero-length vaule, which is the state after the no-argument
         * constructor.
         */
        public boolean isEmpty() {
            return TextUtils.isEmpty(vaule);
        }
    }
}
