/*
 * Gives typed access to the views of the item_my_order layout. Both inflate overloads build the
 * tree and hand it to bind. bind resolves each child by id in a fixed order before it constructs
 * the holder, and the first absent id aborts with a NullPointerException that names it. The fields
 * are final and set once, so a holder stays tied to the tree it was bound to.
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

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslNum;

  /**
   * Not searched for: bind casts the root view into this slot, so cslOrder and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout cslOrder;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  private ItemMyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslNum,
      @NonNull ConstraintLayout cslOrder, @NonNull ImageView ivOrder, @NonNull TextView tvNum,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.cslNum = cslNum;
    this.cslOrder = cslOrder;
    this.ivOrder = ivOrder;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind needs; with
    // true it would return the parent instead. Passing the parent still lets the root's layout
    // attributes become layout params.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.csl_num;
      ConstraintLayout cslNum = rootView.findViewById(id);
      if (cslNum == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
      // instead of taking the missing-id path.
      ConstraintLayout cslOrder = (ConstraintLayout) rootView;

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      return new ItemMyOrderBinding((ConstraintLayout) rootView, cslNum, cslOrder, ivOrder, tvNum,
          tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
