/*
 * Draws the add-device entry with a fixed icon and label taken from resources. Nothing is read
 * from the DeviceAddBean; its class only serves to select this binder.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.bean.DeviceAddBean;
import com.veldador.yjrs4android.databinding.ItemDeviceNewAddBinding;

/**
 * The trailing add-device entry of the device list. The bean has no data.
 */
public class DeviceAddBinder extends QuickViewBindingItemBinder<DeviceAddBean, ItemDeviceNewAddBinding> {
    @Override
    public ItemDeviceNewAddBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemDeviceNewAddBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemDeviceNewAddBinding> binderVBHolder, DeviceAddBean deviceAddBean) {
        // Both values are resources, so every add row looks the same however many DeviceAddBeans
        // the list holds.
        binderVBHolder.getViewBinding().imageView11.setImageResource(R.drawable.img_tianjia);
        binderVBHolder.getViewBinding().textView2.setText(R.string.device_add_new);
    }
}
