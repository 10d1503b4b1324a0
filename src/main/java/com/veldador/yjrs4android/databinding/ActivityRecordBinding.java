/*
 * Gives typed access to the views of the activity_record layout. These are two container layouts,
 * week and month sections, seven sign-total items, two tab items, a progress bar, a scroll view,
 * several text views and the title bar. inflate builds R.layout.activity_record and passes its
 * root to bind. bind can also be called directly on an inflated view. bind looks up 25 ids in name
 * order, wraps each included layout in its binding class, and throws a NullPointerException naming
 * the first missing id. The private constructor stores the 25 results alongside the root.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

@SuppressWarnings("ConstantConditions")
public final class ActivityRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout root must be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslCollect;

  @NonNull
  public final ConstraintLayout cslRecord;

  /**
   * month and week use different binding types, LayoutRecordMonthBinding and
   * LayoutRecordWeekBinding, so each expects its own included layout.
   */
  @NonNull
  public final LayoutRecordMonthBinding month;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarSign;

  /**
   * Seven fields share ItemSignTotalBinding: sign7, sign30, sign60, sign80, sign100, sign200 and
   * sign365. Each is bound to a separate included view.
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
   * tabMonth and tabWeek share ItemTabSignBinding, each bound to its own included view.
   */
  @NonNull
  public final ItemTabSignBinding tabMonth;

  @NonNull
  public final ItemTabSignBinding tabWeek;

  /**
   * Named after the id textView11, as are textView7 and textView9. bind looks these up by those
   * exact ids.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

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
  public final TextView tvSignProgress;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Looked up last in bind because week sorts after every other id.
   */
  @NonNull
  public final LayoutRecordWeekBinding week;

  /**
   * Twenty-six parameters: the root plus the 25 fields, in the order bind passes them.
   */
  private ActivityRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslCollect, @NonNull ConstraintLayout cslRecord,
      @NonNull LayoutRecordMonthBinding month, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBarSign, @NonNull ItemSignTotalBinding sign100,
      @NonNull ItemSignTotalBinding sign200, @NonNull ItemSignTotalBinding sign30,
      @NonNull ItemSignTotalBinding sign365, @NonNull ItemSignTotalBinding sign60,
      @NonNull ItemSignTotalBinding sign7, @NonNull ItemSignTotalBinding sign80,
      @NonNull ItemTabSignBinding tabMonth, @NonNull ItemTabSignBinding tabWeek,
      @NonNull TextView textView11, @NonNull TextView textView7, @NonNull TextView textView9,
      @NonNull LayoutTitleBinding titlebar, @NonNull TextView tvCollectDay,
      @NonNull TextView tvCollectHour, @NonNull TextView tvCollectTitle,
      @NonNull TextView tvCollectToday, @NonNull TextView tvSignProgress,
      @NonNull TextView tvTotalTitle, @NonNull LayoutRecordWeekBinding week) {
    this.rootView = rootView;
    this.cslCollect = cslCollect;
    this.cslRecord = cslRecord;
    this.month = month;
    this.nestedScrollView = nestedScrollView;
    this.progressBarSign = progressBarSign;
    this.sign100 = sign100;
    this.sign200 = sign200;
    this.sign30 = sign30;
    this.sign365 = sign365;
    this.sign60 = sign60;
    this.sign7 = sign7;
    this.sign80 = sign80;
    this.tabMonth = tabMonth;
    this.tabWeek = tabWeek;
    this.textView11 = textView11;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.titlebar = titlebar;
    this.tvCollectDay = tvCollectDay;
    this.tvCollectHour = tvCollectHour;
    this.tvCollectTitle = tvCollectTitle;
    this.tvCollectToday = tvCollectToday;
    this.tvSignProgress = tvSignProgress;
    this.tvTotalTitle = tvTotalTitle;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself and not the parent. That is
    // the view bind needs to cast.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    // Attaching is done by hand. With attachToParent true, parent must not be null, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first assigns id, so a break carries out the id of the view that was null. Ids
    // are compared as strings, so sign_100 is checked before sign_30 and textView11 before
    // textView7. If both sign_30 and sign_100 were missing, sign_100 would be reported.
    missingId: {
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

      id = R.id.month;
      View month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }
      // An included layout is bound as soon as its view is found, before the next id is checked.
      LayoutRecordMonthBinding binding_month = LayoutRecordMonthBinding.bind(month);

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

      id = R.id.sign_100;
      View sign100 = rootView.findViewById(id);
      if (sign100 == null) {
        break missingId;
      }
      // Each sign item follows the same pattern: find by id, stop on null, then wrap in
      // ItemSignTotalBinding.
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

      // The tab ids are looked up by their own names, tab_month and tab_week, separately from the
      // month and week sections.
      id = R.id.tab_month;
      View tabMonth = rootView.findViewById(id);
      if (tabMonth == null) {
        break missingId;
      }
      ItemTabSignBinding binding_tabMonth = ItemTabSignBinding.bind(tabMonth);

      id = R.id.tab_week;
      View tabWeek = rootView.findViewById(id);
      if (tabWeek == null) {
        break missingId;
      }
      ItemTabSignBinding binding_tabWeek = ItemTabSignBinding.bind(tabWeek);

      // textView11, textView7 and textView9 are plain TextViews and are only null-checked.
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

      id = R.id.week;
      View week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }
      // The week section is the last lookup. Once it is bound, every required view has been found.
      LayoutRecordWeekBinding binding_week = LayoutRecordWeekBinding.bind(week);

      // The argument order must match the constructor signature, because several arguments share a
      // type and a swap would still compile.
      return new ActivityRecordBinding((ConstraintLayout) rootView, cslCollect, cslRecord,
          binding_month, nestedScrollView, progressBarSign, binding_sign100, binding_sign200,
          binding_sign30, binding_sign365, binding_sign60, binding_sign7, binding_sign80,
          binding_tabMonth, binding_tabWeek, textView11, textView7, textView9, binding_titlebar,
          tvCollectDay, tvCollectHour, tvCollectTitle, tvCollectToday, tvSignProgress,
          tvTotalTitle, binding_week);
    }
    // Converts the failed id to its resource name for the message. A missing progressBar_sign, for
    // example, gives a name ending in ":id/progressBar_sign".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
