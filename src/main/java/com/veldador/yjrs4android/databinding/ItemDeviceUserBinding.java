/*
 * Exposes the item_device_user layout's ConstraintLayout root, three images and one text view.
 * Either inflate overload produces the root and then calls bind, which checks the four child ids
 * in order. The root is stored twice, as rootView and as cslDeviceUser, and both hold the same
 * object. The swipe item binding calls this bind on a nested view, so every check made here also
 * applies there.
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

public final class ItemDeviceUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslDeviceUser;

  @NonNull
  public final ImageView ivDeviceUserLine;

  @NonNull
  public final ImageView ivDeviceUserMore;

  @NonNull
  public final ImageView ivDeviceUserSelect;

  @NonNull
  public final TextView tvDeviceUserName;

  private ItemDeviceUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslDeviceUser, @NonNull ImageView ivDeviceUserLine,
      @NonNull ImageView ivDeviceUserMore, @NonNull ImageView ivDeviceUserSelect,
      @NonNull TextView tvDeviceUserName) {
    this.rootView = rootView;
    this.cslDeviceUser = cslDeviceUser;
    this.ivDeviceUserLine = ivDeviceUserLine;
    this.ivDeviceUserMore = ivDeviceUserMore;
    this.ivDeviceUserSelect = ivDeviceUserSelect;
    this.tvDeviceUserName = tvDeviceUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView; only the inflater
    // accepts a null parent here.
    View root = inflater.inflate(R.layout.item_device_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout cslDeviceUser = (ConstraintLayout) rootView;

      id = R.id.iv_device_user_line;
      ImageView ivDeviceUserLine = rootView.findViewById(id);
      if (ivDeviceUserLine == null) {
        break missingId;
      }

      id = R.id.iv_device_user_more;
      ImageView ivDeviceUserMore = rootView.findViewById(id);
      if (ivDeviceUserMore == null) {
        break missingId;
      }

      id = R.id.iv_device_user_select;
      ImageView ivDeviceUserSelect = rootView.findViewById(id);
      if (ivDeviceUserSelect == null) {
        break missingId;
      }

      id = R.id.tv_device_user_name;
      TextView tvDeviceUserName = rootView.findViewById(id);
      if (tvDeviceUserName == null) {
        break missingId;
      }

      // Each lookup searched the root and all of its descendants, so these views may sit at any
      // depth below it.
      return new ItemDeviceUserBinding((ConstraintLayout) rootView, cslDeviceUser, ivDeviceUserLine,
          ivDeviceUserMore, ivDeviceUserSelect, tvDeviceUserName);
    }
    // For example, a missing iv_device_user_select gives
    // "com.veldador.yjrs4android:id/iv_device_user_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
