/*
 * Vibrates the device once for 500 ms, choosing the API by Android version.
 */
package com.veldador.yjrs4android.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * 震动工具类
 */
public class VibrateUtils {

    /**
     * 震动
     * @param context context
     */
    public static void vibrate(Context context){
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // With no vibrator service the call silently does nothing.
        if (vibrator != null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26+ this uses a one-shot effect at amplitude 20 on the 1–255 scale.
                vibrator.vibrate(VibrationEffect.createOneShot(500, 20));
            } else {
                // Older releases have no amplitude control, so the default strength is used.
                vibrator.vibrate(500);
            }
        }
    }
}
