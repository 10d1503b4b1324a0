/*
 * Binds the top vision panel from item_home_top_vision. The panel holds an ArcProgress view from
 * the app's utils package and four texts for the value, maximum, minimum and type. inflate builds
 * the view and delegates to bind. bind finds the five children by id in order and throws a
 * NullPointerException naming the first absent id. The root is cast to ConstraintLayout only when
 * the binding is built.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.utils.ArcProgress;

/**
 * 主界面顶部样式(视力)
 */
public final class ItemHomeTopVisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ArcProgress, so the layout must place that class at arc_vision; a plain view with the
   * same id fails the cast in bind.
   */
  @NonNull
  public final ArcProgress arcVision;

  @NonNull
  public final TextView tvVision;

  @NonNull
  public final TextView tvVisionMax;

  @NonNull
  public final TextView tvVisionMin;

  @NonNull
  public final TextView tvVisionType;

  /**
   * Private, so only bind creates instances, after all five lookups have passed.
   */
  private ItemHomeTopVisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcProgress arcVision, @NonNull TextView tvVision, @NonNull TextView tvVisionMax,
      @NonNull TextView tvVisionMin, @NonNull TextView tvVisionType) {
    this.rootView = rootView;
    this.arcVision = arcVision;
    this.tvVision = tvVision;
    this.tvVisionMax = tvVisionMax;
    this.tvVisionMin = tvVisionMin;
    this.tvVisionType = tvVisionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopVisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the value passed to bind is the panel root.
    View root = inflater.inflate(R.layout.item_home_top_vision, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopVisionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup leaves the block at once, so later ids are never checked and only the first
    // gap is reported.
    missingId: {
      id = R.id.arc_vision;
      // findViewById searches the root's subtree, and the assignment casts the found view to
      // ArcProgress.
      ArcProgress arcVision = rootView.findViewById(id);
      if (arcVision == null) {
        break missingId;
      }

      id = R.id.tv_vision;
      TextView tvVision = rootView.findViewById(id);
      if (tvVision == null) {
        break missingId;
      }

      id = R.id.tv_vision_max;
      TextView tvVisionMax = rootView.findViewById(id);
      if (tvVisionMax == null) {
        break missingId;
      }

      id = R.id.tv_vision_min;
      TextView tvVisionMin = rootView.findViewById(id);
      if (tvVisionMin == null) {
        break missingId;
      }

      id = R.id.tv_vision_type;
      TextView tvVisionType = rootView.findViewById(id);
      if (tvVisionType == null) {
        break missingId;
      }

      // The root is cast only at construction, after every child has been found; a
      // non-ConstraintLayout root fails here with ClassCastException.
      return new ItemHomeTopVisionBinding((ConstraintLayout) rootView, arcVision, tvVision,
          tvVisionMax, tvVisionMin, tvVisionType);
    }
    // id holds the first id not found, e.g. "com.veldador.yjrs4android:id/arc_vision".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
