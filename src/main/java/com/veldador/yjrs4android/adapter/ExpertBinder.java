/*
 * Binds one DiscoveryBean.ExpertLectureBean into an ItemExpertLectureBinding row for a
 * BaseRecyclerViewAdapterHelper binder adapter. onCreateViewBinding inflates the row once per view
 * holder, and convert refills it each time that holder is shown for a lecture.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.bean.DiscoveryBean;
import com.veldador.yjrs4android.databinding.ItemExpertLectureBinding;

public class ExpertBinder extends QuickViewBindingItemBinder<DiscoveryBean.ExpertLectureBean, ItemExpertLectureBinding> {
    @Override
    public ItemExpertLectureBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself, while parent still supplies
        // the layout params.
        return ItemExpertLectureBinding.inflate(layoutInflater,parent,false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemExpertLectureBinding> binderVBHolder, DiscoveryBean.ExpertLectureBean expertLectureBean) {
        String coverUrl = expertLectureBean.getCoverUrl();
        // Glide loads the cover asynchronously, and a new load into the same reused ImageView
        // replaces any earlier request for it.
        Glide.with(getContext()).load(coverUrl).into(binderVBHolder.getViewBinding().ivCover);

        binderVBHolder.getViewBinding().tvTitle.setText(expertLectureBean.getTitle());
        binderVBHolder.getViewBinding().tvDesc.setText(expertLectureBean.getShortIntroduce());
        binderVBHolder.getViewBinding().tvTime.setText(expertLectureBean.getDuration());
    }
}
