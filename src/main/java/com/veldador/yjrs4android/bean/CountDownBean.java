/*
 * Countdown tick carrying the remaining text and a done flag.
 */
package com.veldador.yjrs4android.bean;

/**
 * 倒计时：msg 为剩余秒数，结束时 completed 为 true
 */
public class CountDownBean {

    private boolean completed;
    private String msg;

    /**
     * Sets both fields at once; a bean made with the no-argument constructor has completed false
     * and msg null.
     */
    public static CountDownBean newInstance(boolean completed, String msg) {
        CountDownBean bean = new CountDownBean();
        bean.completed = completed;
        bean.msg = msg;
        return bean;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getMsg() {
        return msg;
    }
}
