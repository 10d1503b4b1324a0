/*
 * Binds the item_device_sectoin layout to three fields: one image and two text views under a
 * ConstraintLayout root. Inflating through either overload ends in bind. bind resolves the views
 * in the order iv_section_more, tv_section_more, tv_section_title and builds the binding only when
 * none is null.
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

public final class ItemDeviceSectoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSectionMore;

  @NonNull
  public final TextView tvSectionMore;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ItemDeviceSectoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSectionMore, @NonNull TextView tvSectionMore,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.ivSectionMore = ivSectionMore;
    this.tvSectionMore = tvSectionMore;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSectoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSectoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the single addView below is the only attach. With
    // attachToParent true, a null parent makes that call throw.
    View root = inflater.inflate(R.layout.item_device_sectoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSectoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_section_more;
      ImageView ivSectionMore = rootView.findViewById(id);
      if (ivSectionMore == null) {
        break missingId;
      }

      id = R.id.tv_section_more;
      TextView tvSectionMore = rootView.findViewById(id);
      if (tvSectionMore == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = rootView.findViewById(id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookups, so a wrong root type is reported as
      // ClassCastException only once every id has been found.
      return new ItemDeviceSectoinBinding((ConstraintLayout) rootView, ivSectionMore, tvSectionMore,
          tvSectionTitle);
    }
    // For example, a missing tv_section_more gives "com.veldador.yjrs4android:id/tv_section_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
