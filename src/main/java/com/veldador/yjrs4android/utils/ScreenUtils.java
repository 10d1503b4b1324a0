/*
 * Computes screen rectangles: the visible area of a view, the screen centre, or a view's area
 * shifted down by the status bar height.
 */
package com.veldador.yjrs4android.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class ScreenUtils {
    /**
     * 获取屏幕矩形位置(绝对，相对屏幕)
     *
     * @param view 所在视图
     * @return
     */
    public static Rect getBounds(View view) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        return bounds;
    }

    /**
     * 获取屏幕中心点的Rect
     *
     * @param context
     * @return
     */
    public static Rect getScreenCenterBounds(Context context) {
        // Returns a zero-size rect at the centre, for example (540, 1170, 540, 1170) on a 1080 by
        // 2340 display.
        int centerY = context.getResources().getDisplayMetrics().heightPixels / 2;
        int centerX = context.getResources().getDisplayMetrics().widthPixels / 2;
        return new Rect(centerX, centerY, centerX, centerY);
    }

    /**
     * 适用于弹框开关全局
     *
     * @param view         所在view
     * @param statusHeight 状态栏高度
     * @return
     */
    public static Rect getDialogBounds(View view, int statusHeight) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        // Top and bottom move by the same amount, so the height is unchanged. For example, top 200
        // becomes 275 with a 75 px status bar.
        bounds.top = bounds.top + statusHeight;
        bounds.bottom = bounds.bottom + statusHeight;
        return bounds;
    }
}
