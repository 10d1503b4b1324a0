// Stand-in for MPAndroidChart 3.0.x: com.github.mikephil.charting.charts.Chart (with the members of
// BarLineChartBase that the app calls). A View that keeps its data and axes and draws them plainly:
// values scaled into the area inside the axis labels, a window of the x range that a drag or
// centerViewToAnimated moves, a tap selects the nearest entry.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    /**
     * The description and legend are kept only so their setters work, and onDraw never draws them;
     * MPAndroidChart draws both when they are enabled, which they are by default.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private String mNoDataText = "No chart data available.";
    private boolean mDrawGridBackground;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private float mVisibleXRangeMax;
    private OnChartValueSelectedListener mSelectedListener;
    private IMarker mMarker;
    private Entry mSelected;
    private Highlight mHighlight;
    /** the part of the x range drawn, 0..1 (animateX) */
    protected float mPhaseX = 1f;
    protected float mXMin, mXMax, mYMin, mYMax;
    /** the x value at the left edge of the shown window */
    private float mLowX;
    private boolean mTracking;
    private float mDownX, mLastX;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mSelected = null;
        mHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    /** Takes the ranges of the data again (after ChartData.notifyDataChanged). */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        float pad = xPadding();
        mXMin = Float.isNaN(mXAxis.getAxisMinimum()) ? mData.getXMin() - pad : mXAxis.getAxisMinimum();
        mXMax = Float.isNaN(mXAxis.getAxisMaximum()) ? mData.getXMax() + pad : mXAxis.getAxisMaximum();
        // Both y axes take the left axis's range here, so the right axis's own minimum and maximum
        // are ignored; MPAndroidChart works out each axis's range on its own.
        mYMin = Float.isNaN(mAxisLeft.getAxisMinimum()) ? Math.min(0, mData.getYMin()) : mAxisLeft.getAxisMinimum();
        // 10% room above the highest value for its text
        mYMax = Float.isNaN(mAxisLeft.getAxisMaximum()) ? mData.getYMax() + (mData.getYMax() - mYMin) / 10 : mAxisLeft.getAxisMaximum();
        if (mData.getEntryCount() == 0 || mXMax <= mXMin) {
            mXMax = mXMin + 1;
        }
        if (mData.getEntryCount() == 0 || mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
        moveWindow(mLowX);
    }

    /** room left and right of the data, in x units */
    protected float xPadding() {
        return 0;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    /** The stand-in does not zoom. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** The stand-in does not zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Ends a drag in progress. */
    public void resetTracking() {
        mTracking = false;
    }

    public void animateX(int durationMillis) {
        animate(0f, 1f, durationMillis, v -> mPhaseX = v);
    }

    /** At most maxXRange x units are shown at once; a drag moves the window. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // minXRange is ignored in this stub. MPAndroidChart also uses it to stop zooming in past
        // that range, which cannot happen here because this stub does not zoom.
        mVisibleXRangeMax = maxXRange;
        moveWindow(mLowX);
    }

    /** Moves the window so that xValue is in its middle (y is always all shown). */
    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        animate(mLowX, xValue - window() / 2, duration, this::moveWindow);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectedListener = listener;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    private void animate(float from, float to, long duration, Consumer<Float> step) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(duration);
        animator.addUpdateListener(a -> {
            step.accept((Float) a.getAnimatedValue());
            invalidate();
        });
        animator.start();
    }

    private float window() {
        float range = mXMax - mXMin;
        return mVisibleXRangeMax > 0 && mVisibleXRangeMax < range ? mVisibleXRangeMax : range;
    }

    private void moveWindow(float lowX) {
        mLowX = Math.max(mXMin, Math.min(lowX, mXMax - window()));
    }

    protected float px(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - mLowX) / window() * c.width();
    }

    protected float py(float y) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (y - mYMin) / (mYMax - mYMin) * c.height();
    }

    /** Whether animateX has reached the entry. */
    protected boolean shown(Entry e) {
        return e.getX() <= mXMin + mPhaseX * (mXMax - mXMin);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) dp(200), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        float xText = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? dp(mXAxis.getTextSize() + 6) : 0;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        c.set(getPaddingLeft() + dp(8) + labelWidth(mAxisLeft), getPaddingTop() + dp(8) + (top ? xText : 0),
                getWidth() - getPaddingRight() - dp(8) - labelWidth(mAxisRight),
                getHeight() - getPaddingBottom() - dp(8) - (top ? 0 : xText));
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(c, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, c.left, Paint.Align.RIGHT, -dp(4));
        drawYAxis(canvas, mAxisRight, c.right, Paint.Align.LEFT, dp(4));
        drawXAxis(canvas, top ? c.top : c.bottom, top ? -dp(4) : dp(mXAxis.getTextSize() + 4));
        canvas.save();
        canvas.clipRect(c);
        drawData(canvas);
        canvas.restore();
        if (mMarker != null && mSelected != null) {
            mMarker.refreshContent(mSelected, mHighlight);
            mMarker.draw(canvas, px(mSelected.getX()), py(mSelected.getY()));
        }
    }

    protected abstract void drawData(Canvas canvas);

    /** Draws the entry's value above (x, y) when its set draws values. */
    protected void drawValue(Canvas canvas, IDataSet set, int dataSetIndex, Entry e, float x, float y) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        String text = set.getValueFormatter() == null ? format(e.getY(), 1)
                : set.getValueFormatter().getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y - dp(4), mPaint);
    }

    private static String format(float value, float step) {
        return String.format(Locale.US, step < 1 ? "%.1f" : "%.0f", value);
    }

    private String label(AxisBase axis, float value, float step) {
        return axis.getValueFormatter() == null ? format(value, step) : axis.getValueFormatter().getFormattedValue(value, axis);
    }

    /** The y values labelled: evenly spread (forced), else on multiples of a granular step. */
    private List<Float> yValues(YAxis axis) {
        List<Float> values = new ArrayList<>();
        int count = Math.max(2, axis.getLabelCount());
        float step = (mYMax - mYMin) / (count - 1);
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                values.add(mYMin + i * step);
            }
            return values;
        }
        float g = axis.getGranularity();
        step = Math.max(g, (float) Math.ceil(step / g) * g);
        for (float v = (float) Math.ceil(mYMin / step) * step; v <= mYMax + step / 1000; v += step) {
            values.add(v);
        }
        return values;
    }

    private float yStep(YAxis axis) {
        List<Float> values = yValues(axis);
        return values.size() > 1 ? values.get(1) - values.get(0) : 1;
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        mPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0;
        float step = yStep(axis);
        for (float v : yValues(axis)) {
            width = Math.max(width, mPaint.measureText(label(axis, v, step)));
        }
        return width + dp(4);
    }

    private void line(Canvas canvas, AxisBase axis, boolean grid, float x1, float y1, float x2, float y2) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        mPaint.setColor(grid ? Color.LTGRAY : Color.GRAY);
        mPaint.setPathEffect(grid ? axis.getGridDashPathEffect() : axis.getAxisLineDashPathEffect());
        canvas.drawLine(x1, y1, x2, y2, mPaint);
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float textOffset) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        float step = yStep(axis);
        for (float v : yValues(axis)) {
            if (axis.isDrawGridLinesEnabled()) {
                line(canvas, axis, true, c.left, py(v), c.right, py(v));
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setColor(axis.getTextColor());
                mPaint.setTextSize(dp(axis.getTextSize()));
                mPaint.setTextAlign(align);
                canvas.drawText(label(axis, v, step), x + textOffset, py(v) + mPaint.getTextSize() / 3, mPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            line(canvas, axis, false, x, c.top, x, c.bottom);
        }
    }

    /** A label on each step from the granularity, at most labelCount in the window. */
    private void drawXAxis(Canvas canvas, float y, float textOffset) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1;
        if (mXAxis.getLabelCount() > 0 && window() / step > mXAxis.getLabelCount()) {
            step *= (float) Math.ceil(window() / step / mXAxis.getLabelCount());
        }
        float high = Math.min(mXMax, mLowX + window());
        for (float v = (float) Math.ceil(Math.max(mXMin, mLowX) / step) * step; v <= high + step / 1000; v += step) {
            if (mXAxis.isDrawGridLinesEnabled()) {
                line(canvas, mXAxis, true, px(v), c.top, px(v), c.bottom);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setColor(mXAxis.getTextColor());
                mPaint.setTextSize(dp(mXAxis.getTextSize()));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label(mXAxis, v, step), px(v), y + textOffset, mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            line(canvas, mXAxis, false, c.left, y, c.right, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTracking = true;
                mDownX = mLastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTracking && mDragEnabled) {
                    // Here the window stops as soon as the finger lifts. MPAndroidChart by default
                    // keeps it sliding and slowing down after release.
                    moveWindow(mLowX + (mLastX - event.getX()) / mViewPortHandler.getContentRect().width() * window());
                    mLastX = event.getX();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTracking && Math.abs(event.getX() - mDownX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    select(event.getX());
                    performClick();
                }
                mTracking = false;
                break;
            default:
                break;
        }
        return true;
    }

    /** Selects the entry nearest to the tapped x (within half an x unit), or none. */
    private void select(float x) {
        RectF c = mViewPortHandler.getContentRect();
        float value = mLowX + (x - c.left) / c.width() * window();
        // Tapping the entry that is already selected selects it again in this stub; in
        // MPAndroidChart that tap clears the selection and the listener gets onNothingSelected.
        mSelected = null;
        mHighlight = null;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                float distance = Math.abs(e.getX() - value);
                if (distance <= 0.5f && (mSelected == null || distance < Math.abs(mSelected.getX() - value))) {
                    mSelected = e;
                    mHighlight = new Highlight();
                }
            }
        }
        if (mSelectedListener != null) {
            if (mSelected != null) {
                mSelectedListener.onValueSelected(mSelected, mHighlight);
            } else {
                mSelectedListener.onNothingSelected();
            }
        }
        invalidate();
    }
}
