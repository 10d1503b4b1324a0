/*
 * Binds the activity_recommend_device layout: a RecyclerView, a SwipeRefreshLayout and an included
 * title bar under a ConstraintLayout root. inflate builds the layout and passes its root to bind.
 * bind looks up the three ids in name order and throws a NullPointerException naming the first one
 * absent.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

@SuppressWarnings("ConstantConditions")
public final class ActivityRecommendDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id rl_product.
   */
  @NonNull
  public final RecyclerView rlProduct;

  /**
   * Looked up by the id srl_product, which bind checks after rl_product.
   */
  @NonNull
  public final SwipeRefreshLayout srlProduct;

  @NonNull
  public final LayoutTitleBinding titlebar;

  private ActivityRecommendDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlProduct, @NonNull SwipeRefreshLayout srlProduct,
      @NonNull LayoutTitleBinding titlebar) {
    this.rootView = rootView;
    this.rlProduct = rlProduct;
    this.srlProduct = srlProduct;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, which bind casts to
    // ConstraintLayout. Attaching is done afterwards when requested, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_recommend_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // When a lookup returns null, the break leaves id set to that view's id for the message below.
    missingId: {
      id = R.id.rl_product;
      RecyclerView rlProduct = rootView.findViewById(id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.srl_product;
      SwipeRefreshLayout srlProduct = rootView.findViewById(id);
      if (srlProduct == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its view is wrapped in its own binding class.
      LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

      return new ActivityRecommendDeviceBinding((ConstraintLayout) rootView, rlProduct, srlProduct,
          binding_titlebar);
    }
    // For example, a missing srl_product produces a message ending in its resource name
    // ":id/srl_product".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
