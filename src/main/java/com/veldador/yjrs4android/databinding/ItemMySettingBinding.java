/*
 * Binds the item_my_setting layout to a holder with one final field per view. Inflation and
 * binding are split: inflate only creates the tree and optionally attaches it, then delegates to
 * bind, which can also wrap a tree created elsewhere. bind resolves four children by id and fails
 * fast on the first one that is absent, so a returned holder never carries a null view.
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

public final class ItemMySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it duplicates rootView rather than naming a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout cslMySetting;

  @NonNull
  public final ImageView ivMySetting;

  @NonNull
  public final ImageView ivReportLine;

  @NonNull
  public final ImageView ivReportMore;

  @NonNull
  public final TextView tvMySetting;

  private ItemMySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMySetting, @NonNull ImageView ivMySetting,
      @NonNull ImageView ivReportLine, @NonNull ImageView ivReportMore,
      @NonNull TextView tvMySetting) {
    this.rootView = rootView;
    this.cslMySetting = cslMySetting;
    this.ivMySetting = ivMySetting;
    this.ivReportLine = ivReportLine;
    this.ivReportMore = ivReportMore;
    this.tvMySetting = tvMySetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout attributes have no container to produce layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by this call; attachment, if asked for, happens in the next step
    // through addView, so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.item_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout cslMySetting = (ConstraintLayout) rootView;

      id = R.id.iv_my_setting;
      // Lookups run in declaration order, so the reported id is the earliest missing one: with
      // both iv_report_line and tv_my_setting absent, the message names iv_report_line.
      ImageView ivMySetting = rootView.findViewById(id);
      if (ivMySetting == null) {
        break missingId;
      }

      id = R.id.iv_report_line;
      ImageView ivReportLine = rootView.findViewById(id);
      if (ivReportLine == null) {
        break missingId;
      }

      id = R.id.iv_report_more;
      ImageView ivReportMore = rootView.findViewById(id);
      if (ivReportMore == null) {
        break missingId;
      }

      id = R.id.tv_my_setting;
      TextView tvMySetting = rootView.findViewById(id);
      if (tvMySetting == null) {
        break missingId;
      }

      return new ItemMySettingBinding((ConstraintLayout) rootView, cslMySetting, ivMySetting,
          ivReportLine, ivReportMore, tvMySetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
