/*
 * Fixed screen that sets the title and a constant text on how to have the account deleted, and
 * closes when the back arrow is tapped. It sends no request.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;

import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.NormalViewModel;
import com.veldador.yjrs4android.databinding.ActivityAccountDeleteBinding;

/**
 * 账号注销: tells how to have the account deleted.
 */
public class AccountDeleteActivity extends BaseActivity<NormalViewModel, ActivityAccountDeleteBinding> {

    @Override
    protected ActivityAccountDeleteBinding getViewBinding() {
        return ActivityAccountDeleteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titlebar.tvLayoutTitle.setText("账号注销");
        // Unlike AboutUsActivity's content, this text is set in code and not fetched.
        binding.tvContent.setText("如需注销账号，请联系客服：4000000000。注销后账号信息将无法恢复。");
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(v -> finish());
    }
}
