/*
 * Fills the empty-state card with a title, a tip and the add button's label, all from string
 * resources. The bean carries no data.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.bean.DeviceEmptyBean;
import com.veldador.yjrs4android.databinding.ItemDeviceEmptyBinding;

/**
 * The no-device card; its bt_empty_add button is a child click of the device adapter.
 */
public class DeviceEmptyBinder extends QuickViewBindingItemBinder<DeviceEmptyBean, ItemDeviceEmptyBinding> {
    @Override
    public ItemDeviceEmptyBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemDeviceEmptyBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemDeviceEmptyBinding> binderVBHolder, DeviceEmptyBean deviceEmptyBean) {
        binderVBHolder.getViewBinding().textView12.setText(R.string.device_add);
        binderVBHolder.getViewBinding().textView13.setText(R.string.device_add_tips);
        // Only the button's text is set here; what happens on a click is decided where the adapter
        // handles child clicks, not in this binder.
        binderVBHolder.getViewBinding().btEmptyAdd.setText(R.string.device_add_new);
    }
}
