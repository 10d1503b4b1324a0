/*
 * Keeps direct references to the views of the fragment_device_add_wifi layout: two EditText
 * fields, their icons and surrounding ConstraintLayouts, a button and the step labels. inflate
 * builds the tree and passes it to bind; bind can also take a root that already exists. bind
 * checks each required child by id in a fixed order, stores the root itself as cslStep2, and
 * returns an instance only when every lookup succeeded. On the first null lookup it throws a
 * NullPointerException that names that id, so later views are never searched. All fields are final
 * and assigned once in the private constructor.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

public final class FragmentDeviceAddWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btStep2Next;

  /**
   * A nested ConstraintLayout found by id, unlike cslStep2, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout cslSetp2WifiName;

  @NonNull
  public final ConstraintLayout cslSetp2WifiPsw;

  /**
   * Not looked up: bind passes the root here, so this field and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout cslStep2;

  /**
   * EditText fields give access to the text the user typed; the binding only holds the views and
   * does not read them.
   */
  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPsw;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivStep2SetWifi;

  @NonNull
  public final ImageView ivWifiName;

  @NonNull
  public final ImageView ivWifiNameMore;

  @NonNull
  public final ImageView ivWifiPsw;

  @NonNull
  public final ImageView ivWifiPswMore;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2ChooseWifiTitle;

  @NonNull
  public final TextView tvStep2SetWifiTips;

  @NonNull
  public final TextView tvStep2SetWifiTitle;

  @NonNull
  public final TextView tvStep3;

  /**
   * Nineteen views plus the root; bind passes them in the same order it declares them, with the
   * root twice, as rootView and cslStep2.
   */
  private FragmentDeviceAddWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btStep2Next, @NonNull ConstraintLayout cslSetp2WifiName,
      @NonNull ConstraintLayout cslSetp2WifiPsw, @NonNull ConstraintLayout cslStep2,
      @NonNull EditText etWifiName, @NonNull EditText etWifiPsw, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView ivStep2SetWifi,
      @NonNull ImageView ivWifiName, @NonNull ImageView ivWifiNameMore,
      @NonNull ImageView ivWifiPsw, @NonNull ImageView ivWifiPswMore, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep2ChooseWifiTitle,
      @NonNull TextView tvStep2SetWifiTips, @NonNull TextView tvStep2SetWifiTitle,
      @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.btStep2Next = btStep2Next;
    this.cslSetp2WifiName = cslSetp2WifiName;
    this.cslSetp2WifiPsw = cslSetp2WifiPsw;
    this.cslStep2 = cslStep2;
    this.etWifiName = etWifiName;
    this.etWifiPsw = etWifiPsw;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivStep2SetWifi = ivStep2SetWifi;
    this.ivWifiName = ivWifiName;
    this.ivWifiNameMore = ivWifiNameMore;
    this.ivWifiPsw = ivWifiPsw;
    this.ivWifiPswMore = ivWifiPswMore;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep2ChooseWifiTitle = tvStep2ChooseWifiTitle;
    this.tvStep2SetWifiTips = tvStep2SetWifiTips;
    this.tvStep2SetWifiTitle = tvStep2SetWifiTitle;
    this.tvStep3 = tvStep3;
  }

  /**
   * Returns the ConstraintLayout that bind was given, which is also stored as cslStep2.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent LayoutParams and is not attached.
   */
  @NonNull
  public static FragmentDeviceAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so it returns the layout root and not the parent;
   * attaching is done by addView and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentDeviceAddWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_add_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only rootView and its descendants, so ids that other layouts also use, such as
   * tv_step1 or imageView6, resolve to this tree's views.
   */
  @NonNull
  public static FragmentDeviceAddWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that it holds the searched id when the null check breaks
      // out.
      id = R.id.bt_step2_next;
      Button btStep2Next = rootView.findViewById(id);
      if (btStep2Next == null) {
        break missingId;
      }

      id = R.id.csl_setp2_wifi_name;
      ConstraintLayout cslSetp2WifiName = rootView.findViewById(id);
      if (cslSetp2WifiName == null) {
        break missingId;
      }

      id = R.id.csl_setp2_wifi_psw;
      ConstraintLayout cslSetp2WifiPsw = rootView.findViewById(id);
      if (cslSetp2WifiPsw == null) {
        break missingId;
      }

      // Cast from the root after three lookups; a root of another type throws ClassCastException
      // here, not the missing-view error.
      ConstraintLayout cslStep2 = (ConstraintLayout) rootView;

      id = R.id.et_wifi_name;
      // findViewById casts on assignment, so a view with this id that is not an EditText throws
      // ClassCastException before the null check.
      EditText etWifiName = rootView.findViewById(id);
      if (etWifiName == null) {
        break missingId;
      }

      id = R.id.et_wifi_psw;
      EditText etWifiPsw = rootView.findViewById(id);
      if (etWifiPsw == null) {
        break missingId;
      }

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

      id = R.id.iv_step2_set_wifi;
      ImageView ivStep2SetWifi = rootView.findViewById(id);
      if (ivStep2SetWifi == null) {
        break missingId;
      }

      id = R.id.iv_wifi_name;
      ImageView ivWifiName = rootView.findViewById(id);
      if (ivWifiName == null) {
        break missingId;
      }

      id = R.id.iv_wifi_name_more;
      ImageView ivWifiNameMore = rootView.findViewById(id);
      if (ivWifiNameMore == null) {
        break missingId;
      }

      id = R.id.iv_wifi_psw;
      ImageView ivWifiPsw = rootView.findViewById(id);
      if (ivWifiPsw == null) {
        break missingId;
      }

      id = R.id.iv_wifi_psw_more;
      ImageView ivWifiPswMore = rootView.findViewById(id);
      if (ivWifiPswMore == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step2_choose_wifi_title;
      TextView tvStep2ChooseWifiTitle = rootView.findViewById(id);
      if (tvStep2ChooseWifiTitle == null) {
        break missingId;
      }

      id = R.id.tv_step2_set_wifi_tips;
      TextView tvStep2SetWifiTips = rootView.findViewById(id);
      if (tvStep2SetWifiTips == null) {
        break missingId;
      }

      id = R.id.tv_step2_set_wifi_title;
      TextView tvStep2SetWifiTitle = rootView.findViewById(id);
      if (tvStep2SetWifiTitle == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new FragmentDeviceAddWifiBinding((ConstraintLayout) rootView, btStep2Next,
          cslSetp2WifiName, cslSetp2WifiPsw, cslStep2, etWifiName, etWifiPsw, imageView6,
          imageView7, ivStep2SetWifi, ivWifiName, ivWifiNameMore, ivWifiPsw, ivWifiPswMore,
          tvStep1, tvStep2, tvStep2ChooseWifiTitle, tvStep2SetWifiTips, tvStep2SetWifiTitle,
          tvStep3);
    }
    // The name is looked up from the last assigned id, so if tv_step2 is the first absent view,
    // the message ends in id/tv_step2 even when later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
