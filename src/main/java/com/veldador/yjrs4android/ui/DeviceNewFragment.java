/*
 * Shows the device tab as two nested lists: an outer recommendation adapter whose header view
 * holds the guide, the recommendation title and an inner device adapter. loadData, pull-to-refresh
 * and a successful return from the detail screen all call getDeviceList. Its success callback
 * starts the recommendation and tips requests and fills the device list. The recommendation
 * callback then re-sets the device list, reveals the header sections and fills the outer list, and
 * the tips callback fills the guide text. A separate flow switches the current child: the title
 * icon fetches children, a popup lists their names, and the choice is sent back to the view model.
 */
package com.veldador.yjrs4android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.adapter.DeviceAddBinder;
import com.veldador.yjrs4android.adapter.DeviceBinder;
import com.veldador.yjrs4android.adapter.DeviceEmptyBinder;
import com.veldador.yjrs4android.adapter.RecommendDeviceBinder;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.ChildBean;
import com.veldador.yjrs4android.bean.DeviceAddBean;
import com.veldador.yjrs4android.bean.DeviceBean;
import com.veldador.yjrs4android.bean.DeviceEmptyBean;
import com.veldador.yjrs4android.bean.JumpBean;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.bean.RecommendDeviceBean;
import com.veldador.yjrs4android.bean.TipsBean;
import com.veldador.yjrs4android.databinding.FragmentDeviceNewBinding;
import com.veldador.yjrs4android.databinding.HeaderDeviceBinding;
import com.veldador.yjrs4android.ui.devcie.DeviceAddActivity;
import com.veldador.yjrs4android.utils.EventUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class DeviceNewFragment extends BaseFragment<MainViewModel, FragmentDeviceNewBinding> implements SwipeRefreshLayout.OnRefreshListener {
    public static final int REQUEST_DETAIL = 1;

    private static final String TAG = "DeviceNewFragment";

    /**
     * Holds DeviceBean rows followed by one DeviceAddBean, or a single DeviceEmptyBean when there
     * are no devices. Each class has its own binder in mDeviceAdapter.
     */
    List<Object> mDeviceList;

    BaseBinderAdapter mDeviceAdapter;

    BaseBinderAdapter mRecommendAdapter;

    HeaderDeviceBinding mHeaderDeviceBinding;

    @Override
    protected FragmentDeviceNewBinding getViewBinding() {
        return FragmentDeviceNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mSwipeRefreshLayout = binding.srl;
        binding.title.tvTitle.setText("我的设备");

        mDeviceList = new ArrayList<>();
        mDeviceAdapter = new BaseBinderAdapter();
        mRecommendAdapter = new BaseBinderAdapter();

        mDeviceAdapter.addItemBinder(DeviceBean.class, new DeviceBinder());
        mDeviceAdapter.addItemBinder(DeviceAddBean.class, new DeviceAddBinder());
        mDeviceAdapter.addItemBinder(DeviceEmptyBean.class, new DeviceEmptyBinder());

        mHeaderDeviceBinding = HeaderDeviceBinding.inflate(getLayoutInflater());
        // The device list lives inside the header of the recommendation adapter, so one outer
        // RecyclerView scrolls both parts.
        mHeaderDeviceBinding.rlDevice.setAdapter(mDeviceAdapter);

        // Per the BRVAH adapter option, the header stays visible even when the recommendation
        // adapter shows its empty state, which keeps the device list reachable without
        // recommendations.
        mRecommendAdapter.setHeaderWithEmptyEnable(true);
        mRecommendAdapter.addItemBinder(RecommendDeviceBean.class, new RecommendDeviceBinder());
        mRecommendAdapter.addHeaderView(mHeaderDeviceBinding.getRoot());

        binding.rl.setAdapter(mRecommendAdapter);

        mViewModel.getDeviceListLiveData().observe(this,
                resources -> resources.handler(new OnCallback<List<DeviceBean>>() {
                    @Override
                    public void onSuccess(List<DeviceBean> deviceBeans) {
                        // The title bar is made visible here, on a successful device answer.
                        binding.title.cslTitle.setVisibility(View.VISIBLE);
                        // Both requests start before mDeviceList is rebuilt below. The device
                        // adapter receives the list here and again in the recommendation callback.
                        mViewModel.getRecommendDevice(false);
                        mViewModel.getTips();

                        mDeviceList.clear();
                        // Zero devices gives a one-item list holding only the empty placeholder,
                        // and no add entry. The click handler's size check relies on this layout.
                        if (deviceBeans.size() == 0) {
                            mDeviceList.add(new DeviceEmptyBean());
                        } else {
                            mDeviceList.addAll(deviceBeans);
                            mDeviceList.add(new DeviceAddBean());
                        }
                        mDeviceAdapter.setList(mDeviceList);
                    }
                })
        );

        mViewModel.getTipsBeanLiveData().observe(this,
                resources -> resources.handler(new OnCallback<TipsBean>() {
                    @Override
                    public void onSuccess(TipsBean tipsBean) {
                        mHeaderDeviceBinding.guide.quickStartTips.setText(tipsBean.getQuickStartTips());
                    }
                })
        );

        mViewModel.getRecommendDeviceLiveData().observe(this,
                resources -> resources.handler(new OnCallback<List<RecommendDeviceBean>>() {
                    @Override
                    public void onSuccess(List<RecommendDeviceBean> recommendDeviceBeans) {
                        // The device list was shown with its own answer; a failed recommendation
                        // request leaves only the recommendation part unchanged.
                        mDeviceAdapter.setList(mDeviceList);
                        // These header parts are set visible only here, so they show only after a
                        // recommendation answer succeeds.
                        mHeaderDeviceBinding.guide.cslLayoutGuide.setVisibility(View.VISIBLE);
                        mHeaderDeviceBinding.titleRecommend.cslTitle.setVisibility(View.VISIBLE);
                        mHeaderDeviceBinding.titleRecommend.ivMore.setVisibility(View.VISIBLE);
                        mHeaderDeviceBinding.titleRecommend.tvTitle.setText("推荐产品");
                        mRecommendAdapter.setList(recommendDeviceBeans);
                    }
                })
        );

        mViewModel.getChildListLiveData().observe(this,
                resources -> resources.handler(new OnCallback<List<ChildBean>>() {
                    @Override
                    public void onSuccess(List<ChildBean> childBeans) {
                        // With no children only a toast is shown and no popup opens.
                        if (childBeans.size() == 0) {
                            ToastUtils.showShort("未添加孩子，请先添加孩子");
                        } else {
                            // Names are collected in the same order as childBeans, so the popup
                            // position picks the matching child in the selection callback.
                            List<String> childList = new ArrayList<>();
                            for (ChildBean childBean : childBeans) {
                                childList.add(childBean.getNickName());
                            }
                            new XPopup.Builder(getContext())
                                    .hasShadowBg(false)
                                    .atView(binding.title.ivChangeChild)  // 添加依附的View，将在此View下方展示
                                    .asAttachList(childList.toArray(new String[childList.size()]), null,
                                            (position, text) -> {
                                                // The switch itself is confirmed by the
                                                // setCurrentChild observer's toast. The analytics
                                                // event here is reported on selection, before that
                                                // answer arrives.
                                                mViewModel.setCurrentChild(childBeans.get(position).getChildId());
                                                PageBean pageBean = new PageBean();
                                                pageBean.childName = text;
                                                EventUtils.reportEvent(getContext(), "change_child_event", pageBean);
                                            }, 0, R.layout.item_home_child)
                                    .show();
                        }
                    }
                })
        );

        mViewModel.getSetCurrentChildLiveData().observe(this,
                resources -> resources.handler(new OnCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.showShort("切换成功");
                    }
                }));
    }

    @Override
    protected void setListener() {

        LiveEventBus.get(JumpBean.class).observe(this, (JumpBean jumpBean) -> {
            switch (jumpBean.getCode()) {
                case SystemConst.CODE_DEVICE_ADD:
                    skipIntent(DeviceAddActivity.class);
                    EventUtils.reportEvent(getContext(), "device_add_new_event");
                    break;
                case SystemConst.CODE_PRODUCT_MORE:
                    skipIntent(RecommendDeviceActivity.class);
                    EventUtils.reportEvent(getContext(), "product_more_event");
                    break;
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Starts the child-switch flow. The popup appears only when the child list observer gets a
        // non-empty answer.
        binding.title.ivChangeChild.setOnClickListener(v -> mViewModel.getChildList(""));

        // The title icon, the add row and the empty-state button all open
        // ChooseDeviceBindActivity. A CODE_DEVICE_ADD bus event opens DeviceAddActivity instead.
        binding.title.ivDeviceAdd.setOnClickListener(v -> skipIntent(ChooseDeviceBindActivity.class));

        mHeaderDeviceBinding.titleRecommend.ivMore.setOnClickListener(v -> skipIntent(RecommendDeviceActivity.class));

        mDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.d(TAG, "setListener: " + position + "   " + adapter.getData().size());
            // A size of one means only the empty placeholder is shown, so row clicks do nothing
            // and its button is handled by the child click listener below. Otherwise the last
            // position is the add entry. With two devices the size is 3, so position 2 opens the
            // bind screen and positions 0 and 1 open details.
            if (adapter.getData().size() > 1) {
                if (position == adapter.getData().size() - 1) {
                    skipIntent(ChooseDeviceBindActivity.class);
                    EventUtils.reportEvent(getContext(), "device_add_new_event");
                } else {
                    // The cast holds because every position before the last is a DeviceBean when
                    // the size is above one.
                    DeviceBean deviceBean = (DeviceBean) adapter.getItem(position);
                    DeviceDetailActivity.skipToForResult(this, deviceBean.getDeviceId(), deviceBean.getDeviceName(), REQUEST_DETAIL);
                    PageBean pageBean = new PageBean();
                    pageBean.deviceId = deviceBean.getDeviceId();
                    pageBean.online = deviceBean.isOnline() ? 1 : 0;
                    EventUtils.reportEvent(getContext(), "device_detail_event", pageBean);
                }
            }
        });

        mDeviceAdapter.addChildClickViewIds(R.id.bt_empty_add);
        // bt_empty_add is the only registered child view id, so this listener only handles the
        // empty-state add button.
        mDeviceAdapter.setOnItemChildClickListener((adapter, view, position) -> skipIntent(ChooseDeviceBindActivity.class));

        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Recommendation clicks open the product link in the web screen and, unlike the device
            // clicks, report no analytics event.
            RecommendDeviceBean recommendDeviceBean = (RecommendDeviceBean) adapter.getItem(position);
            WebviewActivity.skipTo(this, recommendDeviceBean.getProductLinkUrl());
        });

        mHeaderDeviceBinding.guide.cslGuide.setOnClickListener(v -> WebviewActivity.skipTo(this,
                "https://console.vendor.example/commonProblemApi/productGuideListPage"));
    }

    @Override
    protected void loadData() {
        mViewModel.getDeviceList(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            mViewModel.getDeviceList(null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // This re-fetches only the device list. Recommendations and tips are re-requested from
        // that answer's success callback, not directly here.
        loadData();
    }
}
