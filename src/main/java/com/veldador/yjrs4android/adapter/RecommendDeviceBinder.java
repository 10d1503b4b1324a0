/*
 * Binds one RecommendDeviceBean to a card: the product name as title, the description as body
 * text, and the product picture, which Glide loads into the device image.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.bean.RecommendDeviceBean;
import com.veldador.yjrs4android.databinding.ItemRecommendDeviceBinding;

public class RecommendDeviceBinder extends QuickViewBindingItemBinder<RecommendDeviceBean, ItemRecommendDeviceBinding> {

    @Override
    public ItemRecommendDeviceBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemRecommendDeviceBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemRecommendDeviceBinding> binderVBHolder, RecommendDeviceBean recommendDeviceBean) {
        binderVBHolder.getViewBinding().tvTitle.setText(recommendDeviceBean.getProductName());
        binderVBHolder.getViewBinding().tvContent.setText(recommendDeviceBean.getProductDesc());
        // Glide loads asynchronously into the view. Unlike the product row there is no fallback
        // drawable, so an empty picture value goes to Glide as it is.
        Glide.with(getContext()).load(recommendDeviceBean.getProductPic()).into(binderVBHolder.getViewBinding().ivDevice);
    }
}
