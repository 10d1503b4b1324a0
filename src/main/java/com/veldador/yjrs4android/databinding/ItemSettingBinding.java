/*
 * Exposes the item_setting layout through a holder of final view references. bind assigns the root
 * to cslSetting, then resolves two image and two text children by id one after another. An absent
 * view aborts construction and is reported by resource name. Lookups are scoped to the given root,
 * so the same id names in other layouts do not interfere.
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

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslSetting;

  @NonNull
  public final ImageView ivItemLine;

  @NonNull
  public final ImageView ivItemMore;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemValue;

  /**
   * Private constructor; bind is the only caller, and it passes only views already checked for
   * null.
   */
  private ItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSetting, @NonNull ImageView ivItemLine,
      @NonNull ImageView ivItemMore, @NonNull TextView tvItemTitle, @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.cslSetting = cslSetting;
    this.ivItemLine = ivItemLine;
    this.ivItemMore = ivItemMore;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while still
    // returning the root for bind.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout cslSetting = (ConstraintLayout) rootView;

      id = R.id.iv_item_line;
      // findViewById walks rootView and its descendants and returns the first view whose id
      // matches.
      ImageView ivItemLine = rootView.findViewById(id);
      if (ivItemLine == null) {
        break missingId;
      }

      id = R.id.iv_item_more;
      ImageView ivItemMore = rootView.findViewById(id);
      if (ivItemMore == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = rootView.findViewById(id);
      if (tvItemValue == null) {
        break missingId;
      }

      return new ItemSettingBinding((ConstraintLayout) rootView, cslSetting, ivItemLine, ivItemMore,
          tvItemTitle, tvItemValue);
    }
    // Only the first missing id is reported; later ones are not checked once the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
