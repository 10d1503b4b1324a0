/*
 * Shows the device tab as one mixed list with a "my devices" part and a product recommendation
 * part, both served by a single DeviceMultiAdapter. loadData, pull-to-refresh, the "refreshDevice"
 * bus event and a successful return from the detail screen all call getDeviceList. Its success
 * callback rebuilds the device part and then asks for recommendations, whose callback appends them
 * after it. Both callbacks edit the shared items list and hand it to the adapter. Clicks on rows
 * and their buttons, and JumpBean bus events, open the add, recommendation, detail or web screens
 * and report an analytics event.
 */
package com.veldador.yjrs4android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.adapter.DeviceItem;
import com.veldador.yjrs4android.adapter.DeviceMultiAdapter;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.DeviceBean;
import com.veldador.yjrs4android.bean.DeviceSectionBean;
import com.veldador.yjrs4android.bean.JumpBean;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.bean.RecommendDeviceBean;
import com.veldador.yjrs4android.databinding.FragmentDeviceBinding;
import com.veldador.yjrs4android.ui.devcie.DeviceAddActivity;
import com.veldador.yjrs4android.utils.EventUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class DeviceFragment extends BaseFragment<MainViewModel, FragmentDeviceBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code for the detail screen; onActivityResult reloads the device list only when this
     * code comes back with RESULT_OK.
     */
    public static final int REQUEST_DETAIL = 1;

    /**
     * Backing list shared by both observers. The device callback clears and rebuilds it, while the
     * recommendation callback trims its tail and extends it.
     */
    List<DeviceItem> items;

    DeviceMultiAdapter mDeviceMultiAdapter;

    @Override
    protected FragmentDeviceBinding getViewBinding() {
        return FragmentDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // setListener reads mSwipeRefreshLayout and mDeviceMultiAdapter, so it depends on initData
        // having assigned them first.
        mSwipeRefreshLayout = binding.srlDevice;

        items = new ArrayList<>();
        mDeviceMultiAdapter = new DeviceMultiAdapter();
        binding.rlDevice.setAdapter(mDeviceMultiAdapter);

        mViewModel.getDeviceListLiveData().observe(this,
                resources -> resources.handler(new OnCallback<List<DeviceBean>>() {
                    @Override
                    public void onSuccess(List<DeviceBean> deviceBeans) {
                        items.clear();
                        // With no devices the section title carries no count. With three devices
                        // it ends in "（3）", counting only real devices and not the blank entry
                        // added below.
                        if (deviceBeans.size() == 0) {
                            items.add(new DeviceItem(new DeviceSectionBean("我的设备", false)));
                        } else {
                            items.add(new DeviceItem(new DeviceSectionBean("我的设备（" + deviceBeans.size() + "）", false)));
                        }
                        for (DeviceBean deviceBean : deviceBeans) {
                            items.add(new DeviceItem(deviceBean));
                        }
                        // A blank DeviceBean always closes the device part, even when the list is
                        // empty. Item clicks skip it through isEmpty, and the recommendation
                        // callback uses this trailing DEVICE row as its stop marker.
                        items.add(new DeviceItem(new DeviceBean()));
                        // The device part is shown at once. Recommendations are requested only
                        // after it is built, because their callback appends after it.
                        mDeviceMultiAdapter.setList(items);
                        mViewModel.getRecommendDevice(false);
                    }
                })
        );

        mViewModel.getRecommendDeviceLiveData().observe(this,
                resources -> resources.handler(new OnCallback<List<RecommendDeviceBean>>() {
                    @Override
                    public void onSuccess(List<RecommendDeviceBean> recommendDeviceBeans) {
                        // A recommendation part from an earlier answer is taken off first: the
                        // device part ends with its blank add entry, a device row.
                        while (!items.isEmpty() && items.get(items.size() - 1).getItemType() != DeviceItem.DEVICE) {
                            items.remove(items.size() - 1);
                        }
                        // Worked example: the list [section, device A, blank, recommend section,
                        // r1, r2] loses r2, r1 and the recommend section, stopping at the blank.
                        // The new section header then lands right after it.
                        items.add(new DeviceItem(new DeviceSectionBean("产品推荐", true)));
                        for (RecommendDeviceBean recommendDeviceBean : recommendDeviceBeans) {
                            items.add(new DeviceItem(recommendDeviceBean));
                        }
                        mDeviceMultiAdapter.setList(items);
                    }
                })
        );


        // Any post to this key reloads the list exactly as a pull-to-refresh would, whatever the
        // payload.
        LiveEventBus.get("refreshDevice").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onRefresh();
            }
        });
    }

    @Override
    protected void setListener() {

        LiveEventBus.get(JumpBean.class).observe(this, (JumpBean jumpBean) -> {
            // Codes other than these two are ignored.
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

        // Child clicks are only delivered for the view ids registered here. The switch below
        // handles the same three ids.
        mDeviceMultiAdapter.addChildClickViewIds(R.id.bt_device_add, R.id.tv_section_more, R.id.iv_section_more);
        mDeviceMultiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.bt_device_add:
                    skipIntent(DeviceAddActivity.class);
                    EventUtils.reportEvent(getContext(), "device_add_new_event");
                    break;
                case R.id.iv_section_more:
                case R.id.tv_section_more:
                    skipIntent(RecommendDeviceActivity.class);
                    EventUtils.reportEvent(getContext(), "product_more_event");
                    break;
            }
        });

        mDeviceMultiAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 2: device item, 3: recommended product item
            switch (adapter.getItemViewType(position)) {
                case DeviceItem.DEVICE:
                    DeviceBean deviceBean = ((DeviceItem) adapter.getItem(position)).getDeviceBean();
                    // The blank add entry is also a DEVICE row, so without this check it would
                    // open the detail screen with an empty id.
                    if (!deviceBean.isEmpty()) {
                        // The detail screen is opened for a result, so a RESULT_OK on return
                        // triggers the reload in onActivityResult.
                        DeviceDetailActivity.skipToForResult(this, deviceBean.getDeviceId(), deviceBean.getDeviceName(), REQUEST_DETAIL);
                        PageBean pageBean = new PageBean();
                        pageBean.deviceId = deviceBean.getDeviceId();
                        pageBean.online = deviceBean.isOnline() ? 1 : 0;
                        EventUtils.reportEvent(getContext(), "device_detail_event", pageBean);
                    }
                    break;
                case DeviceItem.RECOMMEND:
                    RecommendDeviceBean recommendDeviceBean = ((DeviceItem) adapter.getItem(position)).getRecommendDeviceBean();
                    WebviewActivity.skipTo(this, recommendDeviceBean.getProductLinkUrl());
                    PageBean pageBean = new PageBean();
                    pageBean.produceId = recommendDeviceBean.getProductId();
                    EventUtils.reportEvent(getContext(), "product_list_event", pageBean);
                    break;
            }
        });
    }

    @Override
    protected void loadData() {
        mViewModel.getDeviceList(null);
        EventUtils.reportEvent(getContext(), "app_device_page");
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
        mViewModel.getDeviceList(null);
    }
}
