/*
 * Binds a HomePlanBean.Plans into an ItemHomePlanBinding row: the title and content text, plus a
 * state button whose background, text colour and label all follow isFinish.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.bean.HomePlanBean;
import com.veldador.yjrs4android.databinding.ItemHomePlanBinding;

public class HomePlanBinder extends QuickViewBindingItemBinder<HomePlanBean.Plans, ItemHomePlanBinding> {
    @Override
    public ItemHomePlanBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemHomePlanBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemHomePlanBinding> binderVBHolder, HomePlanBean.Plans plans) {
        binderVBHolder.getViewBinding().tvTitle.setText(plans.getTitle());
        binderVBHolder.getViewBinding().tvContent.setText(plans.getContent());
        // Both branches set the same three properties of btState: background, colour and text. A
        // holder reused from a finished plan for an unfinished one, or the other way round,
        // therefore takes on the new state completely.
        if (plans.isFinish()) {
            binderVBHolder.getViewBinding().btState.setBackgroundResource(R.drawable.shape_home_task_state2);
            binderVBHolder.getViewBinding().btState.setTextColor(getContext().getColor(R.color.color_F4F4F4));
            // The label is a fixed string in the code, not a string resource.
            binderVBHolder.getViewBinding().btState.setText("训练已完成");
        } else {
            binderVBHolder.getViewBinding().btState.setBackgroundResource(R.drawable.shape_home_task_state);
            binderVBHolder.getViewBinding().btState.setTextColor(getContext().getColor(R.color.color_FC6011));
            binderVBHolder.getViewBinding().btState.setText("训练未完成");
        }
    }
}
