/*
 * Holds typed references to the views of the activity_pay layout, so callers reach them without
 * repeated lookups. An instance comes either from inflate, which builds R.layout.activity_pay and
 * hands the result to bind, or from bind called on a root that is already inflated. bind finds
 * each required id under the root and wraps the two pay items and the title bar in their own
 * binding objects. It throws on the first id it cannot find. Every field is final and is set once
 * by the private constructor.
 */
package com.veldador.yjrs4android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldador.yjrs4android.R;

@SuppressWarnings("ConstantConditions")
public final class ActivityPayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a layout with a
   * different root type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * alipay and wechat share the ItemPayBinding type, and each is bound to a different included
   * view.
   */
  @NonNull
  public final ItemPayBinding alipay;

  @NonNull
  public final ConstraintLayout cslPayInfo;

  @NonNull
  public final ConstraintLayout cslPayWay;

  @NonNull
  public final LayoutTitleBinding titlebar;

  @NonNull
  public final TextView tvChoosePay;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final ItemPayBinding wechat;

  /**
   * Reached only through bind, which passes each view only after checking it for null.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull ItemPayBinding alipay,
      @NonNull ConstraintLayout cslPayInfo, @NonNull ConstraintLayout cslPayWay,
      @NonNull LayoutTitleBinding titlebar, @NonNull TextView tvChoosePay,
      @NonNull TextView tvPayInfo, @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTips, @NonNull TextView tvPayTitle, @NonNull ItemPayBinding wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.cslPayInfo = cslPayInfo;
    this.cslPayWay = cslPayWay;
    this.titlebar = titlebar;
    this.tvChoosePay = tvChoosePay;
    this.tvPayInfo = tvPayInfo;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPayTips = tvPayTips;
    this.tvPayTitle = tvPayTitle;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root and not the parent. The parent is still passed so the root gets layout parameters from
    // it.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every break follows an assignment to id, so after a break id names the view that was not
    // found. Lookups run in id-name order, so that order decides which missing view is reported
    // when several are absent.
    missingId: {
      id = R.id.alipay;
      View alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later id is checked.
      ItemPayBinding binding_alipay = ItemPayBinding.bind(alipay);

      id = R.id.csl_pay_info;
      ConstraintLayout cslPayInfo = rootView.findViewById(id);
      if (cslPayInfo == null) {
        break missingId;
      }

      id = R.id.csl_pay_way;
      ConstraintLayout cslPayWay = rootView.findViewById(id);
      if (cslPayWay == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

      id = R.id.tv_choose_pay;
      TextView tvChoosePay = rootView.findViewById(id);
      if (tvChoosePay == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = rootView.findViewById(id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = rootView.findViewById(id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.wechat;
      View wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }
      ItemPayBinding binding_wechat = ItemPayBinding.bind(wechat);

      // The cast relies on the inflated root being a ConstraintLayout.
      return new ActivityPayBinding((ConstraintLayout) rootView, binding_alipay, cslPayInfo,
          cslPayWay, binding_titlebar, tvChoosePay, tvPayInfo, tvPayPrice, tvPayTime, tvPayTips,
          tvPayTitle, binding_wechat);
    }
    // getResourceName turns the numeric id back into its package-qualified name. For example, a
    // missing tv_pay_time gives a message ending in ":id/tv_pay_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
