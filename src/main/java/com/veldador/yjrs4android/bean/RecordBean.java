/*
 * Read-only pair of a date string and an int time value.
 */
package com.veldador.yjrs4android.bean;

public class RecordBean {

    private String date;
    private int time;

    public String getDate() {
        return date;
    }

    public int getTime() {
        return time;
    }
}
