/*
 * Read-only vision reading for one date string, with left and right values as floats.
 */
package com.veldador.yjrs4android.bean;

public class VisionBean {

    private String date;
    private float leftVision;
    private float rightVision;

    public String getDate() {
        return date;
    }

    public float getLeftVision() {
        return leftVision;
    }

    public float getRightVision() {
        return rightVision;
    }
}
