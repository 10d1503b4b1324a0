/*
 * Offers two device kinds to add and gates them on the account type. Both requests are sent at the
 * end of initData. The account-type result installs every click handler, including cancel, so the
 * buttons do nothing until it arrives. Only the main account can move on to DeviceAddActivity from
 * the first item. The tips result separately sets each item's background and label.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.bean.MainAccountBean;
import com.veldador.yjrs4android.bean.TipsBean;
import com.veldador.yjrs4android.databinding.ActivityChooseDeviceBindBinding;
import com.veldador.yjrs4android.ui.devcie.DeviceAddActivity;

/**
 * 选择绑定设备
 **/
public class ChooseDeviceBindActivity extends BaseActivity<MainViewModel, ActivityChooseDeviceBindBinding> {

    @Override
    protected ActivityChooseDeviceBindBinding getViewBinding() {
        return ActivityChooseDeviceBindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_F7F7F7);
        mViewModel.getIsMainAccountLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<MainAccountBean>() {
                @Override
                public void onSuccess(MainAccountBean data) {
                    // Cancel is wired only inside this callback, so it stays inert until the
                    // account check succeeds.
                    binding.btCancel.setOnClickListener(v -> finish());
                    // For the main account, the first item opens the add screen and closes this
                    // one, and the second item only shows a toast. For a sub account, both items
                    // show a refusal toast.
                    if (data.isMainAccount()) {
                        binding.yanbaoyi.cslMenu.setOnClickListener(v -> {
                            skipIntent(DeviceAddActivity.class);
                            finish();
                        });
                        binding.huyanjia.cslMenu.setOnClickListener(v -> {
                            ToastUtils.showShort("敬请期待");
                        });
                    } else {
                        binding.yanbaoyi.cslMenu.setOnClickListener(v -> {
                            ToastUtils.showShort("子账号无权添加设备");
                        });
                        binding.huyanjia.cslMenu.setOnClickListener(v -> {
                            ToastUtils.showShort("子账号无权添加设备");
                        });
                    }


                }
            });


        });
        mViewModel.getTipsBeanLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<TipsBean>() {
                @Override
                public void onSuccess(TipsBean data) {
                    // The first label comes from the tips response, and the second is fixed text.
                    binding.yanbaoyi.cslMenu.setBackgroundResource(R.drawable.add_device_bg1);
                    binding.yanbaoyi.tvName.setText(data.getAddDeviceTips());
                    binding.huyanjia.cslMenu.setBackgroundResource(R.drawable.add_device_bg2);
                    binding.huyanjia.tvName.setText("护眼夹");
                }
            });
        });
        mViewModel.isMainAccount();
        mViewModel.getTips();
    }

    /**
     * Left empty because all click handlers are attached in the account-type callback.
     */
    @Override
    protected void setListener() {

    }
}
