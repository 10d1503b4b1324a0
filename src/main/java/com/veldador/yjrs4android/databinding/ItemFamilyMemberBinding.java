/*
 * Holds nine public view fields for the item_family_member layout: three images, five text views
 * and the ConstraintLayout root, which is stored a second time as cslPerson. Either inflate
 * overload inflates the layout and passes the root to bind. bind checks eight ids in a fixed order
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * that names the first id it could not find.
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

public final class ItemFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslPerson;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView ivPersonInfoMore;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  /**
   * Private: the only caller is bind, after all eight lookups have passed.
   */
  private ItemFamilyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslPerson, @NonNull ImageView imageView14,
      @NonNull ImageView ivPersonInfoMore, @NonNull ImageView ivPortrait,
      @NonNull TextView tvAccountType, @NonNull TextView tvCurrentAccount,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.cslPerson = cslPerson;
    this.imageView14 = imageView14;
    this.ivPersonInfoMore = ivPersonInfoMore;
    this.ivPortrait = ivPortrait;
    this.tvAccountType = tvAccountType;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is returned detached and without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater. The add is done below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // There is no lookup for cslPerson because it is the root cast directly. A root that is not
      // a ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout cslPerson = (ConstraintLayout) rootView;

      // Ids are checked in field order. If both iv_portrait and tv_role are absent, id last holds
      // iv_portrait, so the error names it.
      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.iv_person_info_more;
      ImageView ivPersonInfoMore = rootView.findViewById(id);
      if (ivPersonInfoMore == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_current_account;
      TextView tvCurrentAccount = rootView.findViewById(id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // Every argument was checked for null above, matching the @NonNull fields. The root and
      // cslPerson arguments are the same object.
      return new ItemFamilyMemberBinding((ConstraintLayout) rootView, cslPerson, imageView14,
          ivPersonInfoMore, ivPortrait, tvAccountType, tvCurrentAccount, tvNickname, tvPhone,
          tvRole);
    }
    // For example, a missing tv_phone gives "com.veldador.yjrs4android:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
