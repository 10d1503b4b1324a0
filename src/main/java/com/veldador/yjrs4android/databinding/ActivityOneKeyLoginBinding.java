/*
 * Binds the activity_one_key_login layout to twelve typed fields: a CheckBox, four ImageButtons,
 * two ImageViews, two TextViews and three included sub-layouts. Each sub-layout is wrapped in its
 * own binding type. inflate builds the tree without attaching it, adds it to the parent by hand
 * when asked, and then calls bind. bind looks up the twelve IDs in a fixed order, wrapping
 * includes as it goes, and throws a NullPointerException naming the first missing ID. Because the
 * constructor is private and reached only from bind, every field of a returned instance is
 * non-null.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as the widget itself, so checked state is read directly from it; bind only confirms
   * that it exists.
   */
  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final ImageButton ibtAlipay;

  @NonNull
  public final ImageButton ibtQq;

  @NonNull
  public final ImageButton ibtWechat;

  @NonNull
  public final ImageButton ibtWeibo;

  @NonNull
  public final ImageView ivThirdLeft;

  @NonNull
  public final ImageView ivThirdRight;

  /**
   * A nested binding for the included login_phone layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutLoginPhoneBinding loginPhone;

  /**
   * Looked up by the logon_verify_code ID and wrapped in its own binding type.
   */
  @NonNull
  public final LayoutLoginVerifyCodeBinding logonVerifyCode;

  @NonNull
  public final LayoutTitleBinding titlebar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvOtherThird;

  /**
   * Private; only bind calls it, after all twelve references have been confirmed non-null.
   */
  private ActivityOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLogin, @NonNull ImageButton ibtAlipay, @NonNull ImageButton ibtQq,
      @NonNull ImageButton ibtWechat, @NonNull ImageButton ibtWeibo,
      @NonNull ImageView ivThirdLeft, @NonNull ImageView ivThirdRight,
      @NonNull LayoutLoginPhoneBinding loginPhone,
      @NonNull LayoutLoginVerifyCodeBinding logonVerifyCode, @NonNull LayoutTitleBinding titlebar,
      @NonNull TextView tvAgree, @NonNull TextView tvOtherThird) {
    this.rootView = rootView;
    this.cbLogin = cbLogin;
    this.ibtAlipay = ibtAlipay;
    this.ibtQq = ibtQq;
    this.ibtWechat = ibtWechat;
    this.ibtWeibo = ibtWeibo;
    this.ivThirdLeft = ivThirdLeft;
    this.ivThirdRight = ivThirdRight;
    this.loginPhone = loginPhone;
    this.logonVerifyCode = logonVerifyCode;
    this.titlebar = titlebar;
    this.tvAgree = tvAgree;
    this.tvOtherThird = tvOtherThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller must add or set the returned root itself.
   */
  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The order runs cb_login, the four ibt_ IDs, the two iv_third_ IDs, login_phone,
    // logon_verify_code, titlebar, tv_agree, tv_other_third. For example, if ibt_qq and tv_agree
    // are both absent, the break fires at ibt_qq with id still set to it, and tv_agree is never
    // reached.
    missingId: {
      id = R.id.cb_login;
      CheckBox cbLogin = rootView.findViewById(id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.ibt_alipay;
      ImageButton ibtAlipay = rootView.findViewById(id);
      if (ibtAlipay == null) {
        break missingId;
      }

      id = R.id.ibt_qq;
      ImageButton ibtQq = rootView.findViewById(id);
      if (ibtQq == null) {
        break missingId;
      }

      id = R.id.ibt_wechat;
      ImageButton ibtWechat = rootView.findViewById(id);
      if (ibtWechat == null) {
        break missingId;
      }

      id = R.id.ibt_weibo;
      ImageButton ibtWeibo = rootView.findViewById(id);
      if (ibtWeibo == null) {
        break missingId;
      }

      id = R.id.iv_third_left;
      ImageView ivThirdLeft = rootView.findViewById(id);
      if (ivThirdLeft == null) {
        break missingId;
      }

      id = R.id.iv_third_right;
      ImageView ivThirdRight = rootView.findViewById(id);
      if (ivThirdRight == null) {
        break missingId;
      }

      // Included layouts are fetched as plain Views and only checked for presence before being
      // wrapped by their binding's bind.
      id = R.id.login_phone;
      View loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }
      LayoutLoginPhoneBinding binding_loginPhone = LayoutLoginPhoneBinding.bind(loginPhone);

      id = R.id.logon_verify_code;
      View logonVerifyCode = rootView.findViewById(id);
      if (logonVerifyCode == null) {
        break missingId;
      }
      LayoutLoginVerifyCodeBinding binding_logonVerifyCode = LayoutLoginVerifyCodeBinding.bind(logonVerifyCode);

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_other_third;
      TextView tvOtherThird = rootView.findViewById(id);
      if (tvOtherThird == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityOneKeyLoginBinding((ConstraintLayout) rootView, cbLogin, ibtAlipay, ibtQq,
          ibtWechat, ibtWeibo, ivThirdLeft, ivThirdRight, binding_loginPhone,
          binding_logonVerifyCode, binding_titlebar, tvAgree, tvOtherThird);
    }
    // Reached only through a break, with id holding the ID that failed; getResourceName makes it
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
