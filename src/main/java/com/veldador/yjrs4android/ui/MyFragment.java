/*
 * Builds the account screen: a profile header, week, month and year report tips, and shortcut rows
 * for orders, addresses, customer service and settings. Loading starts in loadData, which asks the
 * view model for a set of destination URLs and for the tips. When the URL set arrives it is stored
 * in mAddressBean and the unread-message request is chained. That request's success reveals the
 * main layout, fills the profile and toggles the unread dot. Navigation comes from direct clicks
 * and from JumpBean codes on LiveEventBus, and the URL-based destinations open nothing until the
 * first URL load succeeds.
 */
package com.veldador.yjrs4android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.EventPersonInfo;
import com.veldador.yjrs4android.bean.JumpBean;
import com.veldador.yjrs4android.bean.MsgUnReadBean;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.bean.TipsBean;
import com.veldador.yjrs4android.bean.UrlAddressBean;
import com.veldador.yjrs4android.databinding.FragmentMyBinding;
import com.veldador.yjrs4android.utils.CallPhoneUtils;
import com.veldador.yjrs4android.utils.EventUtils;
import com.veldador.yjrs4android.utils.PhoneFormatCheckUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The type arguments fix which view model mViewModel is and which generated binding the binding
 * field holds.
 */
public class MyFragment extends BaseFragment<MsgViewModel, FragmentMyBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = MyFragment.class.getSimpleName();

    /**
     * Matched in onActivityResult so only a return from PersonActivity triggers the profile
     * refresh.
     */
    public static final int REQUEST_PERSON_INFO = 111;


    @Override
    protected FragmentMyBinding getViewBinding() {
        // Inflated without a parent view, using the fragment's own layout inflater.
        return FragmentMyBinding.inflate(getLayoutInflater());
    }

    public MyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Stored in the inherited field because setListener later registers this class as its
        // refresh listener; if this assignment has not run first, that registration hits null.
        mSwipeRefreshLayout = binding.srlMy;
        // The four settings rows reuse one included layout, so each gets its icon and label here,
        // and the address and setting rows also hide their separator line.
        Glide.with(this).load(R.drawable.my_order).into(binding.monthReport.ivMySetting);
        binding.monthReport.tvMySetting.setText("我的订单");

        Glide.with(this).load(R.drawable.address).into(binding.address.ivMySetting);
        binding.address.tvMySetting.setText("地址管理");
        binding.address.ivReportLine.setVisibility(View.GONE);


        Glide.with(this).load(R.drawable.kefu).into(binding.kefu.ivMySetting);
        binding.kefu.tvMySetting.setText("帮助与客服");

        Glide.with(this).load(R.drawable.setting).into(binding.setting.ivMySetting);
        binding.setting.tvMySetting.setText("设置");
        binding.setting.ivReportLine.setVisibility(View.GONE);


        // Only the success case is handled; each of the three tips strings fills the banner of the
        // matching report button.
        mViewModel.getTipsBeanLiveData().observe(this, tipsBeanResource -> tipsBeanResource.handler(new OnCallback<TipsBean>() {
            @Override
            public void onSuccess(TipsBean data) {
                binding.tvWeekReport.setText(data.getWeekReportTips());
                binding.tvMonthReport.setText(data.getMonthReportTips());
                binding.tvYearReport.setText(data.getYearReportTips());
            }
        }));

        mViewModel.getAddressManagerLiveData().observe(this,
                urlAddressBeanResource -> urlAddressBeanResource.handler(new OnCallback<UrlAddressBean>() {
                    @Override
                    public void onSuccess(UrlAddressBean data) {
                        // Keeps the URL set that every navigation handler reads, then requests the
                        // unread counts, so that request only runs after a successful URL load.
                        mAddressBean = data;
                        mViewModel.getMsgUnread();
                    }
                }));

        mViewModel.getMsgUnreadLiveData().observe(this,
                msgUnReadBeanResource -> msgUnReadBeanResource.handler(new OnCallback<MsgUnReadBean>() {
                    @Override
                    public void onSuccess(MsgUnReadBean data) {
                        // The main layout is made visible only when the unread request succeeds,
                        // which is the last step of the loading chain.
                        binding.cslMy.setVisibility(View.VISIBLE);
                        showUserInfo();

                        // Sums both unread kinds. For example, 2 system and 0 notice messages give
                        // 2 and show the dot, while 0 and 0 hide it with INVISIBLE, which keeps
                        // its space in the layout.
                        int unReadMsg = data.getSysMsgUnread() + data.getNoticeMsgUnread();
                        binding.ivMsgUnread.setVisibility(unReadMsg == 0 ? View.INVISIBLE : View.VISIBLE);
                    }
                }));
    }

    /**
     * Null until the first URL load succeeds; every URL-based handler checks it first and
     * otherwise opens nothing.
     */
    UrlAddressBean mAddressBean;

    @Override
    protected void setListener() {
        // Codes arriving on this bus lead to the same destinations as the click handlers further
        // down, for JumpBean events posted from outside this fragment.
        LiveEventBus.get(JumpBean.class).observe(this, jumpBean -> {
            switch (jumpBean.getCode()) {
                case SystemConst.CODE_WEEK_REPORT:
                    if (mAddressBean != null) {
                        // A value containing "http" opens in the web view. Any other value is
                        // shown as toast text instead.
                        if (mAddressBean.getWeekReportUrl().contains("http"))
                            WebviewActivity.skipTo(MyFragment.this, mAddressBean.getWeekReportUrl());
                        else
                            ToastUtils.showShort(mAddressBean.getWeekReportUrl());
                    }

                    // Reported even when no URL set is loaded yet, because it sits outside the
                    // null check.
                    EventUtils.reportEvent(getContext(), "mine_weekly_data_event");
                    break;
                case SystemConst.CODE_MONTH_REPORT:
                    if (mAddressBean != null) {
                        if (mAddressBean.getMonthReportUrl().contains("http"))
                            WebviewActivity.skipTo(MyFragment.this, mAddressBean.getMonthReportUrl());
                        else
                            ToastUtils.showShort(mAddressBean.getMonthReportUrl());
                    }

                    EventUtils.reportEvent(getContext(), "mine_monthly_data_event");
                    break;
                case SystemConst.CODE_PERSON:
                    // Started for a result so that onActivityResult can refresh the header when
                    // the profile screen returns RESULT_OK.
                    skipIntentForResult(PersonActivity.class, REQUEST_PERSON_INFO);

                    EventUtils.reportEvent(getContext(), "mine_profile_event");
                    break;

                // The four order cases differ only in URL and in orderState sent with the
                // analytics event: 0 all, 1 unpaid, 2 unreceived, 3 return. The event is sent only
                // when the URL set exists.
                case SystemConst.CODE_ORDER_ALL: {
                    if (mAddressBean != null) {
                        WebviewActivity.skipTo(MyFragment.this, mAddressBean.getAllOrderUrl());

                        PageBean pageBean = new PageBean();
                        pageBean.orderState = 0;
                        EventUtils.reportEvent(getContext(), "mine_order_event", pageBean);
                    }
                    break;
                }

                case SystemConst.CODE_ORDER_UNPAID: {
                    if (mAddressBean != null) {
                        WebviewActivity.skipTo(MyFragment.this, mAddressBean.getPendingPaymentOrderUrl());
                        PageBean pageBean = new PageBean();
                        pageBean.orderState = 1;
                        EventUtils.reportEvent(getContext(), "mine_order_event", pageBean);
                    }
                    break;
                }
                case SystemConst.CODE_ORDER_UNRECEIVED: {
                    if (mAddressBean != null) {
                        WebviewActivity.skipTo(MyFragment.this, mAddressBean.getPendingReceiveOrderUrl());
                        PageBean pageBean = new PageBean();
                        pageBean.orderState = 2;
                        EventUtils.reportEvent(getContext(), "mine_order_event", pageBean);
                    }
                    break;
                }
                case SystemConst.CODE_ORDER_RETURN: {
                    if (mAddressBean != null) {
                        WebviewActivity.skipTo(MyFragment.this, mAddressBean.getRefundOrderUrl());

                        PageBean pageBean = new PageBean();
                        pageBean.orderState = 3;
                        EventUtils.reportEvent(getContext(), "mine_order_event", pageBean);
                    }

                    break;
                }
                case SystemConst.CODE_KEFU: {
                    if (mAddressBean != null) {
                        // A null or empty service URL falls back to calling a fixed phone number.
                        // Otherwise only a value starting with "http" opens in the web view, and
                        // anything else is shown as a toast.
                        if (TextUtils.isEmpty(mAddressBean.getCustomerServiceUrl())) {
                            CallPhoneUtils.call(getActivity(), "4000000000");
                        } else {
                            if (mAddressBean.getCustomerServiceUrl().startsWith("http"))
                                WebviewActivity.skipTo(MyFragment.this, mAddressBean.getCustomerServiceUrl());
                            else
                                ToastUtils.showShort(mAddressBean.getCustomerServiceUrl());
                        }
                    }

                    break;
                }

                case SystemConst.CODE_ADDRESS: {
                    if (mAddressBean != null) {
                        WebviewActivity.skipTo(MyFragment.this, mAddressBean.getAddressUrl());
                    }

                    break;
                }

                // The boolean picks the tab: true for system messages, false for notices.
                case SystemConst.CODE_MSG_SYS:
                    MsgActivity.skipTo(MyFragment.this, true);

                    break;
                case SystemConst.CODE_MSG_NOTICE:
                    MsgActivity.skipTo(MyFragment.this, false);

                    break;
            }
        });

        // Same behaviour as the CODE_PERSON bus event.
        binding.cslPersonInfo.setOnClickListener(v -> {
            skipIntentForResult(PersonActivity.class, REQUEST_PERSON_INFO);

            EventUtils.reportEvent(getContext(), "mine_profile_event");
        });

        // Opens the message screen without the system or notice flag that the bus cases pass.
        binding.ibtMsg.setOnClickListener(v -> {
            skipIntent(MsgActivity.class);

            EventUtils.reportEvent(getContext(), "mine_notice_event");
        });

        binding.ibtWeekReport.setOnClickListener(v -> {
            if (mAddressBean != null) {
                if (mAddressBean.getWeekReportUrl().contains("http"))
                    WebviewActivity.skipTo(MyFragment.this, mAddressBean.getWeekReportUrl());
                else
                    ToastUtils.showShort(mAddressBean.getWeekReportUrl());
            }

            EventUtils.reportEvent(getContext(), "mine_weekly_data_event");
        });
        binding.ibtMonthReport.setOnClickListener(v -> {
            if (mAddressBean != null) {
                if (mAddressBean.getMonthReportUrl().contains("http"))
                    WebviewActivity.skipTo(MyFragment.this, mAddressBean.getMonthReportUrl());
                else
                    ToastUtils.showShort(mAddressBean.getMonthReportUrl());
            }

            EventUtils.reportEvent(getContext(), "mine_monthly_data_event");
        });
        // Same URL test as the week and month buttons, but no analytics event is reported.
        binding.ibtYearReport.setOnClickListener(v -> {
            if (mAddressBean != null) {
                if (mAddressBean.getYearReportUrl().contains("http"))
                    WebviewActivity.skipTo(MyFragment.this, mAddressBean.getYearReportUrl());
                else
                    ToastUtils.showShort(mAddressBean.getYearReportUrl());
            }
        });

        // The row bound as monthReport carries the orders label, so it opens the all-orders URL
        // with orderState 0.
        binding.monthReport.cslMySetting.setOnClickListener(v -> {
            if (mAddressBean != null) {
                WebviewActivity.skipTo(MyFragment.this, mAddressBean.getAllOrderUrl());

                PageBean pageBean = new PageBean();
                pageBean.orderState = 0;
                EventUtils.reportEvent(getContext(), "mine_order_event", pageBean);
            }
        });


        binding.address.cslMySetting.setOnClickListener(v -> {
            if (mAddressBean != null) {
                WebviewActivity.skipTo(MyFragment.this, mAddressBean.getAddressUrl());
            }
        });


        binding.kefu.cslMySetting.setOnClickListener(v -> {
            if (mAddressBean != null) {
                if (TextUtils.isEmpty(mAddressBean.getCustomerServiceUrl())) {
                    CallPhoneUtils.call(getActivity(), "4000000000");
                } else {
                    if (mAddressBean.getCustomerServiceUrl().startsWith("http"))
                        WebviewActivity.skipTo(MyFragment.this, mAddressBean.getCustomerServiceUrl());
                    else
                        ToastUtils.showShort(mAddressBean.getCustomerServiceUrl());
                }
            }
        });


        binding.setting.cslMySetting.setOnClickListener(v -> {
            skipIntent(SettingActivity.class);
        });

        // Pulling down calls onRefresh, which reruns the whole loading chain.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void loadData() {
        // The URL request starts the chain that ends in the unread request; the tips request runs
        // independently of it.
        mViewModel.getAddressManager();
        mViewModel.getTips();

        EventUtils.reportEvent(getContext(), "app_mine_page");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Posts EventPersonInfo so observers outside this fragment can react to the edited
        // profile, then redraws this header from the stored user info.
        if (requestCode == REQUEST_PERSON_INFO && resultCode == Activity.RESULT_OK) {
            LiveEventBus.get(EventPersonInfo.class).post(new EventPersonInfo());

            showUserInfo();
        }
    }

    public void showUserInfo() {
        // Each field comes from getUserInfo by key. The avatar is cropped to a circle, and the
        // role line is hidden when the appellation is empty.
        Glide.with(MyFragment.this).load(getUserInfo("avatarUrl")).circleCrop().into(binding.ivPortrait);
        binding.tvNickname.setText(getUserInfo("nickName"));
        binding.tvRole.setVisibility(TextUtils.isEmpty(getUserInfo("appellation")) ? View.GONE : View.VISIBLE);
        binding.tvRole.setText(getUserInfo("appellation"));
        // The phone number is shown only in the masked form returned by hidePhone.
        binding.tvPhone.setText(PhoneFormatCheckUtils.hidePhone(getUserInfo("phone")));
    }

    @Override
    public void onRefresh() {
        // Reusing loadData means a refresh also reports the page-view event again.
        loadData();
    }
}
