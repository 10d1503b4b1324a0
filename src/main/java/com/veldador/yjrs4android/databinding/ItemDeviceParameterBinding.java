/*
 * Wraps the item_device_parameter layout and exposes one image and two text views as fields once
 * all three are found. Both inflate overloads lead to bind, which resolves the views by id in a
 * fixed order and throws a NullPointerException if any is absent.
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

public final class ItemDeviceParameterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivParaLine;

  @NonNull
  public final TextView tvParaName;

  @NonNull
  public final TextView tvParaValue;

  private ItemDeviceParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivParaLine, @NonNull TextView tvParaName, @NonNull TextView tvParaValue) {
    this.rootView = rootView;
    this.ivParaLine = ivParaLine;
    this.tvParaName = tvParaName;
    this.tvParaValue = tvParaValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params. Attaching is done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceParameterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_para_line;
      ImageView ivParaLine = rootView.findViewById(id);
      if (ivParaLine == null) {
        break missingId;
      }

      id = R.id.tv_para_name;
      TextView tvParaName = rootView.findViewById(id);
      if (tvParaName == null) {
        break missingId;
      }

      id = R.id.tv_para_value;
      TextView tvParaValue = rootView.findViewById(id);
      if (tvParaValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed. A root of
      // another type passes the id checks and then throws ClassCastException here.
      return new ItemDeviceParameterBinding((ConstraintLayout) rootView, ivParaLine, tvParaName,
          tvParaValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
