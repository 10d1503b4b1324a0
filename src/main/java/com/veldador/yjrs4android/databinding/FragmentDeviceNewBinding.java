/*
 * Binds the fragment_device_new layout: a ConstraintLayout root with a RecyclerView (rl), a
 * SwipeRefreshLayout (srl) and a view with id title. That title view is wrapped in its own
 * TitleHomeBinding. The inflate overloads feed the inflated root to bind. bind checks rl, srl and
 * title in that order and stops at the first one missing.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class FragmentDeviceNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Holds a TitleHomeBinding built over the subtree found at R.id.title, not the raw view, so
   * callers reach that subtree's children through this object.
   */
  @NonNull
  public final TitleHomeBinding title;

  /**
   * Private, so bind is the only way to build one, and each field has passed bind's null check.
   */
  private FragmentDeviceNewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rl,
      @NonNull SwipeRefreshLayout srl, @NonNull TitleHomeBinding title) {
    this.rootView = rootView;
    this.rl = rl;
    this.srl = srl;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root; attaching, when asked,
    // uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order rl, srl, title, and the first null ends the block with id still
    // naming that view.
    missingId: {
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view is found, so the nested binding is given a non-null view.
      // Any exception it raises propagates out of this bind unchanged.
      TitleHomeBinding binding_title = TitleHomeBinding.bind(title);

      return new FragmentDeviceNewBinding((ConstraintLayout) rootView, rl, srl, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
