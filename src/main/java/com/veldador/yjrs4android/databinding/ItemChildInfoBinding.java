/*
 * Binds the item_child_info layout by inflating it or taking an already-inflated view, looking up
 * each required child by id, and holding the results in final public fields for callers to read.
 * Both inflate overloads end in bind, the single place where views are resolved and checked. A
 * layout missing any expected id therefore fails when the binding is built, not later when a field
 * is read.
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

public final class ItemChildInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view. bind gets it by casting the root instead of looking
   * it up, so it is never checked against an id.
   */
  @NonNull
  public final ConstraintLayout cslChildInfo;

  @NonNull
  public final ImageView ivItemLine;

  @NonNull
  public final ImageView ivItemMore;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemValue;

  /**
   * The constructor is private, so instances come only from bind, which has already found each
   * child view before calling it.
   */
  private ItemChildInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslChildInfo, @NonNull ImageView ivItemLine,
      @NonNull ImageView ivItemMore, @NonNull TextView tvItemTitle, @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.cslChildInfo = cslChildInfo;
    this.ivItemLine = ivItemLine;
    this.ivItemMore = ivItemMore;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed even when the view is not attached, so the inflater can build the root's
   * LayoutParams from it. Attaching is then done by hand with addView, which needs a non-null
   * parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      ConstraintLayout cslChildInfo = (ConstraintLayout) rootView;

      id = R.id.iv_item_line;
      ImageView ivItemLine = rootView.findViewById(id);
      if (ivItemLine == null) {
        break missingId;
      }

      id = R.id.iv_item_more;
      ImageView ivItemMore = rootView.findViewById(id);
      if (ivItemMore == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = rootView.findViewById(id);
      if (tvItemValue == null) {
        break missingId;
      }

      return new ItemChildInfoBinding((ConstraintLayout) rootView, cslChildInfo, ivItemLine,
          ivItemMore, tvItemTitle, tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
