/*
 * Keeps a static list of activities so that all of them can be finished at once.
 */
package com.veldador.yjrs4android.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的Activity，用于一次全部关闭
 */
public class ActivityCollector {

    /**
     * Adding the same activity twice keeps two entries, and remove drops only the first.
     */
    private static final List<Activity> sActivities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        sActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    public static void finishAll() {
        // Loops over a copy, so removeActivity calls made while finishing cannot change the list
        // being walked. Activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(sActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        sActivities.clear();
    }
}
