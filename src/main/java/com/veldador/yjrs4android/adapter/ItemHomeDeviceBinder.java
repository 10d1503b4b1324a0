/*
 * Binds a DeviceBean into the home screen's device card, using string resources for its fixed
 * texts. A bean where isEmpty is true becomes an add-device card. Otherwise the card shows the
 * device's picture, name and network tip, then picks one of three states from isOnline and
 * isHasChild. In each branch exactly one of btItemDeviceAddUser and tvItemHomeDeviceState is shown
 * and the other is hidden with INVISIBLE, so both always keep their space.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.bean.DeviceBean;
import com.veldador.yjrs4android.databinding.ItemHomeDeviceBinding;

public class ItemHomeDeviceBinder extends QuickViewBindingItemBinder<DeviceBean, ItemHomeDeviceBinding> {
    @Override
    public ItemHomeDeviceBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemHomeDeviceBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemHomeDeviceBinding> binderVBHolder, DeviceBean deviceBean) {
        // There are three device states. Online with isHasChild true, the state text shows
        // R.string.online in one colour. Online with isHasChild false, the button shows
        // R.string.device_add_user. Offline, the state text shows R.string.offline in another
        // colour. Each state sets the visibility of both views, so a reused card cannot keep the
        // previous state's view.
        if (!deviceBean.isEmpty()){
            Glide.with(getContext()).load(deviceBean.getDevicePic()).into(binderVBHolder.getViewBinding().ivItemHomeDevice);
            binderVBHolder.getViewBinding().tvItemHomeDeviceName.setText(deviceBean.getDeviceName());
            binderVBHolder.getViewBinding().tvItemHomeDeviceTips.setText(deviceBean.getNetworkStateTips());
            if (deviceBean.isOnline()){
                //在线
                if (deviceBean.isHasChild()){
                    binderVBHolder.getViewBinding().btItemDeviceAddUser.setVisibility(View.INVISIBLE);
                    binderVBHolder.getViewBinding().tvItemHomeDeviceState.setVisibility(View.VISIBLE);
                    binderVBHolder.getViewBinding().tvItemHomeDeviceState.setText(R.string.online);
                    binderVBHolder.getViewBinding().tvItemHomeDeviceState.setTextColor(getContext().getResources().getColor(R.color.color_0485FF));
                }else {
                    binderVBHolder.getViewBinding().btItemDeviceAddUser.setVisibility(View.VISIBLE);
                    binderVBHolder.getViewBinding().tvItemHomeDeviceState.setVisibility(View.INVISIBLE);
                    binderVBHolder.getViewBinding().btItemDeviceAddUser.setText(R.string.device_add_user);
                }
            }else {
                binderVBHolder.getViewBinding().btItemDeviceAddUser.setVisibility(View.INVISIBLE);
                binderVBHolder.getViewBinding().tvItemHomeDeviceState.setVisibility(View.VISIBLE);
                binderVBHolder.getViewBinding().tvItemHomeDeviceState.setText(R.string.offline);
                binderVBHolder.getViewBinding().tvItemHomeDeviceState.setTextColor(getContext().getResources().getColor(R.color.color_F77937));
            }
        }else {
            // The empty card reuses the same button as the add-user state but labels it
            // R.string.device_add_new. The state text is hidden, so whatever colour it kept from
            // an earlier bind is never seen.
            Glide.with(getContext()).load(R.drawable.img_tianjia).into(binderVBHolder.getViewBinding().ivItemHomeDevice);
            binderVBHolder.getViewBinding().tvItemHomeDeviceName.setText(R.string.device_add);
            binderVBHolder.getViewBinding().tvItemHomeDeviceTips.setText(R.string.device_add_tips);
            binderVBHolder.getViewBinding().btItemDeviceAddUser.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().tvItemHomeDeviceState.setVisibility(View.INVISIBLE);
            binderVBHolder.getViewBinding().btItemDeviceAddUser.setText(R.string.device_add_new);
        }
    }
}
