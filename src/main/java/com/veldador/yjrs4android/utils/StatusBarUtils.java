/*
 * Adjusts an Activity's status bar: a solid colour, a transparent bar with the layout drawn
 * beneath it, dark or light icons, and the bar's height in pixels. setTranslucentStatus builds on
 * setStatusBarColor. setCommonUI changes only the light-status-bar bit, so the calls can be
 * combined in any order without undoing each other's flags.
 */
package com.veldador.yjrs4android.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * 设置状态栏颜色，color 为颜色值
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // A translucent-status window flag would keep the colour from showing.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS makes the window paint the bar itself with the colour
        // set next.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // ORing into the current flags keeps a light-icon setting made earlier. LAYOUT_STABLE
        // keeps insets steady when the system bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setStatusBarColor(activity, Color.TRANSPARENT);
    }

    /**
     * dark 为 true 时状态栏文字和图标为深色（用于浅色状态栏）
     */
    public static void setCommonUI(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing only this bit leaves the fullscreen-layout flags set by
            // setTranslucentStatus in place.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimen by name at runtime rather than through a compiled resource
        // id.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the lookup failed, and the method then returns 0 instead of
        // throwing.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
