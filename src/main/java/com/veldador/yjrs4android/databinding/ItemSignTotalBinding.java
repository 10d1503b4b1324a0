/*
 * Gives typed access to the views of the item_sign_total layout, a ConstraintLayout root holding
 * one ImageView and one TextView. Both inflate overloads end in bind, which looks up each child by
 * id and builds the binding only after every lookup succeeds, so the public fields are never null
 * once an instance exists.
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
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class ItemSignTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSignResult;

  @NonNull
  public final TextView tvSignDay;

  /**
   * Private, so bind is the only way in and each instance has passed every lookup.
   */
  private ItemSignTotalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSignResult,
      @NonNull TextView tvSignDay) {
    this.rootView = rootView;
    this.ivSignResult = ivSignResult;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with true it would return the parent rather than
    // the new root; the parent is still used to build the root's layout params. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sign_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignTotalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_sign_result;
      ImageView ivSignResult = (ImageView) rootView.findViewById(id);
      if (ivSignResult == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = (TextView) rootView.findViewById(id);
      if (tvSignDay == null) {
        break missingId;
      }

      return new ItemSignTotalBinding((ConstraintLayout) rootView, ivSignResult, tvSignDay);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
