/*
 * Binds one BluetoothBleBean into the shared add-device row layout. The name and MAC come from the
 * library's BleDevice, and the select check shows only for the selected bean.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.bean.BluetoothBleBean;
import com.veldador.yjrs4android.databinding.ItemAddDeviceBinding;

/**
 * A scanned BLE device: name, MAC and a mark on the selected one.
 */
public class BleBinder extends QuickViewBindingItemBinder<BluetoothBleBean, ItemAddDeviceBinding> {
    @Override
    public ItemAddDeviceBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the view itself; attaching it here
        // would give the view a parent twice.
        return ItemAddDeviceBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemAddDeviceBinding> binderVBHolder, BluetoothBleBean bluetoothBleBean) {
        binderVBHolder.getViewBinding().tvDeviceName.setText(bluetoothBleBean.getBleDevice().getBleName());
        binderVBHolder.getViewBinding().tvDeviceMac.setText(bluetoothBleBean.getBleDevice().getBleAddress());
        // INVISIBLE keeps the mark's space, so rows line up whether or not they are selected.
        binderVBHolder.getViewBinding().ivDeviceSelect.setVisibility(bluetoothBleBean.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }
}
