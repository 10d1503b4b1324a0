/*
 * Binds the fragment_home_new layout: a ConstraintLayout root with a tips group (container, two
 * images, a text), a RecyclerView, a SwipeRefreshLayout and a title view. The title view is
 * wrapped in a nested TitleHomeBinding. The inflate overloads produce the root and pass it to
 * bind. bind checks the views in field order and builds the nested binding as soon as title is
 * found. It returns an instance only if every lookup succeeds, and otherwise throws with the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTips;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * A TitleHomeBinding built over the view at R.id.title, so the title's children are reached
   * through this object rather than by further lookups.
   */
  @NonNull
  public final TitleHomeBinding title;

  @NonNull
  public final TextView tvTips;

  /**
   * Private. Instances come only from bind, with fields in the same order as the constructor call
   * at its end.
   */
  private FragmentHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTips, @NonNull ImageView ivTips, @NonNull ImageView ivTipsClose,
      @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl, @NonNull TitleHomeBinding title,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cslTips = cslTips;
    this.ivTips = ivTips;
    this.ivTipsClose = ivTipsClose;
    this.rl = rl;
    this.srl = srl;
    this.title = title;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root. Attaching is done separately
    // through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records its id before searching, so a break reports exactly the view that was
    // absent, and later lookups are skipped.
    missingId: {
      id = R.id.csl_tips;
      ConstraintLayout cslTips = rootView.findViewById(id);
      if (cslTips == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_tips_close;
      ImageView ivTipsClose = rootView.findViewById(id);
      if (ivTipsClose == null) {
        break missingId;
      }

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
      // The nested binding is built before tv_tips is looked up. If both the title's content and
      // tv_tips are at fault, the title's failure is what surfaces.
      TitleHomeBinding binding_title = TitleHomeBinding.bind(title);

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and happens only after all seven lookups
      // pass.
      return new FragmentHomeNewBinding((ConstraintLayout) rootView, cslTips, ivTips, ivTipsClose,
          rl, srl, binding_title, tvTips);
    }
    // Reports the full resource name of the id where the search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
