/*
 * Binds the item_home_device layout: an add-user button, a card, an image, and name, state and
 * tips texts, all under one ConstraintLayout root. Callers either inflate a fresh item or pass an
 * existing root to bind, and both paths end in bind. bind checks six child ids in turn and stops
 * at the first one that is absent. The fields are final and set once in the private constructor,
 * so a binding always reflects the view tree it was built from. cslHomeDevcie and the private
 * rootView point to the same view.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

/**
 * 设备显示子项
 */
public final class ItemHomeDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as cslHomeDevcie.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btItemDeviceAddUser;

  @NonNull
  public final ConstraintLayout cslHomeDevcie;

  @NonNull
  public final CardView cvItemHomeDevice;

  @NonNull
  public final ImageView ivItemHomeDevice;

  @NonNull
  public final TextView tvItemHomeDeviceName;

  @NonNull
  public final TextView tvItemHomeDeviceState;

  @NonNull
  public final TextView tvItemHomeDeviceTips;

  private ItemHomeDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btItemDeviceAddUser, @NonNull ConstraintLayout cslHomeDevcie,
      @NonNull CardView cvItemHomeDevice, @NonNull ImageView ivItemHomeDevice,
      @NonNull TextView tvItemHomeDeviceName, @NonNull TextView tvItemHomeDeviceState,
      @NonNull TextView tvItemHomeDeviceTips) {
    this.rootView = rootView;
    this.btItemDeviceAddUser = btItemDeviceAddUser;
    this.cslHomeDevcie = cslHomeDevcie;
    this.cvItemHomeDevice = cvItemHomeDevice;
    this.ivItemHomeDevice = ivItemHomeDevice;
    this.tvItemHomeDeviceName = tvItemHomeDeviceName;
    this.tvItemHomeDeviceState = tvItemHomeDeviceState;
    this.tvItemHomeDeviceTips = tvItemHomeDeviceTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: it has no parent, and nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the returned view is the item itself, which
    // bind expects to be the ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_home_device, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order. Each failure jumps past the constructor call with id still
    // set to the missing id. For example, if the card is absent, the button has already passed and
    // id equals R.id.cv_item_home_device.
    missingId: {
      id = R.id.bt_item_device_add_user;
      Button btItemDeviceAddUser = rootView.findViewById(id);
      if (btItemDeviceAddUser == null) {
        break missingId;
      }

      // This cast runs after the button lookup. A missing button is therefore reported as a
      // missing id even when the root has the wrong type.
      ConstraintLayout cslHomeDevcie = (ConstraintLayout) rootView;

      id = R.id.cv_item_home_device;
      // The result of findViewById is assigned to CardView, so a differently typed view with this
      // id throws ClassCastException rather than reaching the null check.
      CardView cvItemHomeDevice = rootView.findViewById(id);
      if (cvItemHomeDevice == null) {
        break missingId;
      }

      id = R.id.iv_item_home_device;
      ImageView ivItemHomeDevice = rootView.findViewById(id);
      if (ivItemHomeDevice == null) {
        break missingId;
      }

      id = R.id.tv_item_home_device_name;
      TextView tvItemHomeDeviceName = rootView.findViewById(id);
      if (tvItemHomeDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_item_home_device_state;
      TextView tvItemHomeDeviceState = rootView.findViewById(id);
      if (tvItemHomeDeviceState == null) {
        break missingId;
      }

      id = R.id.tv_item_home_device_tips;
      TextView tvItemHomeDeviceTips = rootView.findViewById(id);
      if (tvItemHomeDeviceTips == null) {
        break missingId;
      }

      return new ItemHomeDeviceBinding((ConstraintLayout) rootView, btItemDeviceAddUser,
          cslHomeDevcie, cvItemHomeDevice, ivItemHomeDevice, tvItemHomeDeviceName,
          tvItemHomeDeviceState, tvItemHomeDeviceTips);
    }
    // getResourceName yields "package:type/entry", e.g.
    // "com.veldador.yjrs4android:id/bt_item_device_add_user".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
