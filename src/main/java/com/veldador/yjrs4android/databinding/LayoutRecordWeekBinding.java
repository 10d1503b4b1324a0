/*
 * Wraps the week record layout, a ConstraintLayout root holding a bar chart, a week calendar and a
 * nested time section, in an object with one final field per view. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child in a fixed order,
 * then either builds the binding or throws, naming the first id it could not find.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;
import com.github.mikephil.charting.charts.BarChart;
import com.necer.calendar.WeekCalendar;

public final class LayoutRecordWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final ConstraintLayout cslWeek;

  @NonNull
  public final LayoutChangeTimeBinding time;

  @NonNull
  public final WeekCalendar weekCalendar;

  private LayoutRecordWeekBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart chart,
      @NonNull ConstraintLayout cslWeek, @NonNull LayoutChangeTimeBinding time,
      @NonNull WeekCalendar weekCalendar) {
    this.rootView = rootView;
    this.chart = chart;
    this.cslWeek = cslWeek;
    this.time = time;
    this.weekCalendar = weekCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for it, and attaching is
    // done separately below, so attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_record_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordWeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chart;
      BarChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException for a root that is not a ConstraintLayout,
      // and it happens before time and weekCalendar are checked.
      ConstraintLayout cslWeek = (ConstraintLayout) rootView;

      id = R.id.time;
      View time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      LayoutChangeTimeBinding binding_time = LayoutChangeTimeBinding.bind(time);

      id = R.id.weekCalendar;
      WeekCalendar weekCalendar = rootView.findViewById(id);
      if (weekCalendar == null) {
        break missingId;
      }

      return new LayoutRecordWeekBinding((ConstraintLayout) rootView, chart, cslWeek, binding_time,
          weekCalendar);
    }
    // Names the first id not found, such as "com.veldador.yjrs4android:id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
