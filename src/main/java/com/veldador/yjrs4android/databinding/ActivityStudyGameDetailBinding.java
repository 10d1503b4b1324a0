/*
 * Binds the activity_study_game_detail layout: a button, a RecyclerView and an included title bar,
 * exposed as final fields. inflate creates the tree and bind resolves bt, rl and title in that
 * order, wrapping title in LayoutTitleBinding. The first id that is not found is named in a
 * NullPointerException.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class ActivityStudyGameDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bt;

  /**
   * Holds only the RecyclerView reference; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final LayoutTitleBinding title;

  private ActivityStudyGameDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button bt,
      @NonNull RecyclerView rl, @NonNull LayoutTitleBinding title) {
    this.rootView = rootView;
    this.bt = bt;
    this.rl = rl;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but does not attach, so the layout root is
    // returned. If attachToParent is set, the root is then added by hand, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_study_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyGameDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt;
      Button bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // title is an include, so it is fetched as a View and wrapped only after the null check.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      return new ActivityStudyGameDetailBinding((ConstraintLayout) rootView, bt, rl,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
