/*
 * Adds a global layout listener to the activity's content root. When the bottom of the visible
 * window changes, it sets the root's height to that bottom if the keyboard seems open, or back to
 * match_parent. The listener holds the instance, so assistActivity need not keep it. Call this
 * after the content view is set, because it reads the content's first child and casts that child's
 * params to FrameLayout's.
 */
package com.veldador.yjrs4android.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏（透明状态栏）时 adjustResize 不生效：软键盘弹出后按可见区域高度调整内容高度
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // Acting only on a change stops the requestLayout below from repeating on every layout
        // pass. The previous value starts at 0, so the first pass always applies.
        if (usableHeightNow != mUsableHeightPrevious) {
            int fullHeight = mChildOfContent.getRootView().getHeight();
            // 可见高度比全高少四分之一以上，视为软键盘弹出
            if (fullHeight - usableHeightNow > fullHeight / 4) {
                mLayoutParams.height = usableHeightNow;
            } else {
                mLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
