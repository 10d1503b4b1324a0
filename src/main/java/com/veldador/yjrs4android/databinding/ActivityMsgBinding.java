/*
 * Binds the activity_msg layout to a RecyclerView, a SwipeRefreshLayout, a CommonTabLayout and an
 * included title bar wrapped in its own binding. inflate builds the tree without attaching it,
 * adds it to the parent only on request, and then calls bind. bind looks up the four IDs in a
 * fixed order and throws a NullPointerException naming the first one absent, so a returned binding
 * never holds null.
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

import com.flyco.tablayout.CommonTabLayout;
import com.veldador.yjrs4android.R;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMsg;

  /**
   * Found by its own ID; bind checks only that it exists, not how it is nested relative to rvMsg.
   */
  @NonNull
  public final SwipeRefreshLayout srlMsg;

  @NonNull
  public final CommonTabLayout tabMsg;

  @NonNull
  public final LayoutTitleBinding titlebar;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityMsgBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMsg,
      @NonNull SwipeRefreshLayout srlMsg, @NonNull CommonTabLayout tabMsg,
      @NonNull LayoutTitleBinding titlebar) {
    this.rootView = rootView;
    this.rvMsg = rvMsg;
    this.srlMsg = srlMsg;
    this.tabMsg = tabMsg;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the new root rather than parent; adding it
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The order is rv_msg, srl_msg, tab_msg, titlebar. If srl_msg and tab_msg are both missing,
    // the message names srl_msg.
    missingId: {
      id = R.id.rv_msg;
      RecyclerView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.srl_msg;
      SwipeRefreshLayout srlMsg = rootView.findViewById(id);
      if (srlMsg == null) {
        break missingId;
      }

      id = R.id.tab_msg;
      CommonTabLayout tabMsg = rootView.findViewById(id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

      // The cast requires a ConstraintLayout root.
      return new ActivityMsgBinding((ConstraintLayout) rootView, rvMsg, srlMsg, tabMsg,
          binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
