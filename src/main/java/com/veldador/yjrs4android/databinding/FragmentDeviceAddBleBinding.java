/*
 * Keeps direct references to the views of the fragment_device_add_ble layout so a screen can use
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * on a root that was inflated elsewhere. bind looks up each required child by id in a fixed order
 * and builds the object only when all of them are found; otherwise it throws and names the first
 * id it could not find. All fields are final and set once by the private constructor, so an
 * instance always matches the tree it was bound to.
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

public final class FragmentDeviceAddBleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btStep1Choose;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cslStep1;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivStep1Device;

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
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private FragmentDeviceAddBleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btStep1Choose, @NonNull ConstraintLayout cslStep1,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView ivStep1Device, @NonNull RecyclerView rlStep1, @NonNull TextView tvStep1,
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

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and is not attached to
   * anything; the caller must add it.
   */
  @NonNull
  public static FragmentDeviceAddBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes become LayoutParams for
   * that parent. Attaching is left to addView, so the inflater always returns the layout root and
   * not the parent.
   */
  @NonNull
  public static FragmentDeviceAddBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_add_ble, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: it is cast to ConstraintLayout, which throws
   * ClassCastException for any other type, and findViewById searches only it and its descendants.
   */
  @NonNull
  public static FragmentDeviceAddBleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that it still holds the searched id when a check fails.
      id = R.id.bt_step1_choose;
      Button btStep1Choose = rootView.findViewById(id);
      if (btStep1Choose == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id is not changed and this step cannot break out.
      ConstraintLayout cslStep1 = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_step1_device;
      ImageView ivStep1Device = rootView.findViewById(id);
      if (ivStep1Device == null) {
        break missingId;
      }

      id = R.id.rl_step1;
      RecyclerView rlStep1 = rootView.findViewById(id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step1_choose_device;
      TextView tvStep1ChooseDevice = rootView.findViewById(id);
      if (tvStep1ChooseDevice == null) {
        break missingId;
      }

      id = R.id.tv_step1_open_device;
      TextView tvStep1OpenDevice = rootView.findViewById(id);
      if (tvStep1OpenDevice == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root object goes into both rootView and
      // cslStep1.
      return new FragmentDeviceAddBleBinding((ConstraintLayout) rootView, btStep1Choose, cslStep1,
          imageView6, imageView7, ivStep1Device, rlStep1, tvStep1, tvStep1ChooseDevice,
          tvStep1OpenDevice, tvStep2, tvStep3);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_step3 gives a
    // message that ends in id/tv_step3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
