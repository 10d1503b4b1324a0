/*
 * Shows the About Us text loaded through PersonViewModel and closes when the back arrow is tapped.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;

import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.bean.AboutUsBean;
import com.veldador.yjrs4android.databinding.ActivityAboutUsBinding;

/**
 * 关于我们: the text the server keeps for it.
 */
public class AboutUsActivity extends BaseActivity<PersonViewModel, ActivityAboutUsBinding> {

    @Override
    protected ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titlebar.tvLayoutTitle.setText("关于我们");
        // The observer is registered before the request below, so the reply always finds a
        // listener. Only onSuccess is overridden, and it puts the server's content into the text
        // view.
        mViewModel.getAboutUsLiveData().observe(this, resource -> resource.handler(new OnCallback<AboutUsBean>() {
            @Override
            public void onSuccess(AboutUsBean data) {
                binding.tvContent.setText(data.getContent());
            }
        }));
        mViewModel.getAboutUs();
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(v -> finish());
    }
}
