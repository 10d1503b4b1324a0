/*
 * Creates and validates the view holder for item_permission_control. After inflation, bind treats
 * the root as cslControl and then demands four descendants by id, imageView16 first. The holder is
 * constructed only when all four are present; otherwise a NullPointerException reports the first
 * gap by resource name. The holder cannot change once it is built.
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

public final class ItemPermissionControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslControl;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvControl;

  /**
   * Private: instances come only from bind, which guarantees that every argument was found.
   */
  private ItemPermissionControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslControl, @NonNull ImageView imageView16,
      @NonNull ImageView ivLine, @NonNull ImageView ivSwitch, @NonNull TextView tvControl) {
    this.rootView = rootView;
    this.cslControl = cslControl;
    this.imageView16 = imageView16;
    this.ivLine = ivLine;
    this.ivSwitch = ivSwitch;
    this.tvControl = tvControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment waits until after inflation so that
    // root is the layout's own root view.
    View root = inflater.inflate(R.layout.item_permission_control, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout cslControl = (ConstraintLayout) rootView;

      id = R.id.imageView16;
      // findViewById checks rootView itself before its descendants, so the root's own id can also
      // match.
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      return new ItemPermissionControlBinding((ConstraintLayout) rootView, cslControl, imageView16,
          ivLine, ivSwitch, tvControl);
    }
    // Reached only through a break; id then holds the lookup that returned null, for example
    // R.id.iv_switch if imageView16 and iv_line were found but iv_switch was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
