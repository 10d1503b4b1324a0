/*
 * Binds the home title bar: a ConstraintLayout root with a change-child icon, a device-add icon
 * and a title text. Both inflate overloads create the title_home tree and call bind. bind casts
 * the root, finds the three children by id in a fixed order, and either returns the binding or
 * throws for the first missing id.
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

public final class TitleHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this with the root view, so it is the object getRoot returns and no id lookup backs
   * it.
   */
  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView ivChangeChild;

  @NonNull
  public final ImageView ivDeviceAdd;

  @NonNull
  public final TextView tvTitle;

  private TitleHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitle, @NonNull ImageView ivChangeChild,
      @NonNull ImageView ivDeviceAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.ivChangeChild = ivChangeChild;
    this.ivDeviceAdd = ivDeviceAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.title_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs first, so a non-ConstraintLayout root fails with ClassCastException before
      // any id is checked.
      ConstraintLayout csl_title = (ConstraintLayout) rootView;

      id = R.id.iv_change_child;
      ImageView ivChangeChild = rootView.findViewById(id);
      if (ivChangeChild == null) {
        break missingId;
      }

      id = R.id.iv_device_add;
      ImageView ivDeviceAdd = rootView.findViewById(id);
      if (ivDeviceAdd == null) {
        break missingId;
      }

      // With iv_device_add and tv_title both absent, the thrown message names only iv_device_add,
      // because the block is left at the first failed lookup.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleHomeBinding((ConstraintLayout) rootView, csl_title, ivChangeChild,
          ivDeviceAdd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
