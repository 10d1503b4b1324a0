/*
 * Gives typed access to the views of the layout_add_device_prepare layout: a ConstraintLayout root
 * with a Button, a nested ConstraintLayout, an ImageView and four TextViews. Callers either
 * inflate the layout, which passes its root on to bind, or call bind with a root they already
 * have. bind resolves each child id in a fixed order and builds the binding only when all seven
 * exist; if any is missing, it throws and names the first one. All fields are final and non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class LayoutAddDevicePrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSkip;

  /**
   * The root itself, the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout cslPrepare;

  /**
   * A ConstraintLayout found by id inside the root, unlike cslPrepare, which is the root.
   */
  @NonNull
  public final ConstraintLayout cvAddNewDevice;

  @NonNull
  public final ImageView ivAddNewDevice;

  @NonNull
  public final TextView tvAddNewDevice;

  @NonNull
  public final TextView tvPrepare1;

  @NonNull
  public final TextView tvPrepareTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutAddDevicePrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSkip, @NonNull ConstraintLayout cslPrepare,
      @NonNull ConstraintLayout cvAddNewDevice, @NonNull ImageView ivAddNewDevice,
      @NonNull TextView tvAddNewDevice, @NonNull TextView tvPrepare1,
      @NonNull TextView tvPrepareTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSkip = btSkip;
    this.cslPrepare = cslPrepare;
    this.cvAddNewDevice = cvAddNewDevice;
    this.ivAddNewDevice = ivAddNewDevice;
    this.tvAddNewDevice = tvAddNewDevice;
    this.tvPrepare1 = tvPrepare1;
    this.tvPrepareTitle = tvPrepareTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddDevicePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddDevicePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, which would then return the parent instead of the new root; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_device_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddDevicePrepareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_skip;
      Button btSkip = (Button) rootView.findViewById(id);
      if (btSkip == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so only a wrong root type, which raises
      // ClassCastException, can fail here.
      ConstraintLayout cslPrepare = (ConstraintLayout) rootView;

      id = R.id.cv_add_new_device;
      // The view with this id must really be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout cvAddNewDevice = (ConstraintLayout) rootView.findViewById(id);
      if (cvAddNewDevice == null) {
        break missingId;
      }

      id = R.id.iv_add_new_device;
      ImageView ivAddNewDevice = (ImageView) rootView.findViewById(id);
      if (ivAddNewDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_new_device;
      TextView tvAddNewDevice = (TextView) rootView.findViewById(id);
      if (tvAddNewDevice == null) {
        break missingId;
      }

      id = R.id.tv_prepare_1;
      TextView tvPrepare1 = (TextView) rootView.findViewById(id);
      if (tvPrepare1 == null) {
        break missingId;
      }

      id = R.id.tv_prepare_title;
      TextView tvPrepareTitle = (TextView) rootView.findViewById(id);
      if (tvPrepareTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAddDevicePrepareBinding((ConstraintLayout) rootView, btSkip, cslPrepare,
          cvAddNewDevice, ivAddNewDevice, tvAddNewDevice, tvPrepare1, tvPrepareTitle, tvTitle);
    }
    // For a missing tv_title this yields a message ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
