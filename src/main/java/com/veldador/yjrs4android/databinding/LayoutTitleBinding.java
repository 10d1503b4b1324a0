/*
 * Binds the title bar layout: a ConstraintLayout root with a change-child icon, a back icon, a
 * right-side icon and a title text. The inflate overloads only create the layout_title tree and
 * then call bind. bind casts the root, looks up the four children by id, and returns a binding
 * whose final fields keep those views.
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

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root itself rather than at a separate child, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout cslTitlebar;

  @NonNull
  public final ImageView ivChangeChild;

  @NonNull
  public final ImageView ivLayoutTitleBack;

  @NonNull
  public final ImageView ivLayoutTitleRight;

  @NonNull
  public final TextView tvLayoutTitle;

  /**
   * The constructor is private, so instances come only through bind, which reaches it only after
   * every lookup has found a view.
   */
  private LayoutTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitlebar, @NonNull ImageView ivChangeChild,
      @NonNull ImageView ivLayoutTitleBack, @NonNull ImageView ivLayoutTitleRight,
      @NonNull TextView tvLayoutTitle) {
    this.rootView = rootView;
    this.cslTitlebar = cslTitlebar;
    this.ivChangeChild = ivChangeChild;
    this.ivLayoutTitleBack = ivLayoutTitleBack;
    this.ivLayoutTitleRight = ivLayoutTitleRight;
    this.tvLayoutTitle = tvLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits until the line below, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when all four ids are present.
      ConstraintLayout csl_titlebar = (ConstraintLayout) rootView;

      id = R.id.iv_change_child;
      ImageView ivChangeChild = rootView.findViewById(id);
      if (ivChangeChild == null) {
        break missingId;
      }

      id = R.id.iv_layout_title_back;
      ImageView ivLayoutTitleBack = rootView.findViewById(id);
      if (ivLayoutTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_layout_title_right;
      ImageView ivLayoutTitleRight = rootView.findViewById(id);
      if (ivLayoutTitleRight == null) {
        break missingId;
      }

      // This is the last check, so a missing title text is reported only when the three icons were
      // all found; if the back icon and the title are both absent, the back icon's id is named.
      id = R.id.tv_layout_title;
      TextView tvLayoutTitle = rootView.findViewById(id);
      if (tvLayoutTitle == null) {
        break missingId;
      }

      return new LayoutTitleBinding((ConstraintLayout) rootView, csl_titlebar, ivChangeChild,
          ivLayoutTitleBack, ivLayoutTitleRight, tvLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
