/*
 * Keeps direct references to the views of the fragment_device_add_success layout, two buttons and
 * the image and text around them. inflate creates the tree and hands it to bind, which takes the
 * root itself as cslSuccess and finds the other views by id in a fixed order. If any lookup
 * returns null, bind throws with that id's resource name, so a returned instance never has an
 * unset field.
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

public final class FragmentDeviceAddSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddChild;

  @NonNull
  public final Button btSkip;

  /**
   * Not looked up: bind uses the root for this field, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout cslSuccess;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvChildTips;

  @NonNull
  public final TextView tvInputChildInfo;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private, so instances are built only by bind after all of its lookups have passed.
   */
  private FragmentDeviceAddSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAddChild, @NonNull Button btSkip, @NonNull ConstraintLayout cslSuccess,
      @NonNull ImageView ivSuccess, @NonNull TextView tvChildTips,
      @NonNull TextView tvInputChildInfo, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btAddChild = btAddChild;
    this.btSkip = btSkip;
    this.cslSuccess = cslSuccess;
    this.ivSuccess = ivSuccess;
    this.tvChildTips = tvChildTips;
    this.tvInputChildInfo = tvInputChildInfo;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams during inflation; the root is attached only through the explicit
   * addView, and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentDeviceAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout at the root of this layout, otherwise the cast for
   * cslSuccess throws ClassCastException.
   */
  @NonNull
  public static FragmentDeviceAddSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The buttons are checked first, so an absent bt_add_child is reported even if other views
      // are missing too.
      id = R.id.bt_add_child;
      Button btAddChild = rootView.findViewById(id);
      if (btAddChild == null) {
        break missingId;
      }

      id = R.id.bt_skip;
      Button btSkip = rootView.findViewById(id);
      if (btSkip == null) {
        break missingId;
      }

      // Cast from the root after both button lookups; id keeps bt_skip, but no break follows this
      // step.
      ConstraintLayout cslSuccess = (ConstraintLayout) rootView;

      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_child_tips;
      TextView tvChildTips = rootView.findViewById(id);
      if (tvChildTips == null) {
        break missingId;
      }

      id = R.id.tv_input_child_info;
      TextView tvInputChildInfo = rootView.findViewById(id);
      if (tvInputChildInfo == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new FragmentDeviceAddSuccessBinding((ConstraintLayout) rootView, btAddChild, btSkip,
          cslSuccess, ivSuccess, tvChildTips, tvInputChildInfo, tvSuccess);
    }
    // id holds the value assigned just before the failed lookup, so the name matches the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
