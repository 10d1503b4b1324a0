/*
 * Binds the activity_third_bind layout, which consists of two included layouts: a login
 * verify-code layout and the title bar. bind finds each include by id and wraps it in its own
 * binding class, third_bind first and titlebar second. The first missing one is named in the
 * exception. Callers reach the inner views through thirdBind and titlebar.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class ActivityThirdBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included verify-code layout; that layout's views are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutLoginVerifyCodeBinding thirdBind;

  @NonNull
  public final LayoutTitleBinding titlebar;

  private ActivityThirdBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoginVerifyCodeBinding thirdBind, @NonNull LayoutTitleBinding titlebar) {
    this.rootView = rootView;
    this.thirdBind = thirdBind;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. attachToParent adds the root afterward,
    // so the root and not the parent is returned.
    View root = inflater.inflate(R.layout.activity_third_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdBindBinding bind(@NonNull View rootView) {
    int id;
    // Nested ifs take the place of break here: if either lookup fails, control falls out of the
    // block with id still set to the id that failed.
    missingId: {
      id = R.id.third_bind;
      View thirdBind = rootView.findViewById(id);
      if (thirdBind != null) {
        LayoutLoginVerifyCodeBinding binding_thirdBind = LayoutLoginVerifyCodeBinding.bind(thirdBind);
        id = R.id.titlebar;
        View titlebar = rootView.findViewById(id);
        if (titlebar != null) {
          LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);
          return new ActivityThirdBindBinding((ConstraintLayout) rootView, binding_thirdBind,
              binding_titlebar);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
