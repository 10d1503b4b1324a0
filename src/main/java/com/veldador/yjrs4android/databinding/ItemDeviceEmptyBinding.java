/*
 * Binds the item_device_empty layout, which holds an add button and two text views on a
 * ConstraintLayout root. bind looks up the button, takes the root as cslEmptyAdd, then looks up
 * the two text views, throwing at the first one that is absent. The inflate overloads only create
 * the tree and delegate to bind.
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

public final class ItemDeviceEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btEmptyAdd;

  /**
   * Alias of the root, taken by a cast in bind and not checked by id.
   */
  @NonNull
  public final ConstraintLayout cslEmptyAdd;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  private ItemDeviceEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btEmptyAdd,
      @NonNull ConstraintLayout cslEmptyAdd, @NonNull TextView textView12,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.btEmptyAdd = btEmptyAdd;
    this.cslEmptyAdd = cslEmptyAdd;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The convenience form uses no parent and no attaching, so the root gets no container
   * LayoutParams.
   */
  @NonNull
  public static ItemDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_empty_add;
      Button btEmptyAdd = rootView.findViewById(id);
      if (btEmptyAdd == null) {
        break missingId;
      }

      // Reached only after bt_empty_add is found. A root of another type throws ClassCastException
      // here, before either text view is checked.
      ConstraintLayout cslEmptyAdd = (ConstraintLayout) rootView;

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      return new ItemDeviceEmptyBinding((ConstraintLayout) rootView, btEmptyAdd, cslEmptyAdd,
          textView12, textView13);
    }
    // For example, if textView13 is missing, id is left at R.id.textView13 and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
