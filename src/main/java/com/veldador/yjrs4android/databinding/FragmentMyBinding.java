/*
 * Connects the fragment_my layout to typed fields: inflate builds the view tree from
 * R.layout.fragment_my, bind searches that tree for each required id, and the private constructor
 * stores what bind found. Plain widgets are stored as found. The views under address, kefu,
 * monthReport, setting, weekReport and order1 through order5 are handed to their own binding
 * classes and stored as those bindings. The fields are final and set once, so a FragmentMyBinding
 * is either complete or never created: an absent id ends bind with a NullPointerException naming
 * it.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; callers reach the whole screen through getRoot and single views through the public
 * fields.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; it is the same view
   * object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding that ItemMySettingBinding.bind built from the view found under R.id.address,
   * not the view itself; kefu, monthReport, setting and weekReport are held the same way with the
   * same type.
   */
  @NonNull
  public final ItemMySettingBinding address;

  @NonNull
  public final ConstraintLayout cslMy;

  @NonNull
  public final ConstraintLayout cslPersonInfo;

  @NonNull
  public final ImageButton ibtMonthReport;

  @NonNull
  public final ImageButton ibtMsg;

  @NonNull
  public final ImageButton ibtWeekReport;

  @NonNull
  public final ImageButton ibtYearReport;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivMsgUnread;

  @NonNull
  public final ImageView ivPersonInfoMore;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ItemMySettingBinding kefu;

  @NonNull
  public final ItemMySettingBinding monthReport;

  /**
   * order1 to order5 are separate ItemMyOrderBinding instances, one per id from R.id.order1 to
   * R.id.order5; sharing a type lets callers fill them with the same code, but it also means two
   * of them can be swapped without any compile error.
   */
  @NonNull
  public final ItemMyOrderBinding order1;

  @NonNull
  public final ItemMyOrderBinding order2;

  @NonNull
  public final ItemMyOrderBinding order3;

  @NonNull
  public final ItemMyOrderBinding order4;

  @NonNull
  public final ItemMyOrderBinding order5;

  @NonNull
  public final ItemMySettingBinding setting;

  @NonNull
  public final SwipeRefreshLayout srlMy;

  @NonNull
  public final TextView tvMonthReport;

  @NonNull
  public final TextView tvMyTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvWeekReport;

  @NonNull
  public final TextView tvYearReport;

  @NonNull
  public final ItemMySettingBinding weekReport;

  /**
   * Called only from bind, after every argument has been found and checked non-null; it copies
   * each argument into the field of the same name. Many parameters share a type, for example the
   * eight TextViews, so a swapped argument in the call would still compile and bind the wrong view
   * to a field.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ItemMySettingBinding address,
      @NonNull ConstraintLayout cslMy, @NonNull ConstraintLayout cslPersonInfo,
      @NonNull ImageButton ibtMonthReport, @NonNull ImageButton ibtMsg,
      @NonNull ImageButton ibtWeekReport, @NonNull ImageButton ibtYearReport,
      @NonNull ImageView imageView13, @NonNull ImageView imageView15, @NonNull ImageView imageView8,
      @NonNull ImageView ivMsgUnread, @NonNull ImageView ivPersonInfoMore,
      @NonNull ImageView ivPortrait, @NonNull ItemMySettingBinding kefu,
      @NonNull ItemMySettingBinding monthReport, @NonNull ItemMyOrderBinding order1,
      @NonNull ItemMyOrderBinding order2, @NonNull ItemMyOrderBinding order3,
      @NonNull ItemMyOrderBinding order4, @NonNull ItemMyOrderBinding order5,
      @NonNull ItemMySettingBinding setting, @NonNull SwipeRefreshLayout srlMy,
      @NonNull TextView tvMonthReport, @NonNull TextView tvMyTitle, @NonNull TextView tvNickname,
      @NonNull TextView tvOrder, @NonNull TextView tvPhone, @NonNull TextView tvRole,
      @NonNull TextView tvWeekReport, @NonNull TextView tvYearReport,
      @NonNull ItemMySettingBinding weekReport) {
    this.rootView = rootView;
    this.address = address;
    this.cslMy = cslMy;
    this.cslPersonInfo = cslPersonInfo;
    this.ibtMonthReport = ibtMonthReport;
    this.ibtMsg = ibtMsg;
    this.ibtWeekReport = ibtWeekReport;
    this.ibtYearReport = ibtYearReport;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.imageView8 = imageView8;
    this.ivMsgUnread = ivMsgUnread;
    this.ivPersonInfoMore = ivPersonInfoMore;
    this.ivPortrait = ivPortrait;
    this.kefu = kefu;
    this.monthReport = monthReport;
    this.order1 = order1;
    this.order2 = order2;
    this.order3 = order3;
    this.order4 = order4;
    this.order5 = order5;
    this.setting = setting;
    this.srlMy = srlMy;
    this.tvMonthReport = tvMonthReport;
    this.tvMyTitle = tvMyTitle;
    this.tvNickname = tvNickname;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
    this.tvWeekReport = tvWeekReport;
    this.tvYearReport = tvYearReport;
    this.weekReport = weekReport;
  }

  /**
   * Returns the root passed to bind, unchanged, so repeated calls neither re-inflate nor search
   * again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: passes null and false, so the tree comes back detached and the caller
   * attaches it where needed.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own top view rather
    // than the parent; passing parent still lets the inflater give that view layout params that
    // match the parent's type.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so a layout that lacks any id this class expects fails here, at
    // inflation time.
    return bind(root);
  }

  /**
   * Also wraps a tree that was inflated elsewhere; the view passed in must be the fragment_my root
   * itself, since it becomes rootView and every id is searched from it.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup: a break leaves id holding the id
    // just searched, and only a run in which every view is found reaches the return inside. For
    // example, if R.id.csl_my is absent, address has already been found and bound, the search
    // stops at csl_my, no later id is looked up, and the code after the block reports csl_my.
    missingId: {
      id = R.id.address;
      View address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }
      // The view is passed to its nested binding at once, before the next lookup, so this binding
      // is built even when a later id turns out to be missing and bind throws.
      ItemMySettingBinding binding_address = ItemMySettingBinding.bind(address);

      id = R.id.csl_my;
      ConstraintLayout cslMy = rootView.findViewById(id);
      if (cslMy == null) {
        break missingId;
      }

      id = R.id.csl_person_info;
      ConstraintLayout cslPersonInfo = rootView.findViewById(id);
      if (cslPersonInfo == null) {
        break missingId;
      }

      id = R.id.ibt_month_report;
      ImageButton ibtMonthReport = rootView.findViewById(id);
      if (ibtMonthReport == null) {
        break missingId;
      }

      id = R.id.ibt_msg;
      ImageButton ibtMsg = rootView.findViewById(id);
      if (ibtMsg == null) {
        break missingId;
      }

      id = R.id.ibt_week_report;
      ImageButton ibtWeekReport = rootView.findViewById(id);
      if (ibtWeekReport == null) {
        break missingId;
      }

      id = R.id.ibt_year_report;
      ImageButton ibtYearReport = rootView.findViewById(id);
      if (ibtYearReport == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv_msg_unread;
      ImageView ivMsgUnread = rootView.findViewById(id);
      if (ivMsgUnread == null) {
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

      id = R.id.kefu;
      View kefu = rootView.findViewById(id);
      if (kefu == null) {
        break missingId;
      }
      ItemMySettingBinding binding_kefu = ItemMySettingBinding.bind(kefu);

      id = R.id.monthReport;
      View monthReport = rootView.findViewById(id);
      if (monthReport == null) {
        break missingId;
      }
      ItemMySettingBinding binding_monthReport = ItemMySettingBinding.bind(monthReport);

      id = R.id.order1;
      View order1 = rootView.findViewById(id);
      if (order1 == null) {
        break missingId;
      }
      ItemMyOrderBinding binding_order1 = ItemMyOrderBinding.bind(order1);

      id = R.id.order2;
      View order2 = rootView.findViewById(id);
      if (order2 == null) {
        break missingId;
      }
      ItemMyOrderBinding binding_order2 = ItemMyOrderBinding.bind(order2);

      id = R.id.order3;
      View order3 = rootView.findViewById(id);
      if (order3 == null) {
        break missingId;
      }
      ItemMyOrderBinding binding_order3 = ItemMyOrderBinding.bind(order3);

      id = R.id.order4;
      View order4 = rootView.findViewById(id);
      if (order4 == null) {
        break missingId;
      }
      ItemMyOrderBinding binding_order4 = ItemMyOrderBinding.bind(order4);

      id = R.id.order5;
      View order5 = rootView.findViewById(id);
      if (order5 == null) {
        break missingId;
      }
      ItemMyOrderBinding binding_order5 = ItemMyOrderBinding.bind(order5);

      id = R.id.setting;
      View setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }
      ItemMySettingBinding binding_setting = ItemMySettingBinding.bind(setting);

      id = R.id.srl_my;
      SwipeRefreshLayout srlMy = rootView.findViewById(id);
      if (srlMy == null) {
        break missingId;
      }

      id = R.id.tv_month_report;
      TextView tvMonthReport = rootView.findViewById(id);
      if (tvMonthReport == null) {
        break missingId;
      }

      id = R.id.tv_my_title;
      TextView tvMyTitle = rootView.findViewById(id);
      if (tvMyTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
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

      id = R.id.tv_week_report;
      TextView tvWeekReport = rootView.findViewById(id);
      if (tvWeekReport == null) {
        break missingId;
      }

      id = R.id.tv_year_report;
      TextView tvYearReport = rootView.findViewById(id);
      if (tvYearReport == null) {
        break missingId;
      }

      id = R.id.weekReport;
      View weekReport = rootView.findViewById(id);
      if (weekReport == null) {
        break missingId;
      }
      ItemMySettingBinding binding_weekReport = ItemMySettingBinding.bind(weekReport);

      // Reached only when every lookup has succeeded. The cast of rootView to ConstraintLayout
      // happens here, after all the searches, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new FragmentMyBinding((ConstraintLayout) rootView, binding_address, cslMy,
          cslPersonInfo, ibtMonthReport, ibtMsg, ibtWeekReport, ibtYearReport, imageView13,
          imageView15, imageView8, ivMsgUnread, ivPersonInfoMore, ivPortrait, binding_kefu,
          binding_monthReport, binding_order1, binding_order2, binding_order3, binding_order4,
          binding_order5, binding_setting, srlMy, tvMonthReport, tvMyTitle, tvNickname, tvOrder,
          tvPhone, tvRole, tvWeekReport, tvYearReport, binding_weekReport);
    }
    // Turns the numeric id into its resource name so the message identifies the view, e.g.
    // "com.veldador.yjrs4android:id/srl_my".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's result; the
    // message is this fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
