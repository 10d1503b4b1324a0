// Stand-in for Mob's MobSDK (com.mob): keeps the application context for the other Mob stand-ins.
package com.mob;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** Stand-in only: one id per install (kept in the app's preferences), used by push and share. */
    public static String installId() {
        SharedPreferences prefs = context.getSharedPreferences("mob_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("installId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("installId", id).apply();
        }
        return id;
    }
}
