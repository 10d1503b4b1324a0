/*
 * Binds a DiscoveryBean.ExpertLectureBean into an ItemExpertLectureSingleBinding row.
 * onCreateViewBinding inflates the row once per view holder, and convert copies in the cover,
 * title, short introduction and duration, the same four fields ExpertBinder fills into its own
 * layout.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.bean.DiscoveryBean;
import com.veldador.yjrs4android.databinding.ItemExpertLectureSingleBinding;

public class ExpertSingleBinder extends QuickViewBindingItemBinder<DiscoveryBean.ExpertLectureBean, ItemExpertLectureSingleBinding> {
    @Override
    public ItemExpertLectureSingleBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // With false the adapter attaches the row, and parent is used only for layout params.
        return ItemExpertLectureSingleBinding.inflate(layoutInflater,parent,false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemExpertLectureSingleBinding> binderVBHolder, DiscoveryBean.ExpertLectureBean expertLectureBean) {
        String coverUrl = expertLectureBean.getCoverUrl();
        // The holder's views are reused across lectures, so each bind starts a fresh Glide load
        // for the lecture now shown.
        Glide.with(getContext()).load(coverUrl).into(binderVBHolder.getViewBinding().ivCover);

        binderVBHolder.getViewBinding().tvTitle.setText(expertLectureBean.getTitle());
        binderVBHolder.getViewBinding().tvDesc.setText(expertLectureBean.getShortIntroduce());
        // The duration goes into the text view with no formatting applied here.
        binderVBHolder.getViewBinding().tvTime.setText(expertLectureBean.getDuration());
    }
}
