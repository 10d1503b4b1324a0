/*
 * Gives typed access to the views of the item_tab_sign layout, a ConstraintLayout root holding one
 * ImageView and one TextView. inflate creates the root and passes it to bind, which checks both
 * children by id and builds the binding only when both are present.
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

public final class ItemTabSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, the same object getRoot returns; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout cslTab;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final TextView tvTabTitle;

  private ItemTabSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTab, @NonNull ImageView ivTabSelect,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.cslTab = cslTab;
    this.ivTabSelect = ivTabSelect;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, since it would then return the parent instead of the
    // new root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tab_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout cslTab = (ConstraintLayout) rootView;

      id = R.id.iv_tab_select;
      ImageView ivTabSelect = (ImageView) rootView.findViewById(id);
      if (ivTabSelect == null) {
        break missingId;
      }

      // A view with this id that is not a TextView causes a ClassCastException here; only a
      // missing view takes the break path.
      id = R.id.tv_tab_title;
      TextView tvTabTitle = (TextView) rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new ItemTabSignBinding((ConstraintLayout) rootView, cslTab, ivTabSelect, tvTabTitle);
    }
    // The name has the form package:id/entry, so a missing title reads as .../id/tv_tab_title in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
