/*
 * Gives typed access to the image, title and content views of the item_home_menu_train layout.
 * Inflation and binding are split: inflate creates and optionally attaches the view, then
 * delegates to bind. bind resolves each child by id and throws on the first absent one. The
 * container field cslMenu is the root itself, so getRoot and cslMenu return the same view.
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

/**
 * 主界面菜单子项（训练）
 */
public final class ItemHomeMenuTrainBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as cslMenu.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslMenu;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Bound from tv_menu_content, not tv_content as in the landscape menu item. Code that handles
   * both items has to use each binding's own field names.
   */
  @NonNull
  public final TextView tvMenuContent;

  @NonNull
  public final TextView tvMenuTitle;

  /**
   * Private, so instances come only from bind, after all three lookups have passed.
   */
  private ItemHomeMenuTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMenu, @NonNull ImageView ivMenu,
      @NonNull TextView tvMenuContent, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.cslMenu = cslMenu;
    this.ivMenu = ivMenu;
    this.tvMenuContent = tvMenuContent;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the item detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so its return value is the item root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_home_menu_train, parent, false);
    // Requires a non-null parent, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuTrainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than a missing-id message.
      ConstraintLayout cslMenu = (ConstraintLayout) rootView;

      id = R.id.iv_menu;
      // Each lookup stores its id first, so a null result leaves id pointing at the view that is
      // missing.
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_content;
      TextView tvMenuContent = rootView.findViewById(id);
      if (tvMenuContent == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = rootView.findViewById(id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      return new ItemHomeMenuTrainBinding((ConstraintLayout) rootView, cslMenu, ivMenu,
          tvMenuContent, tvMenuTitle);
    }
    // The message names the first id not found, like "com.veldador.yjrs4android:id/tv_menu_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
