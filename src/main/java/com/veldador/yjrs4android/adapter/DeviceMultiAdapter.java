/*
 * Drives the device list from DeviceItems. Each row's type is read from its wrapper, and the
 * wrapped bean, not the wrapper, is handed on for drawing.
 */
package com.veldador.yjrs4android.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldador.yjrs4android.bean.DeviceBean;
import com.veldador.yjrs4android.bean.DeviceSectionBean;
import com.veldador.yjrs4android.bean.RecommendDeviceBean;

/**
 * Holds DeviceItems and draws each with the binder of the bean it wraps. The binders are added in
 * the order of the item types, so the view type of a row is its DeviceItem type (1, 2, 3).
 */
public class DeviceMultiAdapter extends BaseBinderAdapter {

    public DeviceMultiAdapter() {
        addItemBinder(DeviceSectionBean.class, new ItemDeviceSectionBinder());
        addItemBinder(DeviceBean.class, new ItemDeviceBinder());
        addItemBinder(RecommendDeviceBean.class, new RecommendDeviceBinder());
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Every element of getData() must be a DeviceItem; any other object throws
        // ClassCastException here.
        return ((DeviceItem) getData().get(position)).getItemType();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull Object item) {
        // Unwraps before delegating, so the base adapter finds the binder by the bean's class;
        // DeviceItem itself has no binder.
        super.convert(holder, ((DeviceItem) item).getData());
    }
}
