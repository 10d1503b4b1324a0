// Stand-in for EasySwipeMenuLayout: a row whose first child (the content) fills it and whose second
// child (the right menu) is laid out past the content's right edge. A leftward drag scrolls the menu
// into view, a rightward drag scrolls it back; a drag is taken from the content, so it is no click.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class EasySwipeMenuLayout extends ViewGroup {
    private float mDownX;
    private float mDownY;
    private int mDownScroll;

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = content.getMeasuredHeight();
        // the menu is as high as the content
        measureChild(menu(), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        getChildAt(0).layout(0, 0, r - l, b - t);
        menu().layout(r - l, 0, r - l + menu().getMeasuredWidth(), b - t);
    }

    private View menu() {
        return getChildAt(1);
    }

    private int menuWidth() {
        return menu().getVisibility() == GONE ? 0 : menu().getMeasuredWidth();
    }

    /** Takes the gesture from the content once it moves sideways past the touch slop. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
            mDownScroll = getScrollX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(event.getX() - mDownX);
            if (dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(event.getY() - mDownY)) {
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return false;
    }

    /** Follows the finger between closed and open; on release the row snaps to the nearer one. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int scroll = Math.max(0, Math.min(menuWidth(), mDownScroll + (int) (mDownX - event.getX())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownScroll = getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollTo(scroll, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollTo(scroll * 2 > menuWidth() ? menuWidth() : 0, 0);
                break;
            default:
                break;
        }
        return true;
    }

    /** Closes the menu: scrolls the row back to its content. */
    public void resetStatus() {
        scrollTo(0, 0);
    }
}
