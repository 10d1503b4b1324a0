/*
 * Fills one recommended-article row. Glide loads coverUrl into the cover image, and the title,
 * short introduction and read count go into their text views.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.bean.DiscoveryBean;
import com.veldador.yjrs4android.databinding.ItemContentRecommendBinding;

/**
 * A recommended article: cover, title, short introduction and read count.
 */
public class ContentRecommendBinder extends QuickViewBindingItemBinder<DiscoveryBean.ContentRecommendBean, ItemContentRecommendBinding> {
    @Override
    public ItemContentRecommendBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemContentRecommendBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemContentRecommendBinding> binderVBHolder, DiscoveryBean.ContentRecommendBean contentRecommendBean) {
        // Rows are recycled, so each bind starts a new Glide load into ivCover, which replaces any
        // load still pending for the item the view showed before.
        Glide.with(getContext()).load(contentRecommendBean.getCoverUrl()).into(binderVBHolder.getViewBinding().ivCover);
        binderVBHolder.getViewBinding().tvTitle.setText(contentRecommendBean.getTitle());
        binderVBHolder.getViewBinding().tvDesc.setText(contentRecommendBean.getShortIntroduce());
        // readNum is a String, so setText shows it as sent; an int here would select setText(int)
        // and be looked up as a string resource.
        binderVBHolder.getViewBinding().tvReadNum.setText(contentRecommendBean.getReadNum());
    }
}
