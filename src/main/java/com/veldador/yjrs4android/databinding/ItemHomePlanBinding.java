/*
 * Binds a plan row from item_home_plan: a state button plus title and content texts, under a
 * ConstraintLayout root that is also exposed as cslTask. Both inflate overloads funnel into bind.
 * bind checks the button first, then casts the root, then checks the two texts, and stops with a
 * NullPointerException at the first missing id.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

/**
 * 计划列表样式
 */
public final class ItemHomePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned in bind from a lookup typed as Button, so the view at bt_state must be a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button btState;

  @NonNull
  public final ConstraintLayout cslTask;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemHomePlanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btState,
      @NonNull ConstraintLayout cslTask, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btState = btState;
    this.cslTask = cslTask;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, so bind always receives the inflated item root.
    View root = inflater.inflate(R.layout.item_home_plan, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The button is looked up before the root cast. If it is missing, the error names bt_state
      // even when the root has the wrong type.
      id = R.id.bt_state;
      Button btState = rootView.findViewById(id);
      if (btState == null) {
        break missingId;
      }

      ConstraintLayout cslTask = (ConstraintLayout) rootView;

      // Lookups are scoped to this row's root, so tv_content here cannot resolve to a view in
      // another item.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomePlanBinding((ConstraintLayout) rootView, btState, cslTask, tvContent,
          tvTitle);
    }
    // id names the first lookup that failed, e.g. "com.veldador.yjrs4android:id/bt_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
