/*
 * Draws a full background ring and a progress arc that starts at the top and runs clockwise, sized
 * to the largest circle that fits. setProgress clamps the value and redraws, and fitCircle is
 * shared with ArcProgress.
 */
package com.veldador.yjrs4android.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.veldador.yjrs4android.R;

/**
 * 圆形进度：progress 为 0~100，从顶部顺时针画出
 */
public class CircularProgressView extends View {

    private final Paint mBgPaint;
    private final Paint mProgressPaint;
    private final RectF mRectF = new RectF();
    private int mProgress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint = getPaint(context, R.color.color_D7D7D7);
        mProgressPaint = getPaint(context, R.color.color_FC6011);
    }

    private Paint getPaint(Context context, int colorRes) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(DensityUtil.dp2px(context, 6f));
        paint.setColor(context.getResources().getColor(colorRes));
        return paint;
    }

    public void setProgress(int progress) {
        // 150 becomes 100 and -5 becomes 0, so the sweep never exceeds a full circle.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = DensityUtil.dp2px(getContext(), 120f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    /** The largest centred square of the view that keeps a stroke of the given width inside. */
    static void fitCircle(View view, RectF rect, float strokeWidth) {
        // The stroke straddles the path, half inside and half outside, so subtracting one full
        // width keeps it in view. For example, 300×200 with an 18 stroke gives a diameter of 182
        // and a rect of (59, 9, 241, 191).
        float diameter = Math.min(view.getWidth(), view.getHeight()) - strokeWidth;
        float left = (view.getWidth() - diameter) / 2;
        float top = (view.getHeight() - diameter) / 2;
        rect.set(left, top, left + diameter, top + diameter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fitCircle(this, mRectF, mBgPaint.getStrokeWidth());
        canvas.drawArc(mRectF, 0, 360, false, mBgPaint);
        // -90° is twelve o'clock, and the float multiply keeps fractions; progress 25 gives a 90°
        // sweep ending at three o'clock.
        canvas.drawArc(mRectF, -90, 360f * mProgress / 100, false, mProgressPaint);
    }
}
