/*
 * Fills a device row from a DeviceBean. Glide loads the device picture or a bundled fallback, then
 * the name, the online label and its colour, and the battery percent are set.
 */
package com.veldador.yjrs4android.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.bean.DeviceBean;
import com.veldador.yjrs4android.databinding.ItemDeviceNewBinding;

/**
 * A bound device in the device list: picture, name, online state and battery.
 */
public class DeviceBinder extends QuickViewBindingItemBinder<DeviceBean, ItemDeviceNewBinding> {
    @Override
    public ItemDeviceNewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemDeviceNewBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemDeviceNewBinding> binderVBHolder, DeviceBean deviceBean) {
        // TextUtils.isEmpty catches both null and "", and either case loads R.drawable.img_03
        // instead, so Glide never gets an empty path.
        Glide.with(getContext()).load(TextUtils.isEmpty(deviceBean.getDevicePic()) ? R.drawable.img_03 : deviceBean.getDevicePic()).into(binderVBHolder.getViewBinding().ivDevice);
        binderVBHolder.getViewBinding().tvName.setText(deviceBean.getDeviceName());
        // isOnline picks both the label and its colour: color_0485FF when online, color_F77937
        // when offline.
        binderVBHolder.getViewBinding().tvOnline.setText(deviceBean.isOnline() ? R.string.online : R.string.offline);
        binderVBHolder.getViewBinding().tvOnline.setTextColor(getContext().getResources().getColor(deviceBean.isOnline() ? R.color.color_0485FF : R.color.color_F77937));
        // Concatenating makes a String, so a battery of 85 shows as 85% and setText never reads
        // the number as a resource id.
        binderVBHolder.getViewBinding().tvBattery.setText(deviceBean.getBattery() + "%");
    }
}
