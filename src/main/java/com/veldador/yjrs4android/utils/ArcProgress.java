/*
 * Draws a 270° background track and, over it, a progress arc whose length is the vision value's
 * place within 4.0–5.3, clamped to that range. The default size is 100dp, and the circle is fitted
 * by CircularProgressView.fitCircle.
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
 * 视力弧形进度：270°的弧，按视力值在 4.0~5.3 之间的位置画出进度
 */
public class ArcProgress extends View {

    private static final float MIN_VISION = 4.0f;
    private static final float MAX_VISION = 5.3f;
    /**
     * Android angles run clockwise from three o'clock, so 135° starts at the lower left. The 270°
     * sweep ends at the lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint mBgPaint;
    private final Paint mProgressPaint;
    private final RectF mRectF = new RectF();
    /**
     * Starting at the minimum draws only the empty track until setVision is called.
     */
    private float mVision = MIN_VISION;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = DensityUtil.dp2px(context, 8f);
        mBgPaint = getPaint(strokeWidth, getResources().getColor(R.color.color_D7D7D7));
        mProgressPaint = getPaint(strokeWidth, getResources().getColor(R.color.color_FC6011));
    }

    private Paint getPaint(float strokeWidth, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        return paint;
    }

    public void setVision(float vision) {
        // Only stores the value; the arc reflects it at the next draw.
        mVision = vision;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = DensityUtil.dp2px(getContext(), 100f);
        // resolveSize keeps 100dp unless the parent's spec fixes or caps the size.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CircularProgressView.fitCircle(this, mRectF, mBgPaint.getStrokeWidth());
        canvas.drawArc(mRectF, START_ANGLE, SWEEP_ANGLE, false, mBgPaint);
        // For example, 4.65 gives 0.65 / 1.3 = 0.5, a 135° arc. Values below 4.0 give 0, and then
        // the progress arc is not drawn; values above 5.3 give 1.
        float ratio = Math.max(0f, Math.min(1f, (mVision - MIN_VISION) / (MAX_VISION - MIN_VISION)));
        if (ratio > 0) {
            canvas.drawArc(mRectF, START_ANGLE, SWEEP_ANGLE * ratio, false, mProgressPaint);
        }
    }
}
