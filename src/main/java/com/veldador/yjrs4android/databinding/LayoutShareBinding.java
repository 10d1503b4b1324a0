/*
 * Gives typed access to the share panel: a close icon, a title text and four share entries, each
 * entry wrapped in its own ItemShareBinding. The inflate overloads build the layout_share tree and
 * hand its root to bind. bind finds every child by id in the order iv_close, pengyouquan, qq,
 * qqzong, title, weixi. It either returns the finished binding or throws a NullPointerException
 * naming the first id that was absent.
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

public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field and the other three ItemShareBinding fields each wrap the child found under their
   * own id, so they are four separate objects of one type.
   */
  @NonNull
  public final ItemShareBinding pengyouquan;

  @NonNull
  public final ItemShareBinding qq;

  @NonNull
  public final ItemShareBinding qqzong;

  @NonNull
  public final TextView title;

  @NonNull
  public final ItemShareBinding weixi;

  private LayoutShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ItemShareBinding pengyouquan, @NonNull ItemShareBinding qq,
      @NonNull ItemShareBinding qqzong, @NonNull TextView title, @NonNull ItemShareBinding weixi) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pengyouquan = pengyouquan;
    this.qq = qq;
    this.qqzong = qqzong;
    this.title = title;
    this.weixi = weixi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned unattached; with true it is appended to
    // parent's children, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pengyouquan;
      View pengyouquan = rootView.findViewById(id);
      if (pengyouquan == null) {
        break missingId;
      }
      // Each entry is wrapped right after its lookup succeeds, so when a later id is missing, the
      // earlier entries have already been bound before the exception is thrown.
      ItemShareBinding binding_pengyouquan = ItemShareBinding.bind(pengyouquan);

      id = R.id.qq;
      View qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }
      ItemShareBinding binding_qq = ItemShareBinding.bind(qq);

      id = R.id.qqzong;
      View qqzong = rootView.findViewById(id);
      if (qqzong == null) {
        break missingId;
      }
      ItemShareBinding binding_qqzong = ItemShareBinding.bind(qqzong);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weixi;
      View weixi = rootView.findViewById(id);
      if (weixi == null) {
        break missingId;
      }
      ItemShareBinding binding_weixi = ItemShareBinding.bind(weixi);

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, only after all six lookups have passed.
      return new LayoutShareBinding((ConstraintLayout) rootView, ivClose, binding_pengyouquan,
          binding_qq, binding_qqzong, title, binding_weixi);
    }
    // For example, with both qq and weixi absent, the message names only the qq id, because the
    // checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
