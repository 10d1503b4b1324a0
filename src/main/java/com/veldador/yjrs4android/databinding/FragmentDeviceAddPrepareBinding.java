/*
 * Keeps direct references to the views of the fragment_device_add_prepare layout, which is
 * inflated through inflate or attached to an existing tree through bind. Each inflate call ends in
 * bind, which looks up the required children in a fixed order and either returns a fully filled
 * object or throws with the name of the first id it did not find. The root ConstraintLayout
 * appears twice, as the private root and as cslPrepare, while a second ConstraintLayout inside it
 * is found by id.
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

public final class FragmentDeviceAddPrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSkip;

  /**
   * A nested ConstraintLayout found by id, unlike cslPrepare, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout cslAddNewDevice;

  @NonNull
  public final ConstraintLayout cslPrepare;

  @NonNull
  public final CardView cvAddNewDevice;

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

  /**
   * Takes the root twice, once as rootView and once as cslPrepare; bind passes the same object for
   * both.
   */
  private FragmentDeviceAddPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSkip, @NonNull ConstraintLayout cslAddNewDevice,
      @NonNull ConstraintLayout cslPrepare, @NonNull CardView cvAddNewDevice,
      @NonNull ImageView ivAddNewDevice, @NonNull TextView tvAddNewDevice,
      @NonNull TextView tvPrepare1, @NonNull TextView tvPrepareTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSkip = btSkip;
    this.cslAddNewDevice = cslAddNewDevice;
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
  public static FragmentDeviceAddPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the root matching LayoutParams without adding
   * it; passing true also calls parent.addView, so parent must then be non-null.
   */
  @NonNull
  public static FragmentDeviceAddPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_add_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null, so a caller never holds a binding with
   * an unset view.
   */
  @NonNull
  public static FragmentDeviceAddPrepareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // bt_skip is checked first, so if it and later views are all absent, the message names
      // bt_skip.
      id = R.id.bt_skip;
      Button btSkip = rootView.findViewById(id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.csl_add_new_device;
      ConstraintLayout cslAddNewDevice = rootView.findViewById(id);
      if (cslAddNewDevice == null) {
        break missingId;
      }

      // Cast from the root with no lookup; a root of another type throws ClassCastException here,
      // after bt_skip and csl_add_new_device were already found.
      ConstraintLayout cslPrepare = (ConstraintLayout) rootView;

      id = R.id.cv_add_new_device;
      // findViewById casts to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException instead of reaching the null check.
      CardView cvAddNewDevice = rootView.findViewById(id);
      if (cvAddNewDevice == null) {
        break missingId;
      }

      id = R.id.iv_add_new_device;
      ImageView ivAddNewDevice = rootView.findViewById(id);
      if (ivAddNewDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_new_device;
      TextView tvAddNewDevice = rootView.findViewById(id);
      if (tvAddNewDevice == null) {
        break missingId;
      }

      id = R.id.tv_prepare_1;
      TextView tvPrepare1 = rootView.findViewById(id);
      if (tvPrepare1 == null) {
        break missingId;
      }

      id = R.id.tv_prepare_title;
      TextView tvPrepareTitle = rootView.findViewById(id);
      if (tvPrepareTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDeviceAddPrepareBinding((ConstraintLayout) rootView, btSkip,
          cslAddNewDevice, cslPrepare, cvAddNewDevice, ivAddNewDevice, tvAddNewDevice, tvPrepare1,
          tvPrepareTitle, tvTitle);
    }
    // id still holds the id of the lookup that returned null, because each break happens right
    // after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
