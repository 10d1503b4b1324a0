/*
 * Binds a DeviceBean into an ItemDeviceBinding card that takes one of two forms. A real device
 * shows its name, picture, battery bar and percentage, along with an online or offline background,
 * icon and label. A bean where isEmpty is true turns the card into an add-device tile instead. The
 * visibility calls run first for both forms, so a recycled card switches each of those views to
 * the form of the bean now bound.
 */
package com.veldador.yjrs4android.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.bean.DeviceBean;
import com.veldador.yjrs4android.databinding.ItemDeviceBinding;

public class ItemDeviceBinder extends QuickViewBindingItemBinder<DeviceBean, ItemDeviceBinding> {
    @Override
    public ItemDeviceBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemDeviceBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemDeviceBinding> binderVBHolder, DeviceBean deviceBean) {
        // In the empty tile, INVISIBLE on ivDeviceConnect and cslPb keeps their space, while the
        // other device-only views are removed with GONE. The two add-tile views show only when the
        // bean is empty.
        binderVBHolder.getViewBinding().ivDeviceConnect.setVisibility(deviceBean.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        binderVBHolder.getViewBinding().tvDeviceConnect.setVisibility(deviceBean.isEmpty() ? View.GONE : View.VISIBLE);
        binderVBHolder.getViewBinding().cslPb.setVisibility(deviceBean.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        binderVBHolder.getViewBinding().pbDeviceBattery.setVisibility(deviceBean.isEmpty() ? View.GONE : View.VISIBLE);
        binderVBHolder.getViewBinding().tvDeviceBattery.setVisibility(deviceBean.isEmpty() ? View.GONE : View.VISIBLE);
        binderVBHolder.getViewBinding().ivDeviceMore.setVisibility(deviceBean.isEmpty() ? View.GONE : View.VISIBLE);
        binderVBHolder.getViewBinding().tvDeviceTipsAdd.setVisibility(deviceBean.isEmpty() ? View.VISIBLE : View.GONE);
        binderVBHolder.getViewBinding().btDeviceAdd.setVisibility(deviceBean.isEmpty() ? View.VISIBLE : View.GONE);
        if (!deviceBean.isEmpty()) {
            //已添加的设备

            binderVBHolder.getViewBinding().tvDeviceName.setText(deviceBean.getDeviceName());
            // A device whose picture URL is null or "" falls back to R.drawable.img_03.
            Glide.with(getContext()).load(TextUtils.isEmpty(deviceBean.getDevicePic()) ? R.drawable.img_03 : deviceBean.getDevicePic()).into(binderVBHolder.getViewBinding().ivDevice);

            // The same battery value drives the bar's progress and, with a "%" suffix, the label.
            // For example, 80 fills 80 percent of a bar with the default ProgressBar max of 100,
            // and the text reads "80%".
            binderVBHolder.getViewBinding().pbDeviceBattery.setProgress(deviceBean.getBattery());
            binderVBHolder.getViewBinding().tvDeviceBattery.setText(deviceBean.getBattery() + "%");
            // Both branches set the card background, the connection icon and its label, so a
            // reused card moving between online and offline replaces all three.
            if (deviceBean.isOnline()) {
                //设备在线
                binderVBHolder.getViewBinding().cslDevice.setBackgroundResource(R.drawable.shape_home_day_now);
                Glide.with(getContext()).load(R.drawable.icons_wifilianjie).into(binderVBHolder.getViewBinding().ivDeviceConnect);
                binderVBHolder.getViewBinding().tvDeviceConnect.setText("已连接");
            } else {
                //设备离线
                binderVBHolder.getViewBinding().cslDevice.setBackgroundResource(R.drawable.shape_device_offline);
                Glide.with(getContext()).load(R.drawable.icons_wifilixian).into(binderVBHolder.getViewBinding().ivDeviceConnect);
                binderVBHolder.getViewBinding().tvDeviceConnect.setText("已离线");

            }

        } else {
            // The add tile sets only the background, name, image and tip. The battery and
            // connection views were already hidden above, so their old contents do not show.
            binderVBHolder.getViewBinding().cslDevice.setBackgroundResource(R.drawable.shape_device_add);
            //其余item添加说明
            binderVBHolder.getViewBinding().tvDeviceName.setText("添加设备");
            Glide.with(getContext()).load(R.drawable.img_tianjia).into(binderVBHolder.getViewBinding().ivDevice);
            binderVBHolder.getViewBinding().tvDeviceTipsAdd.setText("提示：可添加设备");
        }
    }
}
