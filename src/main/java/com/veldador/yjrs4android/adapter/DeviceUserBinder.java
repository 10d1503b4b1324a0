/*
 * Fills the swipe row for a DeviceUserBean. The nickname and the current-user mark go into the
 * inner child layout, and the right-hand delete menu is toggled by the bean's mainAccount flag.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.bean.DeviceUserBean;
import com.veldador.yjrs4android.databinding.ItemDeviceUserSwipeBinding;

/**
 * A device user row: name and a mark on the current user. Only a main account gets the swipe-out
 * delete menu.
 */
public class DeviceUserBinder extends QuickViewBindingItemBinder<DeviceUserBean, ItemDeviceUserSwipeBinding> {
    @Override
    public ItemDeviceUserSwipeBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemDeviceUserSwipeBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemDeviceUserSwipeBinding> binderVBHolder, DeviceUserBean deviceUserBean) {
        binderVBHolder.getViewBinding().child.tvDeviceUserName.setText(deviceUserBean.getNickName());
        // INVISIBLE keeps the mark's space, so names stay aligned whether or not the row is the
        // current user.
        binderVBHolder.getViewBinding().child.ivDeviceUserSelect.setVisibility(deviceUserBean.isCurrentUser() ? View.VISIBLE : View.INVISIBLE);
        // GONE takes the menu out of the layout, which leaves nothing to swipe out on rows whose
        // bean is not a main account.
        binderVBHolder.getViewBinding().right.setVisibility(deviceUserBean.isMainAccount() ? View.VISIBLE : View.GONE);
    }
}
