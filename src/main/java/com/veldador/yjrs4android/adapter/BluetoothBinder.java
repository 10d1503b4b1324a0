/*
 * Fills the same row layout as BleBinder, from a platform BluetoothDevice. getName() and
 * getAddress() fill the two texts, and the select mark shows for the chosen bean.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.bean.BluetoothBean;
import com.veldador.yjrs4android.databinding.ItemAddDeviceBinding;

/**
 * A device from the platform Bluetooth scan: name, MAC and a mark on the selected one.
 */
public class BluetoothBinder extends QuickViewBindingItemBinder<BluetoothBean, ItemAddDeviceBinding> {
    @Override
    public ItemAddDeviceBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemAddDeviceBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemAddDeviceBinding> binderVBHolder, BluetoothBean bluetoothBean) {
        // getName() can return null for a device that reported no name; setText then shows an
        // empty title.
        binderVBHolder.getViewBinding().tvDeviceName.setText(bluetoothBean.getDev().getName());
        binderVBHolder.getViewBinding().tvDeviceMac.setText(bluetoothBean.getDev().getAddress());
        // Calling setSelect on the bean alone changes nothing on screen; this mark is redrawn only
        // when the adapter rebinds the row.
        binderVBHolder.getViewBinding().ivDeviceSelect.setVisibility(bluetoothBean.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }
}
