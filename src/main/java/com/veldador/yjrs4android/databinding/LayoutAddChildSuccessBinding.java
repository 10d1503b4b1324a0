/*
 * Gives typed access to the views of the layout_add_child_success layout: a ConstraintLayout root
 * with two Buttons, an ImageView and two TextViews. Both inflate overloads hand the new root to
 * bind, which resolves the children by id and builds the binding only if all five are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class LayoutAddChildSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddChild;

  @NonNull
  public final Button btTrain;

  /**
   * The root itself, the same object as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout cslSuccess;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTrain;

  /**
   * Private, so only bind creates instances, each after all its lookups have passed.
   */
  private LayoutAddChildSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAddChild, @NonNull Button btTrain, @NonNull ConstraintLayout cslSuccess,
      @NonNull ImageView ivSuccess, @NonNull TextView tvSuccess, @NonNull TextView tvTrain) {
    this.rootView = rootView;
    this.btAddChild = btAddChild;
    this.btTrain = btTrain;
    this.cslSuccess = cslSuccess;
    this.ivSuccess = ivSuccess;
    this.tvSuccess = tvSuccess;
    this.tvTrain = tvTrain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddChildSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddChildSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here because attaching inside the inflater would return the parent
    // rather than the new root; the parent only supplies layout params, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_add_child_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddChildSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides what is reported: if bt_add_child and tv_train are both
      // missing, only bt_add_child is named.
      id = R.id.bt_add_child;
      Button btAddChild = (Button) rootView.findViewById(id);
      if (btAddChild == null) {
        break missingId;
      }

      id = R.id.bt_train;
      Button btTrain = (Button) rootView.findViewById(id);
      if (btTrain == null) {
        break missingId;
      }

      // Taken from the root between two lookups, so it needs no null check, though the cast fails
      // if the root is not a ConstraintLayout.
      ConstraintLayout cslSuccess = (ConstraintLayout) rootView;

      id = R.id.iv_success;
      ImageView ivSuccess = (ImageView) rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = (TextView) rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_train;
      TextView tvTrain = (TextView) rootView.findViewById(id);
      if (tvTrain == null) {
        break missingId;
      }

      return new LayoutAddChildSuccessBinding((ConstraintLayout) rootView, btAddChild, btTrain,
          cslSuccess, ivSuccess, tvSuccess, tvTrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
