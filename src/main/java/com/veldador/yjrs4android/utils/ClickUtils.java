/*
 * Throttles clicks with one static timestamp shared by every caller: a click counts only if at
 * least a second of elapsed realtime has passed since the last click that counted.
 */
package com.veldador.yjrs4android.utils;

import android.os.SystemClock;

public class ClickUtils {

    private static final long MIN_DELAY_TIME = 1000;
    /**
     * Starting one delay in the past lets the very first call through, even when elapsedRealtime
     * is still under 1000 just after boot.
     */
    private static long sLastClickTime = -MIN_DELAY_TIME;

    /**
     * 返回 true 表示可以响应：距上次响应的点击已超过1秒；否则视为重复点击，返回 false
     */
    public static boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
