/*
 * Shows a refreshable list of recommended products. initData sets the title, registers the item
 * binder, observes the view model's recommend LiveData and requests the list. setListener relies
 * on the adapter and swipe layout assigned there. A pull-to-refresh repeats the same request,
 * tapping a row opens its product link in WebviewActivity, and each resume reports a page event.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.veldador.yjrs4android.adapter.RecommendDeviceBinder;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.bean.RecommendDeviceBean;
import com.veldador.yjrs4android.databinding.ActivityRecommendDeviceBinding;
import com.veldador.yjrs4android.utils.EventUtils;

import java.util.List;

public class RecommendDeviceActivity extends BaseActivity<MainViewModel, ActivityRecommendDeviceBinding> implements SwipeRefreshLayout.OnRefreshListener {

    BaseBinderAdapter mRecommendAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from the web page reports the
        // event again.
        EventUtils.reportEvent(this, "app_product_list_page");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titlebar.tvLayoutTitle.setText("产品列表");
        // setListener attaches the refresh listener to this field, so it must be assigned first.
        mSwipeRefreshLayout = binding.srlProduct;

        mRecommendAdapter = new BaseBinderAdapter();
        mRecommendAdapter.addItemBinder(RecommendDeviceBean.class, new RecommendDeviceBinder());
        binding.rlProduct.setAdapter(mRecommendAdapter);

        // Every successful response replaces the whole list through setList. Only onSuccess is
        // overridden, so other states use OnCallback's defaults.
        mViewModel.getRecommendDeviceLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<List<RecommendDeviceBean>>() {
                @Override
                public void onSuccess(List<RecommendDeviceBean> data) {
                    mRecommendAdapter.setList(data);
                }
            });
        });
        mViewModel.getRecommendDevice(true);
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(v -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast holds because RecommendDeviceBean is the only item type registered with
            // this adapter.
            WebviewActivity.skipTo(this, ((RecommendDeviceBean)adapter.getItem(position)).getProductLinkUrl());
        });
    }

    @Override
    protected ActivityRecommendDeviceBinding getViewBinding() {
        return ActivityRecommendDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh() {
        mViewModel.getRecommendDevice(true);
    }
}
