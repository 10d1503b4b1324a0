// Stand-in for MPAndroidChart 3.0.x: com.github.mikephil.charting.charts.BarChart, one bar per
// entry, centred on its x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** a grey bar behind each bar, the full height */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** room for half a bar at both ends of the x range, so the outer bars show whole */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        notifyDataSetChanged();
    }

    @Override
    protected float xPadding() {
        return mFitBars ? mData.getBarWidth() / 2 : 0;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2;
        float base = py(Math.max(0, mYMin));
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            for (Entry e : set.getValues()) {
                if (!shown(e)) {
                    continue;
                }
                float left = px(e.getX() - half);
                float right = px(e.getX() + half);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, py(mYMax), right, py(mYMin), mPaint);
                }
                mPaint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(py(e.getY()), base), right, Math.max(py(e.getY()), base), mPaint);
                drawValue(canvas, set, i, e, (left + right) / 2, py(e.getY()));
            }
        }
    }
}
