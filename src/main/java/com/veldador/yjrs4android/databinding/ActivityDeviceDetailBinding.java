/*
 * Gives typed access to the views of the activity_device_detail layout, so callers never look
 * views up by ID themselves. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves each required child by ID, wraps each included sub-layout in its own binding
 * type, and passes everything to the private constructor. Because only bind calls that
 * constructor, every instance holds a non-null reference in each field. A layout lacking any of
 * these views fails at bind time with a NullPointerException naming the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDeviceUnbind;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cslOffline;

  /**
   * Holds a binding for an included layout rather than a View, so the views inside it are reached
   * through this object's own fields.
   */
  @NonNull
  public final ItemPermissionControlBinding game;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDevider;

  @NonNull
  public final ImageView ivOffline;

  /**
   * The four model fields share one binding type but wrap four separate includes, so each instance
   * has its own copies of the same child views.
   */
  @NonNull
  public final ItemDeviceParameterBinding modelName;

  @NonNull
  public final ItemDeviceParameterBinding modelNum;

  @NonNull
  public final ItemDeviceParameterBinding modelSerialNum;

  @NonNull
  public final ItemDeviceParameterBinding modelVersion;

  @NonNull
  public final RecyclerView rvDeviceUser;

  @NonNull
  public final ItemPermissionControlBinding studyVideo;

  @NonNull
  public final LayoutTitleBinding titlebar;

  @NonNull
  public final TextView tvOffline;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references and runs no
   * checks of its own.
   */
  private ActivityDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDeviceUnbind, @NonNull CardView cardView,
      @NonNull ConstraintLayout cslOffline, @NonNull ItemPermissionControlBinding game,
      @NonNull ImageView imageView10, @NonNull ImageView ivDevice, @NonNull ImageView ivDevider,
      @NonNull ImageView ivOffline, @NonNull ItemDeviceParameterBinding modelName,
      @NonNull ItemDeviceParameterBinding modelNum,
      @NonNull ItemDeviceParameterBinding modelSerialNum,
      @NonNull ItemDeviceParameterBinding modelVersion, @NonNull RecyclerView rvDeviceUser,
      @NonNull ItemPermissionControlBinding studyVideo, @NonNull LayoutTitleBinding titlebar,
      @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.btDeviceUnbind = btDeviceUnbind;
    this.cardView = cardView;
    this.cslOffline = cslOffline;
    this.game = game;
    this.imageView10 = imageView10;
    this.ivDevice = ivDevice;
    this.ivDevider = ivDevider;
    this.ivOffline = ivOffline;
    this.modelName = modelName;
    this.modelNum = modelNum;
    this.modelSerialNum = modelSerialNum;
    this.modelVersion = modelVersion;
    this.rvDeviceUser = rvDeviceUser;
    this.studyVideo = studyVideo;
    this.titlebar = titlebar;
    this.tvOffline = tvOffline;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root in a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than the
    // parent; a given parent only supplies layout params. For example, with parent p and
    // attachToParent true, root is added by p.addView(root) below, and bind receives root, not p.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. findViewById searches rootView and all its
   * descendants, and rootView must be a ConstraintLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // id is set before every lookup, so when a break leaves the block it still holds the ID that
    // failed. The lookup order therefore decides which ID is reported when several are absent. For
    // example, if both cardView and tv_offline are missing, only cardView is named.
    missingId: {
      id = R.id.bt_device_unbind;
      Button btDeviceUnbind = rootView.findViewById(id);
      if (btDeviceUnbind == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.csl_offline;
      ConstraintLayout cslOffline = rootView.findViewById(id);
      if (cslOffline == null) {
        break missingId;
      }

      id = R.id.game;
      // Included layouts are found as plain Views and then wrapped by the nested binding's bind;
      // here only their presence is checked.
      View game = rootView.findViewById(id);
      if (game == null) {
        break missingId;
      }
      ItemPermissionControlBinding binding_game = ItemPermissionControlBinding.bind(game);

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_devider;
      ImageView ivDevider = rootView.findViewById(id);
      if (ivDevider == null) {
        break missingId;
      }

      id = R.id.iv_offline;
      ImageView ivOffline = rootView.findViewById(id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.model_name;
      View modelName = rootView.findViewById(id);
      if (modelName == null) {
        break missingId;
      }
      ItemDeviceParameterBinding binding_modelName = ItemDeviceParameterBinding.bind(modelName);

      id = R.id.model_num;
      View modelNum = rootView.findViewById(id);
      if (modelNum == null) {
        break missingId;
      }
      ItemDeviceParameterBinding binding_modelNum = ItemDeviceParameterBinding.bind(modelNum);

      id = R.id.model_serial_num;
      View modelSerialNum = rootView.findViewById(id);
      if (modelSerialNum == null) {
        break missingId;
      }
      ItemDeviceParameterBinding binding_modelSerialNum = ItemDeviceParameterBinding.bind(modelSerialNum);

      id = R.id.model_version;
      View modelVersion = rootView.findViewById(id);
      if (modelVersion == null) {
        break missingId;
      }
      ItemDeviceParameterBinding binding_modelVersion = ItemDeviceParameterBinding.bind(modelVersion);

      id = R.id.rv_device_user;
      RecyclerView rvDeviceUser = rootView.findViewById(id);
      if (rvDeviceUser == null) {
        break missingId;
      }

      id = R.id.study_video;
      View studyVideo = rootView.findViewById(id);
      if (studyVideo == null) {
        break missingId;
      }
      ItemPermissionControlBinding binding_studyVideo = ItemPermissionControlBinding.bind(studyVideo);

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

      id = R.id.tv_offline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityDeviceDetailBinding((ConstraintLayout) rootView, btDeviceUnbind, cardView,
          cslOffline, binding_game, imageView10, ivDevice, ivDevider, ivOffline, binding_modelName,
          binding_modelNum, binding_modelSerialNum, binding_modelVersion, rvDeviceUser,
          binding_studyVideo, binding_titlebar, tvOffline);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
