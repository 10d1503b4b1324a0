/*
 * Gives typed access to the views of the item_study_game_app layout: a ConstraintLayout root with
 * a CardView, four ImageViews and a TextView. Callers either inflate the layout, which passes the
 * new root to bind, or hand an existing root to bind directly. bind resolves each child id in turn
 * and constructs the binding only when all six are found, throwing with the first missing id
 * otherwise. Every field is final, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class ItemStudyGameAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind takes the root itself rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final CardView cvApp;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ImageView ivAppUnable;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvAppName;

  private ItemStudyGameAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csl, @NonNull CardView cvApp, @NonNull ImageView ivApp,
      @NonNull ImageView ivAppUnable, @NonNull ImageView ivLine, @NonNull ImageView ivSwitch,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.csl = csl;
    this.cvApp = cvApp;
    this.ivApp = ivApp;
    this.ivAppUnable = ivAppUnable;
    this.ivLine = ivLine;
    this.ivSwitch = ivSwitch;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyGameAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyGameAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_study_game_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyGameAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // before any child lookup.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several ids are missing only the first is reported;
      // with both cv_app and iv_line absent, the message names cv_app.
      id = R.id.cv_app;
      CardView cvApp = (CardView) rootView.findViewById(id);
      if (cvApp == null) {
        break missingId;
      }

      id = R.id.iv_app;
      ImageView ivApp = (ImageView) rootView.findViewById(id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.iv_app_unable;
      ImageView ivAppUnable = (ImageView) rootView.findViewById(id);
      if (ivAppUnable == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = (ImageView) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = (ImageView) rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ItemStudyGameAppBinding((ConstraintLayout) rootView, csl, cvApp, ivApp,
          ivAppUnable, ivLine, ivSwitch, tvAppName);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
