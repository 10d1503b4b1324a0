/*
 * Binds the two texts of the item_home_top_train layout, tv_trian and tv_trian_name, under a
 * ConstraintLayout root. That root is exposed both by getRoot and as cslTrain. inflate builds the
 * view and passes it to bind. bind casts the root, looks up the two texts, and throws a
 * NullPointerException naming the first missing id.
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

/**
 * 主界面顶部样式（训练）
 */
public final class ItemHomeTopTrainBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as cslTrain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTrain;

  @NonNull
  public final TextView tvTrian;

  @NonNull
  public final TextView tvTrianName;

  /**
   * Private, so instances come only from bind, after each lookup has succeeded.
   */
  private ItemHomeTopTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTrain, @NonNull TextView tvTrian,
      @NonNull TextView tvTrianName) {
    this.rootView = rootView;
    this.cslTrain = cslTrain;
    this.tvTrian = tvTrian;
    this.tvTrianName = tvTrianName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item detached, with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind gets the item root.
    View root = inflater.inflate(R.layout.item_home_top_train, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopTrainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root of the wrong type throws ClassCastException
      // here, ahead of any missing-id check.
      ConstraintLayout cslTrain = (ConstraintLayout) rootView;

      id = R.id.tv_trian;
      // If tv_trian is found but tv_trian_name is not, id ends as R.id.tv_trian_name and only that
      // id is reported.
      TextView tvTrian = rootView.findViewById(id);
      if (tvTrian == null) {
        break missingId;
      }

      id = R.id.tv_trian_name;
      TextView tvTrianName = rootView.findViewById(id);
      if (tvTrianName == null) {
        break missingId;
      }

      return new ItemHomeTopTrainBinding((ConstraintLayout) rootView, cslTrain, tvTrian,
          tvTrianName);
    }
    // Names the first missing view, e.g. "com.veldador.yjrs4android:id/tv_trian".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
