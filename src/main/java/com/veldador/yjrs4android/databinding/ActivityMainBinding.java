/*
 * Binds the activity_main layout to two typed fields, a CommonTabLayout and a ViewPager2,
 * alongside its ConstraintLayout root. inflate builds the tree without attaching it and adds it to
 * the parent only when asked. It then calls bind, which looks up both IDs in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.veldador.yjrs4android.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout bottomNavigationBar;

  @NonNull
  public final ViewPager2 vpMian;

  /**
   * Private, so every instance comes from bind with both views already confirmed non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout bottomNavigationBar, @NonNull ViewPager2 vpMian) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.vpMian = vpMian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root itself; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // bottom_navigation_bar is checked first; if it is missing, vp_mian is never looked up and
    // only the first ID is reported.
    missingId: {
      id = R.id.bottom_navigation_bar;
      CommonTabLayout bottomNavigationBar = rootView.findViewById(id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.vp_mian;
      ViewPager2 vpMian = rootView.findViewById(id);
      if (vpMian == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationBar, vpMian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
