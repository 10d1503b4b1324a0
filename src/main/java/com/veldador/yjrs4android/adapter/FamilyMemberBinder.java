/*
 * Shows one FamilyMemberBean as a family-member row with its avatar, nickname and phone, where the
 * phone first goes through PhoneFormatCheckUtils.hidePhone. It also shows the appellation, a
 * current-account marker and a main or sub account label. onCreateViewBinding inflates the row
 * once per holder, and convert rewrites every field on each bind, so a recycled row keeps nothing
 * from the member it showed before.
 */
package com.veldador.yjrs4android.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.bean.FamilyMemberBean;
import com.veldador.yjrs4android.databinding.ItemFamilyMemberBinding;
import com.veldador.yjrs4android.utils.PhoneFormatCheckUtils;

public class FamilyMemberBinder extends QuickViewBindingItemBinder<FamilyMemberBean, ItemFamilyMemberBinding> {
    @Override
    public ItemFamilyMemberBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemFamilyMemberBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemFamilyMemberBinding> binderVBHolder, FamilyMemberBean familyMemberBean) {
        // TextUtils.isEmpty is true for null or "", so a member with no avatar URL gets the
        // bundled R.drawable.img_touxiang instead, and circleCrop clips either image to a circle.
        Glide.with(getContext()).load(TextUtils.isEmpty(familyMemberBean.getAvatarUrl())?R.drawable.img_touxiang:familyMemberBean.getAvatarUrl()).circleCrop().into(binderVBHolder.getViewBinding().ivPortrait);
        binderVBHolder.getViewBinding().tvNickname.setText(familyMemberBean.getNickName());
        binderVBHolder.getViewBinding().tvPhone.setText(PhoneFormatCheckUtils.hidePhone(familyMemberBean.getPhone()));
        binderVBHolder.getViewBinding().tvRole.setText(familyMemberBean.getAppellation());
        // INVISIBLE rather than GONE keeps the role label's space when the appellation is empty,
        // so the row's layout does not shift from one member to the next.
        binderVBHolder.getViewBinding().tvRole.setVisibility(TextUtils.isEmpty(familyMemberBean.getAppellation())?View.INVISIBLE:View.VISIBLE);
        // For any account other than the current one, the marker is GONE and its space is freed.
        binderVBHolder.getViewBinding().tvCurrentAccount.setVisibility(familyMemberBean.isCurrentAccount()?View.VISIBLE:View.GONE);
        binderVBHolder.getViewBinding().tvAccountType.setText(familyMemberBean.isMainAccount()?"主账号":"子账号");
    }
}
