/*
 * Fills one day cell of a week strip from a TrainPlanBean: the weekday name, the task count, and
 * either "今日" or the day of the month, then colours the cell by whether it is selected. Every
 * branch sets the same view properties, so a recycled holder never keeps the previous day's look.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.bean.TrainPlanBean;
import com.veldador.yjrs4android.databinding.ItemHomeDayBinding;

public class ItemHomeWeekBinder extends QuickViewBindingItemBinder<TrainPlanBean, ItemHomeDayBinding> {
    @Override
    public ItemHomeDayBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // Passing false leaves attaching to the RecyclerView, which adds the inflated cell itself.
        return ItemHomeDayBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemHomeDayBinding> binderVBHolder, TrainPlanBean trainPlanBean) {
        binderVBHolder.getViewBinding().tvItemWeek.setText(trainPlanBean.getDayOfWeek());
        binderVBHolder.getViewBinding().tvItemWeek.setTextSize(11);
        // The count is joined to the suffix, so a task number of 3 shows "3训练".
        binderVBHolder.getViewBinding().tvItemTask.setText(trainPlanBean.getTaskNum() + "训练");
        binderVBHolder.getViewBinding().tvItemTask.setTextSize(8);
        // Today gets the label "今日" at 11sp; any other day shows its number at 18sp, so the 7th
        // shows "7".
        if (trainPlanBean.isToday()) {
            binderVBHolder.getViewBinding().tvItemDay.setText("今日");
            binderVBHolder.getViewBinding().tvItemDay.setTextSize(11);
            binderVBHolder.getViewBinding().tvItemTask.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            binderVBHolder.getViewBinding().tvItemTask.setBackgroundResource(R.drawable.shape_item_day_now);
        } else {
            binderVBHolder.getViewBinding().tvItemDay.setText(String.valueOf(trainPlanBean.getDayOfMonth()));
            binderVBHolder.getViewBinding().tvItemDay.setTextSize(18);
        }
        // Runs after the today branch and sets the task label's colour and background in both of
        // its branches, so these are the values the cell ends with. Selected cells use white text;
        // others use dark text and a grey task label.
        if (trainPlanBean.isSelect()) {
            binderVBHolder.getViewBinding().cslDay.setBackgroundResource(R.drawable.shape_home_day_now);
            binderVBHolder.getViewBinding().tvItemWeek.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            binderVBHolder.getViewBinding().tvItemDay.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            binderVBHolder.getViewBinding().tvItemTask.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            binderVBHolder.getViewBinding().tvItemTask.setBackgroundResource(R.drawable.shape_item_day_now);
        } else {
            binderVBHolder.getViewBinding().cslDay.setBackgroundResource(R.drawable.shape_home_day_other);
            binderVBHolder.getViewBinding().tvItemWeek.setTextColor(getContext().getResources().getColor(R.color.color_323232));
            binderVBHolder.getViewBinding().tvItemDay.setTextColor(getContext().getResources().getColor(R.color.color_323232));
            binderVBHolder.getViewBinding().tvItemTask.setTextColor(getContext().getResources().getColor(R.color.color_C5C5C5));
            binderVBHolder.getViewBinding().tvItemTask.setBackgroundResource(R.drawable.shape_item_day_other);
        }
    }
}
