/*
 * Binds a HomeRlTitleBean into a TitleHomeRlBinding header. The title is always set, and isDevice
 * chooses whether the right side shows a more icon or a date text.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.bean.HomeRlTitleBean;
import com.veldador.yjrs4android.databinding.TitleHomeRlBinding;

public class HomeRlTitleBinder extends QuickViewBindingItemBinder<HomeRlTitleBean, TitleHomeRlBinding> {
    @Override
    public TitleHomeRlBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return TitleHomeRlBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<TitleHomeRlBinding> binderVBHolder, HomeRlTitleBean homeRlTitleBean) {
        binderVBHolder.getViewBinding().tvTitle.setText(homeRlTitleBean.getTitle());
        // Device headers show ivMore and remove tvDate with GONE, and other headers do the reverse
        // and put getContent into tvDate. Both branches set the visibility of both views, so a
        // reused header never shows both of them or neither.
        if (homeRlTitleBean.isDevice()) {
            binderVBHolder.getViewBinding().ivMore.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().tvDate.setVisibility(View.GONE);
        } else {
            binderVBHolder.getViewBinding().ivMore.setVisibility(View.GONE);
            binderVBHolder.getViewBinding().tvDate.setVisibility(View.VISIBLE);
            binderVBHolder.getViewBinding().tvDate.setText(homeRlTitleBean.getContent());
        }
    }
}
