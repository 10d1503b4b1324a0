/*
 * Binds the item_device_user_swipe layout: a ConstraintLayout root whose subtree contains an
 * EasySwipeMenuLayout, two LinearLayouts, a delete text view and a nested item wrapped in an
 * ItemDeviceUserBinding. After either inflate overload runs, bind resolves the nested item first
 * and then the other four views by id. It throws as soon as one of them is absent.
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

public final class ItemDeviceUserSwipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemDeviceUserBinding child;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final EasySwipeMenuLayout menu;

  @NonNull
  public final LinearLayout right;

  private ItemDeviceUserSwipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDeviceUserBinding child, @NonNull LinearLayout content,
      @NonNull TextView delete, @NonNull EasySwipeMenuLayout menu, @NonNull LinearLayout right) {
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
  public static ItemDeviceUserSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceUserSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_user_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceUserSwipeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.child;
      View child = rootView.findViewById(id);
      if (child == null) {
        break missingId;
      }
      // The nested binding checks that view's own four children and requires the view to be a
      // ConstraintLayout. A failure there throws before content, delete, menu or right are looked
      // up, and its message names the inner id rather than child.
      ItemDeviceUserBinding binding_child = ItemDeviceUserBinding.bind(child);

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

      // The root is cast only now, after all five lookups, so a root of another type throws
      // ClassCastException here.
      return new ItemDeviceUserSwipeBinding((ConstraintLayout) rootView, binding_child, content,
          delete, menu, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
