/*
 * Binds a TrainPlanBean.Tasks into an ItemHomeTaskBinding row. It shows the task name and content,
 * plus a progress label whose background, text colour and fixed text follow isFinish.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.bean.TrainPlanBean;
import com.veldador.yjrs4android.databinding.ItemHomeTaskBinding;

public class ItemHomeTaskBinder extends QuickViewBindingItemBinder<TrainPlanBean.Tasks, ItemHomeTaskBinding> {

    @Override
    public ItemHomeTaskBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemHomeTaskBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemHomeTaskBinding> binderVBHolder, TrainPlanBean.Tasks tasks) {
        binderVBHolder.getViewBinding().tvItemTaskName.setText(tasks.getTaskName());
        binderVBHolder.getViewBinding().tvItemTaskContent.setText(tasks.getTaskContent());
        // Unfinished tasks get shape_task_state1 and one colour, and finished tasks get
        // shape_task_state2 and another. Both branches set all three properties, so a reused row
        // switches state completely.
        if (!tasks.isFinish()){
            binderVBHolder.getViewBinding().tvItemTaskProgress.setBackgroundResource(R.drawable.shape_task_state1);
            binderVBHolder.getViewBinding().tvItemTaskProgress.setTextColor(getContext().getResources().getColor(R.color.color_F77937));
            binderVBHolder.getViewBinding().tvItemTaskProgress.setText("训练未完成");
        }else {
            binderVBHolder.getViewBinding().tvItemTaskProgress.setBackgroundResource(R.drawable.shape_task_state2);
            binderVBHolder.getViewBinding().tvItemTaskProgress.setTextColor(getContext().getResources().getColor(R.color.color_4495F9));
            binderVBHolder.getViewBinding().tvItemTaskProgress.setText("训练已完成");
        }
        // The task icon is hidden with GONE on every bind, whatever the task, so the row never
        // reserves its space.
        binderVBHolder.getViewBinding().ivItemTask.setVisibility(View.GONE);
    }
}
