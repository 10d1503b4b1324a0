/*
 * Binds the fragment_discovery layout, whose root is a FrameLayout rather than a ConstraintLayout.
 * It collects nine required views: a Banner from the com.youth.banner library, a ConstraintLayout,
 * two RecyclerViews, a SwipeRefreshLayout and four TextViews. The inflate overloads hand the new
 * root to bind. bind looks the views up one by one in field order and builds the binding only if
 * every one is found. Otherwise it throws, naming the first missing id.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;
import com.youth.banner.Banner;

public final class FragmentDiscoveryBinding implements ViewBinding {
  /**
   * A FrameLayout here, so getRoot returns a FrameLayout and bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cslRecommend;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final RecyclerView rlExpert;

  @NonNull
  public final SwipeRefreshLayout srlDiscovery;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentMore;

  @NonNull
  public final TextView tvExpert;

  @NonNull
  public final TextView tvExpertMore;

  /**
   * Takes the nine views positionally in field order. Several share a type (two RecyclerViews,
   * four TextViews), so swapping two arguments would still compile but bind the wrong widgets.
   */
  private FragmentDiscoveryBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout cslRecommend, @NonNull RecyclerView rlContent,
      @NonNull RecyclerView rlExpert, @NonNull SwipeRefreshLayout srlDiscovery,
      @NonNull TextView tvContent, @NonNull TextView tvContentMore, @NonNull TextView tvExpert,
      @NonNull TextView tvExpertMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.cslRecommend = cslRecommend;
    this.rlContent = rlContent;
    this.rlExpert = rlExpert;
    this.srlDiscovery = srlDiscovery;
    this.tvContent = tvContent;
    this.tvContentMore = tvContentMore;
    this.tvExpert = tvExpert;
    this.tvExpertMore = tvExpertMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from its layout_ attributes, and the result is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. A true attachToParent
    // then calls addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine lookups, each storing its id first. Take a layout that has banner through srl_discovery
    // but lacks tv_content: the block breaks with id set to R.id.tv_content, and the three later
    // views are never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.csl_recommend;
      ConstraintLayout cslRecommend = rootView.findViewById(id);
      if (cslRecommend == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_expert;
      RecyclerView rlExpert = rootView.findViewById(id);
      if (rlExpert == null) {
        break missingId;
      }

      id = R.id.srl_discovery;
      SwipeRefreshLayout srlDiscovery = rootView.findViewById(id);
      if (srlDiscovery == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_more;
      TextView tvContentMore = rootView.findViewById(id);
      if (tvContentMore == null) {
        break missingId;
      }

      id = R.id.tv_expert;
      TextView tvExpert = rootView.findViewById(id);
      if (tvExpert == null) {
        break missingId;
      }

      id = R.id.tv_expert_more;
      TextView tvExpertMore = rootView.findViewById(id);
      if (tvExpertMore == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. The cast needs the root to be a
      // FrameLayout, or a ClassCastException is thrown.
      return new FragmentDiscoveryBinding((FrameLayout) rootView, banner, cslRecommend, rlContent,
          rlExpert, srlDiscovery, tvContent, tvContentMore, tvExpert, tvExpertMore);
    }
    // getResourceName gives the full package:id/entry form, so the message shows which layout id
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
