/*
 * Wraps the item_share layout, whose root doubles as cslItemShare, together with one image child
 * and one text child. inflate builds the tree, and bind checks both children by id, building the
 * holder only when both exist.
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

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout cslItemShare;

  @NonNull
  public final ImageView ivItemShare;

  @NonNull
  public final TextView tvItemShare;

  private ItemShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslItemShare, @NonNull ImageView ivItemShare,
      @NonNull TextView tvItemShare) {
    this.rootView = rootView;
    this.cslItemShare = cslItemShare;
    this.ivItemShare = ivItemShare;
    this.tvItemShare = tvItemShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached holder; attaching its root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      // Done outside inflate so that the returned root is the layout view, not parent; requires
      // parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout cslItemShare = (ConstraintLayout) rootView;

      id = R.id.iv_item_share;
      // Assigning to ImageView casts the found view, so a different class with the id
      // iv_item_share throws ClassCastException instead of the NullPointerException below.
      ImageView ivItemShare = rootView.findViewById(id);
      if (ivItemShare == null) {
        break missingId;
      }

      id = R.id.tv_item_share;
      TextView tvItemShare = rootView.findViewById(id);
      if (tvItemShare == null) {
        break missingId;
      }

      return new ItemShareBinding((ConstraintLayout) rootView, cslItemShare, ivItemShare,
          tvItemShare);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
