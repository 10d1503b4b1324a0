/*
 * Gives typed access to the views of the activity_person layout: nine rows of the same item
 * layout, a logout button, a portrait image, a scroll view, a nickname text and the title bar.
 * inflate builds R.layout.activity_person and passes its root to bind. bind can also be called
 * directly on an inflated view. bind looks up each required id in name order, wraps included
 * layouts in their binding classes, and throws a NullPointerException naming the first missing id.
 * The private constructor only stores what bind has already checked.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

@SuppressWarnings("ConstantConditions")
public final class ActivityPersonBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind assumes the layout root is a ConstraintLayout and casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nine fields, address through role, share ItemPersonInfoBinding, each bound to a separate
   * included view with its own id.
   */
  @NonNull
  public final ItemPersonInfoBinding address;

  @NonNull
  public final ItemPersonInfoBinding birthday;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final ItemPersonInfoBinding child;

  @NonNull
  public final ItemPersonInfoBinding delete;

  @NonNull
  public final ItemPersonInfoBinding education;

  @NonNull
  public final ItemPersonInfoBinding familyMember;

  /**
   * The field name follows the id iv_portarit. Renaming the field alone does not change the id
   * that bind looks up.
   */
  @NonNull
  public final ImageView ivPortarit;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ItemPersonInfoBinding nickname;

  @NonNull
  public final ItemPersonInfoBinding position;

  @NonNull
  public final ItemPersonInfoBinding role;

  @NonNull
  public final LayoutTitleBinding titlebar;

  /**
   * A plain TextView, separate from the nickname row binding above.
   */
  @NonNull
  public final TextView tvNickname;

  /**
   * Fifteen parameters, matching the root plus fourteen fields, in the order bind passes them.
   */
  private ActivityPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPersonInfoBinding address, @NonNull ItemPersonInfoBinding birthday,
      @NonNull Button btLogout, @NonNull ItemPersonInfoBinding child,
      @NonNull ItemPersonInfoBinding delete, @NonNull ItemPersonInfoBinding education,
      @NonNull ItemPersonInfoBinding familyMember, @NonNull ImageView ivPortarit,
      @NonNull NestedScrollView nestedScrollView2, @NonNull ItemPersonInfoBinding nickname,
      @NonNull ItemPersonInfoBinding position, @NonNull ItemPersonInfoBinding role,
      @NonNull LayoutTitleBinding titlebar, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.address = address;
    this.birthday = birthday;
    this.btLogout = btLogout;
    this.child = child;
    this.delete = delete;
    this.education = education;
    this.familyMember = familyMember;
    this.ivPortarit = ivPortarit;
    this.nestedScrollView2 = nestedScrollView2;
    this.nickname = nickname;
    this.position = position;
    this.role = role;
    this.titlebar = titlebar;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and can be cast in bind. Attaching,
    // when requested, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so the value left after a break is the missing view's
    // id. Ids are checked in name order, so if both child and role are missing, child is reported.
    missingId: {
      id = R.id.address;
      View address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }
      // Each included row is bound right after it is found, before the next id is looked up.
      ItemPersonInfoBinding binding_address = ItemPersonInfoBinding.bind(address);

      id = R.id.birthday;
      View birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_birthday = ItemPersonInfoBinding.bind(birthday);

      id = R.id.bt_logout;
      Button btLogout = rootView.findViewById(id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.child;
      View child = rootView.findViewById(id);
      if (child == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_child = ItemPersonInfoBinding.bind(child);

      id = R.id.delete;
      View delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_delete = ItemPersonInfoBinding.bind(delete);

      id = R.id.education;
      View education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_education = ItemPersonInfoBinding.bind(education);

      id = R.id.family_member;
      View familyMember = rootView.findViewById(id);
      if (familyMember == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_familyMember = ItemPersonInfoBinding.bind(familyMember);

      // Looked up by the id spelled iv_portarit; the layout id must match this spelling.
      id = R.id.iv_portarit;
      ImageView ivPortarit = rootView.findViewById(id);
      if (ivPortarit == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.nickname;
      View nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_nickname = ItemPersonInfoBinding.bind(nickname);

      id = R.id.position;
      View position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_position = ItemPersonInfoBinding.bind(position);

      id = R.id.role;
      View role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }
      ItemPersonInfoBinding binding_role = ItemPersonInfoBinding.bind(role);

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout root to be of that type.
      return new ActivityPersonBinding((ConstraintLayout) rootView, binding_address,
          binding_birthday, btLogout, binding_child, binding_delete, binding_education,
          binding_familyMember, ivPortarit, nestedScrollView2, binding_nickname, binding_position,
          binding_role, binding_titlebar, tvNickname);
    }
    // The numeric id is converted to its resource name so the message identifies the view. A
    // missing tv_nickname, for example, yields a name ending in ":id/tv_nickname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
