/*
 * Binds the activity_test_arc layout, whose only required child is an ArcProgress view from the
 * app's utils package. bind casts the root to ConstraintLayout and looks up arc_vision. If that
 * view is absent, the NullPointerException names its id.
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
import com.veldador.yjrs4android.utils.ArcProgress;

public final class ActivityTestArcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcProgress arcVision;

  private ActivityTestArcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcProgress arcVision) {
    this.rootView = rootView;
    this.arcVision = arcVision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestArcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestArcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is set, the root is added by hand, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_test_arc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestArcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arc_vision;
      ArcProgress arcVision = rootView.findViewById(id);
      if (arcVision == null) {
        break missingId;
      }

      // With only one lookup, the id reported by the throw below can only be arc_vision.
      return new ActivityTestArcBinding((ConstraintLayout) rootView, arcVision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
