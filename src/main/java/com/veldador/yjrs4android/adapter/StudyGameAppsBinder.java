/*
 * Binds one app entry of StudyGameAppsBean to a row: its icon and name, a switch image showing
 * whether it is open, and an overlay marking apps that cannot be opened.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.bean.StudyGameAppsBean;
import com.veldador.yjrs4android.databinding.ItemStudyGameAppBinding;

public class StudyGameAppsBinder extends QuickViewBindingItemBinder<StudyGameAppsBean.Apps, ItemStudyGameAppBinding> {

    @Override
    public void convert(BinderVBHolder<ItemStudyGameAppBinding> binderVBHolder, StudyGameAppsBean.Apps apps) {
        Glide.with(getContext())
                .load(apps.getIcon())
                .into(binderVBHolder.getViewBinding().ivApp);
        binderVBHolder.getViewBinding().tvAppName.setText(apps.getName());
        // The switch is drawn by loading a local drawable through Glide: switch_on when isOpen()
        // is true, switch_off otherwise.
        Glide.with(getContext())
                .load(apps.isOpen() ? R.drawable.switch_on : R.drawable.switch_off)
                .into(binderVBHolder.getViewBinding().ivSwitch);
        // The unable overlay shows only when isCanOpen() is false; otherwise GONE removes it from
        // the layout.
        binderVBHolder.getViewBinding().ivAppUnable.setVisibility(apps.isCanOpen() ? View.GONE : View.VISIBLE);
    }

    @Override
    public ItemStudyGameAppBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemStudyGameAppBinding.inflate(layoutInflater, parent, false);
    }
}
