/*
 * Pairs the item_person_info layout with a holder that exposes its root and four children. The
 * flow runs inflate, an optional addView, then bind. bind's sequential id checks either yield a
 * fully populated holder or throw, naming the first id found missing. The root appears twice: as
 * the private rootView behind getRoot and as the public cslPersonInfo.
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

public final class ItemPersonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslPersonInfo;

  @NonNull
  public final ImageView ivItemLine;

  @NonNull
  public final ImageView ivItemMore;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemValue;

  private ItemPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslPersonInfo, @NonNull ImageView ivItemLine,
      @NonNull ImageView ivItemMore, @NonNull TextView tvItemTitle, @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.cslPersonInfo = cslPersonInfo;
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
  public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so no addView runs and the caller is
    // left to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent; the flag is honoured by the explicit addView
    // below instead.
    View root = inflater.inflate(R.layout.item_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout cslPersonInfo = (ConstraintLayout) rootView;

      id = R.id.iv_item_line;
      // If the layout holds two views with the id iv_item_line, only the first one found in
      // traversal is bound.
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

      // Reached only when every lookup above returned a view; the repeated cast yields the same
      // object as cslPersonInfo.
      return new ItemPersonInfoBinding((ConstraintLayout) rootView, cslPersonInfo, ivItemLine,
          ivItemMore, tvItemTitle, tvItemValue);
    }
    // Runs only after a break and turns the stored int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
