/*
 * Wraps the fragment_device layout, whose root is a ConstraintLayout holding a RecyclerView
 * (rl_device) and a SwipeRefreshLayout (srl_device). Both inflate overloads build the view tree
 * and pass it to bind. bind finds each child by id and either returns an instance holding all
 * three references or throws naming the first id it could not find.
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

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlDevice;

  @NonNull
  public final SwipeRefreshLayout srlDevice;

  private FragmentDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlDevice, @NonNull SwipeRefreshLayout srlDevice) {
    this.rootView = rootView;
    this.rlDevice = rlDevice;
    this.srlDevice = srlDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent, which
    // bind needs. Attaching is then done through addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id before searching, so a break carries the failing id. For example, if
    // rl_device is found but srl_device is not, id is left as R.id.srl_device and the search stops
    // there.
    missingId: {
      id = R.id.rl_device;
      RecyclerView rlDevice = rootView.findViewById(id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.srl_device;
      SwipeRefreshLayout srlDevice = rootView.findViewById(id);
      if (srlDevice == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout; any other type throws ClassCastException.
      return new FragmentDeviceBinding((ConstraintLayout) rootView, rlDevice, srlDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
