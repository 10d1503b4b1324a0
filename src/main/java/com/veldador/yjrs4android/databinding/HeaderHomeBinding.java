/*
 * Binds the header_home layout, whose four ids menu_jilu, menu_jilu_land, menu_plan and vision are
 * each found under the root and passed to a further binding class, so every public field is a
 * binding rather than a view. inflate feeds bind, and bind feeds the private constructor. The
 * first id that is missing stops bind with a NullPointerException naming it.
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

public final class HeaderHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * menuJilu and menuPlan share ItemHomeMenuTrainBinding but wrap different views, so swapping
   * them in the constructor call would still compile; menuJiluLand uses ItemHomeMenuLandBinding
   * instead.
   */
  @NonNull
  public final ItemHomeMenuTrainBinding menuJilu;

  @NonNull
  public final ItemHomeMenuLandBinding menuJiluLand;

  @NonNull
  public final ItemHomeMenuTrainBinding menuPlan;

  /**
   * HomeTopVisionBinding.bind runs its own lookups on the vision view, so that view must contain
   * train_today and the other ids it expects; if one is missing, that bind throws before this
   * header is built.
   */
  @NonNull
  public final HomeTopVisionBinding vision;

  private HeaderHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemHomeMenuTrainBinding menuJilu, @NonNull ItemHomeMenuLandBinding menuJiluLand,
      @NonNull ItemHomeMenuTrainBinding menuPlan, @NonNull HomeTopVisionBinding vision) {
    this.rootView = rootView;
    this.menuJilu = menuJilu;
    this.menuJiluLand = menuJiluLand;
    this.menuPlan = menuPlan;
    this.vision = vision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menu_jilu;
      View menuJilu = rootView.findViewById(id);
      if (menuJilu == null) {
        break missingId;
      }
      ItemHomeMenuTrainBinding binding_menuJilu = ItemHomeMenuTrainBinding.bind(menuJilu);

      id = R.id.menu_jilu_land;
      View menuJiluLand = rootView.findViewById(id);
      if (menuJiluLand == null) {
        break missingId;
      }
      ItemHomeMenuLandBinding binding_menuJiluLand = ItemHomeMenuLandBinding.bind(menuJiluLand);

      id = R.id.menu_plan;
      View menuPlan = rootView.findViewById(id);
      if (menuPlan == null) {
        break missingId;
      }
      ItemHomeMenuTrainBinding binding_menuPlan = ItemHomeMenuTrainBinding.bind(menuPlan);

      id = R.id.vision;
      View vision = rootView.findViewById(id);
      if (vision == null) {
        break missingId;
      }
      HomeTopVisionBinding binding_vision = HomeTopVisionBinding.bind(vision);

      // The cast to ConstraintLayout happens only here, after all four lookups, unlike classes
      // that cast the root first to reuse it as a field.
      return new HeaderHomeBinding((ConstraintLayout) rootView, binding_menuJilu,
          binding_menuJiluLand, binding_menuPlan, binding_vision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
