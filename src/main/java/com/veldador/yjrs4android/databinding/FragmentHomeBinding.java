/*
 * Binds the fragment_home layout, a ConstraintLayout root with twenty-four required children.
 * These are three ConstraintLayouts, seven ImageViews, two RecyclerViews, one SwipeRefreshLayout,
 * ten TextViews and a LineChart from the MPAndroidChart library. Both inflate overloads pass the
 * inflated root to bind. bind looks each child up in the same order the fields are declared. It
 * returns a fully filled instance only when all of them exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was not found.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ConstraintLayouts are plain containers. Code that needs their children goes through
   * the other fields, each of which bind found separately by its own id.
   */
  @NonNull
  public final ConstraintLayout cslChildChange;

  @NonNull
  public final ConstraintLayout cslSign;

  @NonNull
  public final ConstraintLayout cslTaskResult;

  /**
   * imageView and imageView3 are named exactly after their layout ids, R.id.imageView and
   * R.id.imageView3. Renaming those ids changes these field names and every caller.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivHomeTaskResult;

  @NonNull
  public final ImageView ivHomeToday;

  @NonNull
  public final ImageView ivLeftVision;

  @NonNull
  public final ImageView ivRightVision;

  @NonNull
  public final ImageView ivVisionEmpty;

  /**
   * Two separate RecyclerViews, each needing its own adapter and layout manager set by the caller
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rlHome;

  @NonNull
  public final RecyclerView rlHomeDay;

  @NonNull
  public final SwipeRefreshLayout srlHome;

  /**
   * textView3 is named after the id R.id.textView3, in the same way as the unprefixed image views.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvHomeTaskResult;

  @NonNull
  public final TextView tvHomeToday;

  @NonNull
  public final TextView tvHomeUsername;

  @NonNull
  public final TextView tvLeftVision;

  @NonNull
  public final TextView tvRightVision;

  @NonNull
  public final TextView tvTrainPlan;

  @NonNull
  public final TextView tvVisionCheck;

  @NonNull
  public final TextView tvVisionEmpty;

  /**
   * A LineChart rather than a plain View, so callers get the chart API directly.
   */
  @NonNull
  public final LineChart visionChart;

  /**
   * Twenty-five positional parameters: the root plus the twenty-four children, in field order.
   * Many neighbours share a type (seven ImageViews, ten TextViews), so a swapped pair still
   * compiles and quietly binds the wrong widget. This order must stay in step with the call at the
   * end of bind.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslChildChange, @NonNull ConstraintLayout cslSign,
      @NonNull ConstraintLayout cslTaskResult, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull ImageView ivHomeTaskResult,
      @NonNull ImageView ivHomeToday, @NonNull ImageView ivLeftVision,
      @NonNull ImageView ivRightVision, @NonNull ImageView ivVisionEmpty,
      @NonNull RecyclerView rlHome, @NonNull RecyclerView rlHomeDay,
      @NonNull SwipeRefreshLayout srlHome, @NonNull TextView textView3,
      @NonNull TextView tvChildName, @NonNull TextView tvHomeTaskResult,
      @NonNull TextView tvHomeToday, @NonNull TextView tvHomeUsername,
      @NonNull TextView tvLeftVision, @NonNull TextView tvRightVision,
      @NonNull TextView tvTrainPlan, @NonNull TextView tvVisionCheck,
      @NonNull TextView tvVisionEmpty, @NonNull LineChart visionChart) {
    this.rootView = rootView;
    this.cslChildChange = cslChildChange;
    this.cslSign = cslSign;
    this.cslTaskResult = cslTaskResult;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.ivHomeTaskResult = ivHomeTaskResult;
    this.ivHomeToday = ivHomeToday;
    this.ivLeftVision = ivLeftVision;
    this.ivRightVision = ivRightVision;
    this.ivVisionEmpty = ivVisionEmpty;
    this.rlHome = rlHome;
    this.rlHomeDay = rlHomeDay;
    this.srlHome = srlHome;
    this.textView3 = textView3;
    this.tvChildName = tvChildName;
    this.tvHomeTaskResult = tvHomeTaskResult;
    this.tvHomeToday = tvHomeToday;
    this.tvHomeUsername = tvHomeUsername;
    this.tvLeftVision = tvLeftVision;
    this.tvRightVision = tvRightVision;
    this.tvTrainPlan = tvTrainPlan;
    this.tvVisionCheck = tvVisionCheck;
    this.tvVisionEmpty = tvVisionEmpty;
    this.visionChart = visionChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, which bind
    // casts. When attachToParent is true the view is added afterwards with addView, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Twenty-four lookups in field order, each writing id before searching. The first null breaks
    // out with that id. For example, if everything through rl_home_day exists but srl_home does
    // not, id is R.id.srl_home, and textView3 onwards are never looked up.
    missingId: {
      id = R.id.csl_child_change;
      ConstraintLayout cslChildChange = rootView.findViewById(id);
      if (cslChildChange == null) {
        break missingId;
      }

      id = R.id.csl_sign;
      ConstraintLayout cslSign = rootView.findViewById(id);
      if (cslSign == null) {
        break missingId;
      }

      id = R.id.csl_task_result;
      ConstraintLayout cslTaskResult = rootView.findViewById(id);
      if (cslTaskResult == null) {
        break missingId;
      }

      id = R.id.imageView;
      // findViewById is generic and the result is assigned to a typed local. If the view under
      // this id is of another class, the assignment throws ClassCastException rather than reaching
      // the null check.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_home_task_result;
      ImageView ivHomeTaskResult = rootView.findViewById(id);
      if (ivHomeTaskResult == null) {
        break missingId;
      }

      id = R.id.iv_home_today;
      ImageView ivHomeToday = rootView.findViewById(id);
      if (ivHomeToday == null) {
        break missingId;
      }

      id = R.id.iv_left_vision;
      ImageView ivLeftVision = rootView.findViewById(id);
      if (ivLeftVision == null) {
        break missingId;
      }

      id = R.id.iv_right_vision;
      ImageView ivRightVision = rootView.findViewById(id);
      if (ivRightVision == null) {
        break missingId;
      }

      id = R.id.iv_vision_empty;
      ImageView ivVisionEmpty = rootView.findViewById(id);
      if (ivVisionEmpty == null) {
        break missingId;
      }

      // If an id appears more than once under rootView, findViewById returns the first match in
      // its depth-first search, so only that view is bound.
      id = R.id.rl_home;
      RecyclerView rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_home_day;
      RecyclerView rlHomeDay = rootView.findViewById(id);
      if (rlHomeDay == null) {
        break missingId;
      }

      id = R.id.srl_home;
      SwipeRefreshLayout srlHome = rootView.findViewById(id);
      if (srlHome == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_home_task_result;
      TextView tvHomeTaskResult = rootView.findViewById(id);
      if (tvHomeTaskResult == null) {
        break missingId;
      }

      id = R.id.tv_home_today;
      TextView tvHomeToday = rootView.findViewById(id);
      if (tvHomeToday == null) {
        break missingId;
      }

      id = R.id.tv_home_username;
      TextView tvHomeUsername = rootView.findViewById(id);
      if (tvHomeUsername == null) {
        break missingId;
      }

      id = R.id.tv_left_vision;
      TextView tvLeftVision = rootView.findViewById(id);
      if (tvLeftVision == null) {
        break missingId;
      }

      id = R.id.tv_right_vision;
      TextView tvRightVision = rootView.findViewById(id);
      if (tvRightVision == null) {
        break missingId;
      }

      id = R.id.tv_train_plan;
      TextView tvTrainPlan = rootView.findViewById(id);
      if (tvTrainPlan == null) {
        break missingId;
      }

      id = R.id.tv_vision_check;
      TextView tvVisionCheck = rootView.findViewById(id);
      if (tvVisionCheck == null) {
        break missingId;
      }

      id = R.id.tv_vision_empty;
      TextView tvVisionEmpty = rootView.findViewById(id);
      if (tvVisionEmpty == null) {
        break missingId;
      }

      // The last required view. If this is the only one absent, all twenty-three earlier lookups
      // succeed before the block is left.
      id = R.id.vision_chart;
      LineChart visionChart = rootView.findViewById(id);
      if (visionChart == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. The cast requires the root
      // to be a ConstraintLayout, and it is checked only after every child has been found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cslChildChange, cslSign,
          cslTaskResult, imageView, imageView3, ivHomeTaskResult, ivHomeToday, ivLeftVision,
          ivRightVision, ivVisionEmpty, rlHome, rlHomeDay, srlHome, textView3, tvChildName,
          tvHomeTaskResult, tvHomeToday, tvHomeUsername, tvLeftVision, tvRightVision, tvTrainPlan,
          tvVisionCheck, tvVisionEmpty, visionChart);
    }
    // The name has the package:id/entry form, for example ending in id/vision_chart when the chart
    // is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
