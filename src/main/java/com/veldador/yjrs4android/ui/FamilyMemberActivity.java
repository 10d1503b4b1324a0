/*
 * Lists the members of a family account and lets the user add, delete or leave. It must be
 * launched with the IS_MAIN_ACCOUNT flag in its extras, as skipToForResult does, because initData
 * reads getExtras() directly. Adds and deletes both go through updateFamilyMember with TYPE_ADD or
 * TYPE_DELETE. One observer then decides from the flag what happens next: the main account reloads
 * the list, while any other account is treated as having quit, so the activity returns RESULT_OK
 * and closes.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.adapter.FamilyMemberBinder;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.bean.FamilyMemberBean;
import com.veldador.yjrs4android.databinding.ActivityFamilyMemberBinding;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 家庭成员
 */
public class FamilyMemberActivity extends BaseActivity<PersonViewModel, ActivityFamilyMemberBinding> {
    public static final String IS_MAIN_ACCOUNT = "isMianAccount";

    BaseBinderAdapter mFamilyMemberAdapter;
    boolean mIsMainAccount;

    /**
     * Starts the screen for a result; RESULT_OK is set only when a non-main account quits, and
     * other exits finish without setting a result.
     */
    public static void skipToForResult(BaseActivity activity, boolean isMainAccount, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_MAIN_ACCOUNT, isMainAccount);
        activity.skipIntentForResult(FamilyMemberActivity.class, bundle, requestCode);
    }

    /**
     * Operation codes passed to updateFamilyMember: 1 adds the entered account, 2 removes the
     * given phone.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_DELETE = 2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mIsMainAccount = getIntent().getExtras().getBoolean(IS_MAIN_ACCOUNT);
        // Only the main account sees the add-member icon in the title bar.
        binding.titlebar.ivLayoutTitleRight.setVisibility(mIsMainAccount ? View.VISIBLE : View.GONE);
        binding.titlebar.tvLayoutTitle.setText(R.string.family_member);
        mFamilyMemberAdapter = new BaseBinderAdapter();
        mFamilyMemberAdapter.addItemBinder(FamilyMemberBean.class, new FamilyMemberBinder());
        binding.rlFamily.setAdapter(mFamilyMemberAdapter);
        mViewModel.getFamilyMemberLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<List<FamilyMemberBean>>() {
                @Override
                public void onSuccess(List<FamilyMemberBean> familyMemberBeans) {
                    mFamilyMemberAdapter.setList(familyMemberBeans);
                }
            });
        });

        // Same success handler for adds and deletes; a non-main account has no add icon and can
        // only send TYPE_DELETE for its own row, so success there means it has left the family.
        mViewModel.getUpdateFamilyMember().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object o) {
                    if (mIsMainAccount) {
                        mViewModel.getFamilyMember();
                    } else {
                        ToastUtils.showShort(R.string.quit_success);
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            });
        });
        // The first load is requested after both observers are registered.
        mViewModel.getFamilyMember();
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(view -> finish());
        //添加成员
        binding.titlebar.ivLayoutTitleRight.setOnClickListener(view -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .asInputConfirm(getString(R.string.add_family_member), null, null,
                            getString(R.string.input_family_member_account), text -> {
                                // An empty entry only shows the hint toast and sends no request.
                                if (TextUtils.isEmpty(text)) {
                                    ToastUtils.showShort(R.string.input_family_member_account);
                                } else {
                                    mViewModel.updateFamilyMember(text, TYPE_ADD);
                                }
                            }).show();
        });
        //退出或删除
        mFamilyMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            FamilyMemberBean item = (FamilyMemberBean) adapter.getItem(position);
            // A main account may delete any member except the main account, while any other
            // account may only tap its own row to quit; taps on other rows do nothing. Both
            // confirmations send the row's phone with TYPE_DELETE.
            if (mIsMainAccount) {
                if (!item.isMainAccount()) {
                    new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asConfirm("", getString(R.string.delete_family_member),
                                    getString(R.string.cancel), getString(R.string.sure),
                                    () -> mViewModel.updateFamilyMember(item.getPhone(), TYPE_DELETE),
                                    null, false).show();
                }
            } else {
                if (item.isCurrentAccount()) {
                    new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asConfirm("", getString(R.string.quit_family),
                                    getString(R.string.cancel), getString(R.string.sure),
                                    () -> mViewModel.updateFamilyMember(item.getPhone(), TYPE_DELETE),
                                    null, false).show();
                }
            }
        });
    }

    @Override
    protected ActivityFamilyMemberBinding getViewBinding() {
        return ActivityFamilyMemberBinding.inflate(getLayoutInflater());
    }
}
