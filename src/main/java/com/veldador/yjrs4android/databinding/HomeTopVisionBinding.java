/*
 * Binds the home_top_vision layout. The root ConstraintLayout doubles as cslVision, and five views
 * found by id are each passed to another binding: three to ItemHomeTopTrainBinding and two to
 * ItemHomeTopVisionBinding. bind looks them up in the order train_today, trian_day, trian_min,
 * vision_left, vision_right. HeaderHomeBinding reaches this class through its vision view, so a
 * missing id here also stops that header's bind.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class HomeTopVisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as getRoot, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout cslVision;

  /**
   * trainToday, trianDay and trianMin share one binding type and the compiler cannot tell them
   * apart, so only the order of the constructor arguments keeps each one bound to the right view.
   */
  @NonNull
  public final ItemHomeTopTrainBinding trainToday;

  @NonNull
  public final ItemHomeTopTrainBinding trianDay;

  @NonNull
  public final ItemHomeTopTrainBinding trianMin;

  /**
   * visionLeft and visionRight likewise share ItemHomeTopVisionBinding and differ only in the id
   * they were found under.
   */
  @NonNull
  public final ItemHomeTopVisionBinding visionLeft;

  @NonNull
  public final ItemHomeTopVisionBinding visionRight;

  private HomeTopVisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslVision, @NonNull ItemHomeTopTrainBinding trainToday,
      @NonNull ItemHomeTopTrainBinding trianDay, @NonNull ItemHomeTopTrainBinding trianMin,
      @NonNull ItemHomeTopVisionBinding visionLeft,
      @NonNull ItemHomeTopVisionBinding visionRight) {
    this.rootView = rootView;
    this.cslVision = cslVision;
    this.trainToday = trainToday;
    this.trianDay = trianDay;
    this.trianMin = trianMin;
    this.visionLeft = visionLeft;
    this.visionRight = visionRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_top_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopVisionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, before any missing id could be reported.
      ConstraintLayout cslVision = (ConstraintLayout) rootView;

      id = R.id.train_today;
      View trainToday = rootView.findViewById(id);
      if (trainToday == null) {
        break missingId;
      }
      ItemHomeTopTrainBinding binding_trainToday = ItemHomeTopTrainBinding.bind(trainToday);

      // If trian_day is absent, train_today has already been bound, id now holds R.id.trian_day,
      // and the message names it; trian_min and the later ids are never searched.
      id = R.id.trian_day;
      View trianDay = rootView.findViewById(id);
      if (trianDay == null) {
        break missingId;
      }
      ItemHomeTopTrainBinding binding_trianDay = ItemHomeTopTrainBinding.bind(trianDay);

      id = R.id.trian_min;
      View trianMin = rootView.findViewById(id);
      if (trianMin == null) {
        break missingId;
      }
      ItemHomeTopTrainBinding binding_trianMin = ItemHomeTopTrainBinding.bind(trianMin);

      id = R.id.vision_left;
      View visionLeft = rootView.findViewById(id);
      if (visionLeft == null) {
        break missingId;
      }
      ItemHomeTopVisionBinding binding_visionLeft = ItemHomeTopVisionBinding.bind(visionLeft);

      id = R.id.vision_right;
      View visionRight = rootView.findViewById(id);
      if (visionRight == null) {
        break missingId;
      }
      ItemHomeTopVisionBinding binding_visionRight = ItemHomeTopVisionBinding.bind(visionRight);

      return new HomeTopVisionBinding((ConstraintLayout) rootView, cslVision, binding_trainToday,
          binding_trianDay, binding_trianMin, binding_visionLeft, binding_visionRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
