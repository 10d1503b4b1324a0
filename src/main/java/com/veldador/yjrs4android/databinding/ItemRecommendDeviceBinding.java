/*
 * Binds item_recommend_device into a holder with the root, one image and two text views. inflate
 * produces the tree and passes it to bind. bind takes the root as cslDevice and resolves the
 * remaining three by id in order, stopping at the first missing one with a NullPointerException.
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

public final class ItemRecommendDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root by a cast, so it is the same instance that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout cslDevice;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslDevice, @NonNull ImageView ivDevice,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cslDevice = cslDevice;
    this.ivDevice = ivDevice;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_device, parent, false);
    if (attachToParent) {
      // Attaching after inflate keeps root as the inflated layout view that bind expects; parent
      // must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root of another class throws ClassCastException here before any lookup runs.
      ConstraintLayout cslDevice = (ConstraintLayout) rootView;

      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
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

      return new ItemRecommendDeviceBinding((ConstraintLayout) rootView, cslDevice, ivDevice,
          tvContent, tvTitle);
    }
    // id keeps the value from the failed lookup, for example R.id.tv_content when iv_device was
    // found but tv_content was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
