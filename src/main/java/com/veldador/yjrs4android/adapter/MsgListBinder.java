/*
 * Binds one MsgBean to a message row: title, content and formatted time, plus two icons whose
 * visibility depends on the message's type and read state.
 */
package com.veldador.yjrs4android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.MsgBean;
import com.veldador.yjrs4android.databinding.ItemMsgBinding;
import com.veldador.yjrs4android.utils.FormatUtils;

public class MsgListBinder extends QuickViewBindingItemBinder<MsgBean, ItemMsgBinding> {
    @Override
    public ItemMsgBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemMsgBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemMsgBinding> binderVBHolder, MsgBean msgBean) {
        // System messages hide the notice icon with GONE, which also frees its space; every other
        // type shows it.
        binderVBHolder.getViewBinding().ivMsgNotice.setVisibility(msgBean.getType() == SystemConst.MSG_TYPE_SYS ? View.GONE : View.VISIBLE);
        binderVBHolder.getViewBinding().tvMsgTitle.setText(msgBean.getMsgTitle());
        binderVBHolder.getViewBinding().tvMsgContent.setText(msgBean.getMsgContent());
        binderVBHolder.getViewBinding().tvMsgTime.setText(FormatUtils.formatMsgTime(msgBean.getMsgTime()));
        // INVISIBLE keeps the dot's space, so read and unread rows keep the same layout.
        binderVBHolder.getViewBinding().ivMsgUnread.setVisibility(msgBean.isHasRead() ? View.INVISIBLE : View.VISIBLE);
    }
}
