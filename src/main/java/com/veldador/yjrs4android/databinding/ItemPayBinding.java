/*
 * Holds the views of the item_pay layout as public final fields for callers to fill. inflate
 * creates the tree and defers to bind, which takes the root as cslPay and checks five children by
 * id in order. bind throws on the first missing child. Any holder returned has every public field
 * set.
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

public final class ItemPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslPay;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPay;

  /**
   * Typed TextView, so bind's assignment casts the found view to TextView; a different view class
   * under iv_tips throws ClassCastException, not the missing-id NullPointerException.
   */
  @NonNull
  public final TextView ivTips;

  @NonNull
  public final TextView tvPay;

  private ItemPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslPay,
      @NonNull ImageView ivLine, @NonNull ImageView ivMore, @NonNull ImageView ivPay,
      @NonNull TextView ivTips, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.cslPay = cslPay;
    this.ivLine = ivLine;
    this.ivMore = ivMore;
    this.ivPay = ivPay;
    this.ivTips = ivTips;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot true would make inflate return parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No id is assigned before this cast because the root is not looked up; the cast alone fails
      // if the root is another view class.
      ConstraintLayout cslPay = (ConstraintLayout) rootView;

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      TextView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      return new ItemPayBinding((ConstraintLayout) rootView, cslPay, ivLine, ivMore, ivPay, ivTips,
          tvPay);
    }
    // getResourceName gives package, type and entry, so a missing iv_more shows as the package
    // name followed by :id/iv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
