/*
 * Gives typed access to every view in the activity_sign layout: a button, a month calendar with a
 * week bar, a bar chart, a progress bar, text views and several included layouts. inflate builds
 * the tree and passes it to bind. bind checks each id in a fixed order, wraps included layouts in
 * their own binding classes and returns one instance whose fields never change. The first absent
 * id stops the lookup and is named in a NullPointerException; ids after it are not checked.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;
import com.github.mikephil.charting.charts.BarChart;
import com.necer.calendar.MonthCalendar;
import com.necer.view.WeekBar;

public final class ActivitySignBinding implements ViewBinding {
  /**
   * Root of the layout. bind gets it by casting the view it was given, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSign;

  @NonNull
  public final MonthCalendar calendar;

  /**
   * Chart view from the imported charting library; this class only holds the reference and sets no
   * data on it.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final ConstraintLayout cslCollect;

  @NonNull
  public final ConstraintLayout cslRecord;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarSign;

  /**
   * The seven sign fields all wrap the same included layout type, each bound from its own include
   * id. Fields and lookups are ordered by name as text, so sign_100 and sign_200 come before
   * sign_30, and sign_7 comes after sign_60.
   */
  @NonNull
  public final ItemSignTotalBinding sign100;

  @NonNull
  public final ItemSignTotalBinding sign200;

  @NonNull
  public final ItemSignTotalBinding sign30;

  @NonNull
  public final ItemSignTotalBinding sign365;

  @NonNull
  public final ItemSignTotalBinding sign60;

  @NonNull
  public final ItemSignTotalBinding sign7;

  @NonNull
  public final ItemSignTotalBinding sign80;

  /**
   * tabDay and tabMonth share the ItemTabSignBinding type, but each is a separate include found
   * under its own id.
   */
  @NonNull
  public final ItemTabSignBinding tabDay;

  @NonNull
  public final ItemTabSignBinding tabMonth;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /**
   * Included title layout, bound through LayoutTitleBinding in the same way as the title bars of
   * the other layouts.
   */
  @NonNull
  public final LayoutTitleBinding titlebar;

  @NonNull
  public final TextView tvCollectDay;

  @NonNull
  public final TextView tvCollectHour;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvCollectToday;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvSignProgress;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Week bar from the same calendar library as calendar; it is held next to it, but this class
   * does not link the two.
   */
  @NonNull
  public final WeekBar weekbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null. The
   * argument order must match the field list exactly, because many parameters share a type. For
   * example, swapping textView7 and textView9 would still compile but bind each field to the wrong
   * view.
   */
  private ActivitySignBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSign,
      @NonNull MonthCalendar calendar, @NonNull BarChart chart,
      @NonNull ConstraintLayout cslCollect, @NonNull ConstraintLayout cslRecord,
      @NonNull ImageView imageView4, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBarSign, @NonNull ItemSignTotalBinding sign100,
      @NonNull ItemSignTotalBinding sign200, @NonNull ItemSignTotalBinding sign30,
      @NonNull ItemSignTotalBinding sign365, @NonNull ItemSignTotalBinding sign60,
      @NonNull ItemSignTotalBinding sign7, @NonNull ItemSignTotalBinding sign80,
      @NonNull ItemTabSignBinding tabDay, @NonNull ItemTabSignBinding tabMonth,
      @NonNull TextView textView11, @NonNull TextView textView7, @NonNull TextView textView9,
      @NonNull LayoutTitleBinding titlebar, @NonNull TextView tvCollectDay,
      @NonNull TextView tvCollectHour, @NonNull TextView tvCollectTitle,
      @NonNull TextView tvCollectToday, @NonNull TextView tvRecordTitle,
      @NonNull TextView tvSignProgress, @NonNull TextView tvTotalTitle,
      @NonNull WeekBar weekbar) {
    this.rootView = rootView;
    this.btSign = btSign;
    this.calendar = calendar;
    this.chart = chart;
    this.cslCollect = cslCollect;
    this.cslRecord = cslRecord;
    this.imageView4 = imageView4;
    this.nestedScrollView = nestedScrollView;
    this.progressBarSign = progressBarSign;
    this.sign100 = sign100;
    this.sign200 = sign200;
    this.sign30 = sign30;
    this.sign365 = sign365;
    this.sign60 = sign60;
    this.sign7 = sign7;
    this.sign80 = sign80;
    this.tabDay = tabDay;
    this.tabMonth = tabMonth;
    this.textView11 = textView11;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.titlebar = titlebar;
    this.tvCollectDay = tvCollectDay;
    this.tvCollectHour = tvCollectHour;
    this.tvCollectTitle = tvCollectTitle;
    this.tvCollectToday = tvCollectToday;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSignProgress = tvSignProgress;
    this.tvTotalTitle = tvTotalTitle;
    this.weekbar = weekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. When
    // attachToParent is set, the root is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a check breaks out, id names the view that was
    // missing, and the message below reports it.
    missingId: {
      id = R.id.bt_sign;
      Button btSign = rootView.findViewById(id);
      if (btSign == null) {
        break missingId;
      }

      id = R.id.calendar;
      MonthCalendar calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.csl_collect;
      ConstraintLayout cslCollect = rootView.findViewById(id);
      if (cslCollect == null) {
        break missingId;
      }

      id = R.id.csl_record;
      ConstraintLayout cslRecord = rootView.findViewById(id);
      if (cslRecord == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar_sign;
      ProgressBar progressBarSign = rootView.findViewById(id);
      if (progressBarSign == null) {
        break missingId;
      }

      // Included layouts are found as plain Views and wrapped only after the null check has
      // passed, so a wrapper is never built over null.
      id = R.id.sign_100;
      View sign100 = rootView.findViewById(id);
      if (sign100 == null) {
        break missingId;
      }
      ItemSignTotalBinding binding_sign100 = ItemSignTotalBinding.bind(sign100);

      id = R.id.sign_200;
      View sign200 = rootView.findViewById(id);
      if (sign200 == null) {
        break missingId;
      }
      ItemSignTotalBinding binding_sign200 = ItemSignTotalBinding.bind(sign200);

      id = R.id.sign_30;
      View sign30 = rootView.findViewById(id);
      if (sign30 == null) {
        break missingId;
      }
      ItemSignTotalBinding binding_sign30 = ItemSignTotalBinding.bind(sign30);

      id = R.id.sign_365;
      View sign365 = rootView.findViewById(id);
      if (sign365 == null) {
        break missingId;
      }
      ItemSignTotalBinding binding_sign365 = ItemSignTotalBinding.bind(sign365);

      id = R.id.sign_60;
      View sign60 = rootView.findViewById(id);
      if (sign60 == null) {
        break missingId;
      }
      ItemSignTotalBinding binding_sign60 = ItemSignTotalBinding.bind(sign60);

      id = R.id.sign_7;
      View sign7 = rootView.findViewById(id);
      if (sign7 == null) {
        break missingId;
      }
      ItemSignTotalBinding binding_sign7 = ItemSignTotalBinding.bind(sign7);

      id = R.id.sign_80;
      View sign80 = rootView.findViewById(id);
      if (sign80 == null) {
        break missingId;
      }
      ItemSignTotalBinding binding_sign80 = ItemSignTotalBinding.bind(sign80);

      id = R.id.tab_day;
      View tabDay = rootView.findViewById(id);
      if (tabDay == null) {
        break missingId;
      }
      ItemTabSignBinding binding_tabDay = ItemTabSignBinding.bind(tabDay);

      id = R.id.tab_month;
      View tabMonth = rootView.findViewById(id);
      if (tabMonth == null) {
        break missingId;
      }
      ItemTabSignBinding binding_tabMonth = ItemTabSignBinding.bind(tabMonth);

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

      id = R.id.tv_collect_day;
      TextView tvCollectDay = rootView.findViewById(id);
      if (tvCollectDay == null) {
        break missingId;
      }

      id = R.id.tv_collect_hour;
      TextView tvCollectHour = rootView.findViewById(id);
      if (tvCollectHour == null) {
        break missingId;
      }

      id = R.id.tv_collect_title;
      TextView tvCollectTitle = rootView.findViewById(id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect_today;
      TextView tvCollectToday = rootView.findViewById(id);
      if (tvCollectToday == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_progress;
      TextView tvSignProgress = rootView.findViewById(id);
      if (tvSignProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means every required id resolved. If both
      // calendar and weekbar were missing, only calendar would be reported, because it is checked
      // first.
      id = R.id.weekbar;
      WeekBar weekbar = rootView.findViewById(id);
      if (weekbar == null) {
        break missingId;
      }

      return new ActivitySignBinding((ConstraintLayout) rootView, btSign, calendar, chart,
          cslCollect, cslRecord, imageView4, nestedScrollView, progressBarSign, binding_sign100,
          binding_sign200, binding_sign30, binding_sign365, binding_sign60, binding_sign7,
          binding_sign80, binding_tabDay, binding_tabMonth, textView11, textView7, textView9,
          binding_titlebar, tvCollectDay, tvCollectHour, tvCollectTitle, tvCollectToday,
          tvRecordTitle, tvSignProgress, tvTotalTitle, weekbar);
    }
    // getResourceName turns the int id into package:type/name form, for example
    // com.veldador.yjrs4android:id/tab_day.
    String missingId = rootView.getResources().getResourceName(id);
    // The fields are declared non-null, so a missing view is reported here, when bind runs, and
    // not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
