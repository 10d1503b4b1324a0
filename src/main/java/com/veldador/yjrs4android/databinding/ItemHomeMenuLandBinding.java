/*
 * Binds the item_home_menu_land layout, an image with title and content texts inside a
 * ConstraintLayout root, to final fields. inflate builds the view and passes it to bind. bind
 * reads the three children by id in a fixed order and throws a NullPointerException naming the
 * first id it misses, so a returned binding never holds a null view. cslMenu and the private root
 * are one object.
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
 * 主界面菜单样式(横屏)
 */
public final class ItemHomeMenuLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslMenu;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ItemHomeMenuLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMenu, @NonNull ImageView ivMenu, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cslMenu = cslMenu;
    this.ivMenu = ivMenu;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an item with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind is handed the item root.
    View root = inflater.inflate(R.layout.item_home_menu_land, parent, false);
    // parent must be non-null whenever this branch runs, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuLandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is the menu container, so it is cast rather than looked up. A root of
      // another type throws ClassCastException here, before any child is checked.
      ConstraintLayout cslMenu = (ConstraintLayout) rootView;

      id = R.id.iv_menu;
      // The ids iv_menu, tv_content and tv_title are searched only under this root, so views with
      // the same ids elsewhere on screen are never picked up.
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeMenuLandBinding((ConstraintLayout) rootView, cslMenu, ivMenu, tvContent,
          tvTitle);
    }
    // Only the first missing id is named, e.g. "com.veldador.yjrs4android:id/iv_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
