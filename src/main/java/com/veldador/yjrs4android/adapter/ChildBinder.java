/*
 * Fills the swipe row for a ChildBean. The nickname goes into the inner child layout, and the
 * right-hand delete menu is shown or removed according to the bean's canSwipe flag.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.bean.ChildBean;
import com.veldador.yjrs4android.databinding.ItemChildSwipeBinding;

/**
 * A child row with a swipe-out delete menu. The menu is there only when the bean may be swiped.
 */
public class ChildBinder extends QuickViewBindingItemBinder<ChildBean, ItemChildSwipeBinding> {
    @Override
    public ItemChildSwipeBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemChildSwipeBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemChildSwipeBinding> binderVBHolder, ChildBean childBean) {
        binderVBHolder.getViewBinding().child.tvItemTitle.setText(childBean.getNickName());
        // GONE, rather than INVISIBLE, takes the menu out of the layout, so there is nothing to
        // swipe to. canSwipe starts false, so a row hides the menu unless the flag was set.
        binderVBHolder.getViewBinding().right.setVisibility(childBean.isCanSwipe() ? View.VISIBLE : View.GONE);
    }
}
