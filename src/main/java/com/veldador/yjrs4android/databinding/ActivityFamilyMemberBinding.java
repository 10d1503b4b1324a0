/*
 * Binds the activity_family_member layout, whose root must be a ConstraintLayout, to two typed
 * fields: a RecyclerView and an included title bar wrapped in its own binding. The inflate
 * overloads build the tree and delegate to bind. bind checks both IDs in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ActivityFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlFamily;

  @NonNull
  public final LayoutTitleBinding titlebar;

  /**
   * Private, so only bind constructs an instance, and only after both references have been checked
   * as non-null.
   */
  private ActivityFamilyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlFamily, @NonNull LayoutTitleBinding titlebar) {
    this.rootView = rootView;
    this.rlFamily = rlFamily;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new root itself; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // If rl_family is missing, titlebar is never looked up and the error names rl_family.
    missingId: {
      id = R.id.rl_family;
      RecyclerView rlFamily = rootView.findViewById(id);
      if (rlFamily == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityFamilyMemberBinding((ConstraintLayout) rootView, rlFamily,
          binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
