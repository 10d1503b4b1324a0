/*
 * Chart marker for the touched entry. It shows the entry's x value through the axis formatter and
 * its y value, centred above the point.
 */
package com.veldador.yjrs4android.ui;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.databinding.WeekMarkerBinding;

/**
 * Marker of the week chart: the day label of the touched bar and its value, above the bar.
 */
public class WeekMarker extends MarkerView {
    private final IAxisValueFormatter mFormatter;
    private final WeekMarkerBinding binding;

    public WeekMarker(Context context, IAxisValueFormatter formatter) {
        super(context, R.layout.week_marker);
        mFormatter = formatter;
        // MarkerView inflates the layout into itself, so its root is the first child.
        binding = WeekMarkerBinding.bind(getChildAt(0));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The label comes from the same formatter as the axis, and y is cut to an integer, so 37.8
        // shows as 37. super runs after setText because MarkerView measures and lays out the
        // content there.
        binding.tvContent.setText(mFormatter.getFormattedValue(e.getX(), null) + "\n" + (int) e.getY());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so its bottom centre
        // sits on the touched point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
