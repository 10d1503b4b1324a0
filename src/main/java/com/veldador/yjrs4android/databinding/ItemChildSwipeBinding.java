/*
 * Binds the item_child_swipe layout, whose views include a swipe menu container, content and
 * right-hand panels, a delete text view and an included sub-layout. bind checks each id in turn
 * and throws at the first one that is missing. For the included view it builds an
 * ItemSettingBinding, so callers reach that sub-layout's children through the child field rather
 * than through this class.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemChildSwipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view, built from the view found under the id child.
   */
  @NonNull
  public final ItemSettingBinding child;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView delete;

  /**
   * Typed as the swipe library's EasySwipeMenuLayout, so the element with id menu must be that
   * class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EasySwipeMenuLayout menu;

  @NonNull
  public final LinearLayout right;

  private ItemChildSwipeBinding(@NonNull ConstraintLayout rootView, @NonNull ItemSettingBinding child,
      @NonNull LinearLayout content, @NonNull TextView delete, @NonNull EasySwipeMenuLayout menu,
      @NonNull LinearLayout right) {
    this.rootView = rootView;
    this.child = child;
    this.content = content;
    this.delete = delete;
    this.menu = menu;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildSwipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.child;
      View child = rootView.findViewById(id);
      if (child == null) {
        break missingId;
      }
      // The nested binding is made as soon as the child view is found, before content, delete,
      // menu and right are looked up.
      ItemSettingBinding binding_child = ItemSettingBinding.bind(child);

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.menu;
      EasySwipeMenuLayout menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // The root is cast only here, with no earlier alias field, so a root that is not a
      // ConstraintLayout fails only after every lookup has succeeded.
      return new ItemChildSwipeBinding((ConstraintLayout) rootView, binding_child, content, delete,
          menu, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
