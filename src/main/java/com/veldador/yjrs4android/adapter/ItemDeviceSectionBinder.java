/*
 * Binds a DeviceSectionBean into a section header. The title is always set, and isMore shows the
 * more text and icon and makes the title smaller.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.bean.DeviceSectionBean;
import com.veldador.yjrs4android.databinding.ItemDeviceSectoinBinding;

public class ItemDeviceSectionBinder extends QuickViewBindingItemBinder<DeviceSectionBean, ItemDeviceSectoinBinding> {
    @Override
    public ItemDeviceSectoinBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemDeviceSectoinBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemDeviceSectoinBinding> binderVBHolder, DeviceSectionBean deviceSectionBean) {
        binderVBHolder.getViewBinding().tvSectionMore.setVisibility(deviceSectionBean.isMore()?View.VISIBLE:View.GONE);
        binderVBHolder.getViewBinding().ivSectionMore.setVisibility(deviceSectionBean.isMore()?View.VISIBLE:View.GONE);
        binderVBHolder.getViewBinding().tvSectionTitle.setText(deviceSectionBean.getTitle());
        // A plain number passed to setTextSize is in sp units, so the title is 14sp when the more
        // views show and 16sp when they don't. The size is set on every bind, so a reused header
        // never keeps the other size.
        binderVBHolder.getViewBinding().tvSectionTitle.setTextSize(deviceSectionBean.isMore()?14:16);
    }
}
