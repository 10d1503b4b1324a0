/*
 * Holds typed references to the views of the item_device_new layout: a ConstraintLayout root,
 * three images and three text views. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated view to bind, and both paths end in bind. bind
 * looks up each child by id in a fixed order and creates the binding only when all six are found.
 * The root also serves as cslDevice, so those two fields point at the same object.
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

public final class ItemDeviceNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslDevice;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  private ItemDeviceNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslDevice, @NonNull ImageView ivDevice, @NonNull ImageView ivLine,
      @NonNull ImageView ivMore, @NonNull TextView tvBattery, @NonNull TextView tvName,
      @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.cslDevice = cslDevice;
    this.ivDevice = ivDevice;
    this.ivLine = ivLine;
    this.ivMore = ivMore;
    this.tvBattery = tvBattery;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached, so callers must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. The add is done separately below, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_device_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root is the ConstraintLayout itself, so no lookup is needed. A root of any other type
      // makes this cast throw ClassCastException before any id is checked.
      ConstraintLayout cslDevice = (ConstraintLayout) rootView;

      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      return new ItemDeviceNewBinding((ConstraintLayout) rootView, cslDevice, ivDevice, ivLine,
          ivMore, tvBattery, tvName, tvOnline);
    }
    // id holds the lookup that failed. If iv_line is the first view not found, the name reads
    // "com.veldador.yjrs4android:id/iv_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
