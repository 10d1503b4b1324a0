/*
 * Binds the item_device layout, a device entry with an add button, a battery progress bar and
 * battery text, a connection icon and text, a name, a more icon and an add tip. bind resolves
 * eleven children by id and uses the root itself as cslDevice. Any missing child aborts with a
 * NullPointerException naming it, so a partial binding is never returned. The two inflate
 * overloads differ only in whether a parent is given and whether the root is added to it.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDeviceAdd;

  /**
   * The same object as rootView, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout cslDevice;

  /**
   * A nested ConstraintLayout found by id, distinct from the root alias above.
   */
  @NonNull
  public final ConstraintLayout cslPb;

  @NonNull
  public final CardView cvDevice;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceConnect;

  @NonNull
  public final ImageView ivDeviceMore;

  /**
   * Its range and progress are not set by this class; they come from the layout or from callers.
   */
  @NonNull
  public final ProgressBar pbDeviceBattery;

  @NonNull
  public final TextView tvDeviceBattery;

  @NonNull
  public final TextView tvDeviceConnect;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceTipsAdd;

  /**
   * Takes thirteen arguments in field order. The first and third receive the same root object from
   * bind.
   */
  private ItemDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDeviceAdd,
      @NonNull ConstraintLayout cslDevice, @NonNull ConstraintLayout cslPb,
      @NonNull CardView cvDevice, @NonNull ImageView ivDevice, @NonNull ImageView ivDeviceConnect,
      @NonNull ImageView ivDeviceMore, @NonNull ProgressBar pbDeviceBattery,
      @NonNull TextView tvDeviceBattery, @NonNull TextView tvDeviceConnect,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceTipsAdd) {
    this.rootView = rootView;
    this.btDeviceAdd = btDeviceAdd;
    this.cslDevice = cslDevice;
    this.cslPb = cslPb;
    this.cvDevice = cvDevice;
    this.ivDevice = ivDevice;
    this.ivDeviceConnect = ivDeviceConnect;
    this.ivDeviceMore = ivDeviceMore;
    this.pbDeviceBattery = pbDeviceBattery;
    this.tvDeviceBattery = tvDeviceBattery;
    this.tvDeviceConnect = tvDeviceConnect;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTipsAdd = tvDeviceTipsAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false. When a parent is
    // given, the root takes its LayoutParams from it, and the addView below does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_device_add;
      Button btDeviceAdd = rootView.findViewById(id);
      if (btDeviceAdd == null) {
        break missingId;
      }

      // The root cast sits between the bt_device_add and csl_pb lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here only if bt_device_add was found; if
      // bt_device_add is missing, the NullPointerException comes first.
      ConstraintLayout cslDevice = (ConstraintLayout) rootView;

      id = R.id.csl_pb;
      ConstraintLayout cslPb = rootView.findViewById(id);
      if (cslPb == null) {
        break missingId;
      }

      id = R.id.cv_device;
      CardView cvDevice = rootView.findViewById(id);
      if (cvDevice == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_connect;
      ImageView ivDeviceConnect = rootView.findViewById(id);
      if (ivDeviceConnect == null) {
        break missingId;
      }

      id = R.id.iv_device_more;
      ImageView ivDeviceMore = rootView.findViewById(id);
      if (ivDeviceMore == null) {
        break missingId;
      }

      id = R.id.pb_device_battery;
      ProgressBar pbDeviceBattery = rootView.findViewById(id);
      if (pbDeviceBattery == null) {
        break missingId;
      }

      id = R.id.tv_device_battery;
      TextView tvDeviceBattery = rootView.findViewById(id);
      if (tvDeviceBattery == null) {
        break missingId;
      }

      id = R.id.tv_device_connect;
      TextView tvDeviceConnect = rootView.findViewById(id);
      if (tvDeviceConnect == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_tips_add;
      TextView tvDeviceTipsAdd = rootView.findViewById(id);
      if (tvDeviceTipsAdd == null) {
        break missingId;
      }

      // Casts the root a second time for the private rootView, which yields the same object
      // already held in cslDevice.
      return new ItemDeviceBinding((ConstraintLayout) rootView, btDeviceAdd, cslDevice, cslPb,
          cvDevice, ivDevice, ivDeviceConnect, ivDeviceMore, pbDeviceBattery, tvDeviceBattery,
          tvDeviceConnect, tvDeviceName, tvDeviceTipsAdd);
    }
    // Only the first missing id in check order is reported. For example, if iv_device and
    // tv_device_name are both absent, the message names iv_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
