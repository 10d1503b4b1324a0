/*
 * Binds the activity_input_child_info layout to four typed fields: a Button, a RecyclerView and
 * two included sub-layouts. Each sub-layout is wrapped in its own binding type, so its children
 * are reached through that object. inflate creates the tree without attaching it, adds it to the
 * parent by hand when asked, and then calls bind. bind resolves each ID in a fixed order and
 * throws a NullPointerException naming the first one missing, so a returned binding never holds
 * null.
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

public final class ActivityInputChildInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for an included layout rather than a View; its root is found by the
   * add_child_success ID.
   */
  @NonNull
  public final LayoutAddChildSuccessBinding addChildSuccess;

  @NonNull
  public final Button btNext;

  @NonNull
  public final RecyclerView rlInfo;

  @NonNull
  public final LayoutTitleBinding titlebar;

  /**
   * Private; bind is the only caller, and it has already checked every argument.
   */
  private ActivityInputChildInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddChildSuccessBinding addChildSuccess, @NonNull Button btNext,
      @NonNull RecyclerView rlInfo, @NonNull LayoutTitleBinding titlebar) {
    this.rootView = rootView;
    this.addChildSuccess = addChildSuccess;
    this.btNext = btNext;
    this.rlInfo = rlInfo;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root because attachToRoot is false; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_child_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputChildInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookup order is add_child_success, bt_next, rl_info, titlebar. For example, if bt_next and
    // titlebar are both absent, id still equals bt_next when the break fires, so bt_next is the
    // name reported.
    missingId: {
      id = R.id.add_child_success;
      View addChildSuccess = rootView.findViewById(id);
      if (addChildSuccess == null) {
        break missingId;
      }
      LayoutAddChildSuccessBinding binding_addChildSuccess = LayoutAddChildSuccessBinding.bind(addChildSuccess);

      id = R.id.bt_next;
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RecyclerView rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityInputChildInfoBinding((ConstraintLayout) rootView, binding_addChildSuccess,
          btNext, rlInfo, binding_titlebar);
    }
    // getResourceName turns the failing numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
