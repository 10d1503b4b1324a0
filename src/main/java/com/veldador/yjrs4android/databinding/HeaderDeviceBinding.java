/*
 * Binds the header_device layout, whose root ConstraintLayout is exposed twice, once through
 * getRoot and once as cslHeader, alongside a RecyclerView and two nested bindings. inflate builds
 * the tree, and bind finds R.id.guide, R.id.rl_device and R.id.title_recommend in that order. The
 * first id that is absent ends the call with a NullPointerException naming it.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class HeaderDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root cast rather than from a lookup, so no
   * id is checked for it.
   */
  @NonNull
  public final ConstraintLayout cslHeader;

  @NonNull
  public final LayoutDeviceGuideBinding guide;

  @NonNull
  public final RecyclerView rlDevice;

  @NonNull
  public final TitleHomeRlBinding titleRecommend;

  private HeaderDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslHeader, @NonNull LayoutDeviceGuideBinding guide,
      @NonNull RecyclerView rlDevice, @NonNull TitleHomeRlBinding titleRecommend) {
    this.rootView = rootView;
    this.cslHeader = cslHeader;
    this.guide = guide;
    this.rlDevice = rlDevice;
    this.titleRecommend = titleRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to the
    // next lines, so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.header_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every id is present.
      ConstraintLayout cslHeader = (ConstraintLayout) rootView;

      id = R.id.guide;
      View guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }
      LayoutDeviceGuideBinding binding_guide = LayoutDeviceGuideBinding.bind(guide);

      id = R.id.rl_device;
      RecyclerView rlDevice = rootView.findViewById(id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.title_recommend;
      View titleRecommend = rootView.findViewById(id);
      if (titleRecommend == null) {
        break missingId;
      }
      TitleHomeRlBinding binding_titleRecommend = TitleHomeRlBinding.bind(titleRecommend);

      return new HeaderDeviceBinding((ConstraintLayout) rootView, cslHeader, binding_guide,
          rlDevice, binding_titleRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
