/*
 * Gives typed access to the views of the layout_add_device_step1 layout: a ConstraintLayout root
 * with a Button, three ImageViews, a RecyclerView and five TextViews. Both inflate overloads
 * create the root and hand it to bind, which can also be called with an existing root. bind looks
 * up ten child ids in a fixed order and constructs the binding only when every one resolves, so no
 * public field is ever null. The first id that cannot be found is reported by name in a
 * NullPointerException.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class LayoutAddDeviceStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btStep1Choose;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cslStep1;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivStep1Device;

  /**
   * Only the reference is held; nothing in this code sets an adapter or layout manager, and a
   * RecyclerView shows no items until both are set.
   */
  @NonNull
  public final RecyclerView rlStep1;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1ChooseDevice;

  @NonNull
  public final TextView tvStep1OpenDevice;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * Private, so bind is the only caller and each instance has passed all ten lookups.
   */
  private LayoutAddDeviceStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btStep1Choose, @NonNull ConstraintLayout cslStep1,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView ivStep1Device,
      @NonNull RecyclerView rlStep1, @NonNull TextView tvStep1,
      @NonNull TextView tvStep1ChooseDevice, @NonNull TextView tvStep1OpenDevice,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.btStep1Choose = btStep1Choose;
    this.cslStep1 = cslStep1;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivStep1Device = ivStep1Device;
    this.rlStep1 = rlStep1;
    this.tvStep1 = tvStep1;
    this.tvStep1ChooseDevice = tvStep1ChooseDevice;
    this.tvStep1OpenDevice = tvStep1OpenDevice;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddDeviceStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes cannot become LayoutParams and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddDeviceStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand because inflate with attachToParent true would return the parent
    // instead of the new root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_add_device_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddDeviceStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order and stop at the first failure; with tv_step2 and tv_step3 both
      // missing, only tv_step2 is named.
      id = R.id.bt_step1_choose;
      Button btStep1Choose = (Button) rootView.findViewById(id);
      if (btStep1Choose == null) {
        break missingId;
      }

      // Taken from the root without a lookup; the cast fails with ClassCastException if the root
      // is another type.
      ConstraintLayout cslStep1 = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_step1_device;
      ImageView ivStep1Device = (ImageView) rootView.findViewById(id);
      if (ivStep1Device == null) {
        break missingId;
      }

      id = R.id.rl_step1;
      // The view with this id must be a RecyclerView, or the cast throws before the null check.
      RecyclerView rlStep1 = (RecyclerView) rootView.findViewById(id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = (TextView) rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step1_choose_device;
      TextView tvStep1ChooseDevice = (TextView) rootView.findViewById(id);
      if (tvStep1ChooseDevice == null) {
        break missingId;
      }

      id = R.id.tv_step1_open_device;
      TextView tvStep1OpenDevice = (TextView) rootView.findViewById(id);
      if (tvStep1OpenDevice == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = (TextView) rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = (TextView) rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      return new LayoutAddDeviceStep1Binding((ConstraintLayout) rootView, btStep1Choose, cslStep1,
          imageView6, imageView7, ivStep1Device, rlStep1, tvStep1, tvStep1ChooseDevice,
          tvStep1OpenDevice, tvStep2, tvStep3);
    }
    // getResourceName gives a name of the form package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
