/*
 * Binds the item_device_new_add layout: an image and a text view inside a ConstraintLayout root
 * that is also exposed as cslAdd. inflate creates the tree, and bind resolves the two children,
 * returning a binding only when both exist.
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
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class ItemDeviceNewAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root. bind takes it by a cast, so it can never cause the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout cslAdd;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so each instance comes from bind and has every field non-null.
   */
  private ItemDeviceNewAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslAdd, @NonNull ImageView imageView11,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cslAdd = cslAdd;
    this.imageView11 = imageView11;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceNewAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemDeviceNewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_new_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceNewAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      ConstraintLayout cslAdd = (ConstraintLayout) rootView;

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemDeviceNewAddBinding((ConstraintLayout) rootView, cslAdd, imageView11,
          textView2);
    }
    // If imageView11 is missing, textView2 is never checked and the message names imageView11.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
