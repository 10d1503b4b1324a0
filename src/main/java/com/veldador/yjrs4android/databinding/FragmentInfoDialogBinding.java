/*
 * Binds the fragment_info_dialog layout: a ConstraintLayout root with two Buttons and two
 * TextViews. The inflate overloads build the tree and call bind. bind finds the four children in
 * field order and returns an instance holding them with the root. If any child is absent, it
 * throws a NullPointerException naming the first missing id.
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

public final class FragmentInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two buttons are separate fields found by their own ids. Click handling is left to whoever
   * holds the binding.
   */
  @NonNull
  public final Button btDialogInfoCancel;

  @NonNull
  public final Button btDialogInfoSure;

  @NonNull
  public final TextView tvDialigInfoTitle;

  @NonNull
  public final TextView tvDialogInfoContent;

  /**
   * Parameter order is the field order. The two Buttons and the two TextViews share types, so
   * swapping a pair would compile but mix them up.
   */
  private FragmentInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDialogInfoCancel, @NonNull Button btDialogInfoSure,
      @NonNull TextView tvDialigInfoTitle, @NonNull TextView tvDialogInfoContent) {
    this.rootView = rootView;
    this.btDialogInfoCancel = btDialogInfoCancel;
    this.btDialogInfoSure = btDialogInfoSure;
    this.tvDialigInfoTitle = tvDialigInfoTitle;
    this.tvDialogInfoContent = tvDialogInfoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes give it no layout params and it is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own root. A true
    // attachToParent then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Four lookups in order, each setting id first. If only tv_dialog_info_content is missing, the
    // first three succeed and id is left as R.id.tv_dialog_info_content.
    missingId: {
      id = R.id.bt_dialog_info_cancel;
      Button btDialogInfoCancel = rootView.findViewById(id);
      if (btDialogInfoCancel == null) {
        break missingId;
      }

      id = R.id.bt_dialog_info_sure;
      Button btDialogInfoSure = rootView.findViewById(id);
      if (btDialogInfoSure == null) {
        break missingId;
      }

      id = R.id.tv_dialig_info_title;
      TextView tvDialigInfoTitle = rootView.findViewById(id);
      if (tvDialigInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_info_content;
      TextView tvDialogInfoContent = rootView.findViewById(id);
      if (tvDialogInfoContent == null) {
        break missingId;
      }

      // Reached only with all four views found. The cast requires the root view to be a
      // ConstraintLayout.
      return new FragmentInfoDialogBinding((ConstraintLayout) rootView, btDialogInfoCancel,
          btDialogInfoSure, tvDialigInfoTitle, tvDialogInfoContent);
    }
    // The resource name comes back as package:id/entry, which makes the exception message point to
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
