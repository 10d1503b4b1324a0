/*
 * Builds the settings screen: it labels each row, shows the app version, and links each row to
 * navigation, an update check, a skin picker or logout. Logout takes three steps: a confirm dialog
 * calls the view model's logout, and the logout live data, observed in initData, resets stored
 * preferences and returns to the login screen on success. The skin picker is created on first use
 * and kept in a field for later taps.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.databinding.ActivitySettingBinding;
import com.veldador.yjrs4android.utils.ActivityCollector;
import com.veldador.yjrs4android.utils.EventUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.model.Update;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinPreference;

public class SettingActivity extends BaseActivity<PersonViewModel, ActivitySettingBinding> {

    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a page event on every resume, so each return to this screen is counted again, not
        // only its first creation.
        EventUtils.reportEvent(getContext(), "app_setting_page");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titlebar.tvLayoutTitle.setText("设置");
        binding.version.tvItemTitle.setText("版本更新");
        binding.version.tvItemValue.setText(String.format("v%s", AppUtils.getAppVersionName()));
        binding.question.tvItemTitle.setText("常见问题");
        binding.aboutUs.tvItemTitle.setText("关于我们");
        binding.terms.tvItemTitle.setText("用户协议");
        binding.privacy.tvItemTitle.setText("隐私政策");

        // The skin row is hidden, but its title and current-skin value are still filled in below.
        binding.changeSkin.cslSetting.setVisibility(View.GONE);
        binding.changeSkin.tvItemTitle.setText("一键换肤");
        // Turns the saved skin name into its display label; an empty name counts as the default
        // skin, and any other name leaves the value text unset.
        switch (SkinPreference.getInstance().getSkinName()) {
            case "default":
            case "":
                binding.changeSkin.tvItemValue.setText("默认");
                break;
            case "green":
                binding.changeSkin.tvItemValue.setText("青葱绿");
                break;
        }

        // Only the success outcome of the logout request is handled here.
        mViewModel.getLogoutLiveData().observe(this, (resource) -> resource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Clearing removes every preference key, so showPrivacy is written back as true
                // right after and is the one key set once logout completes.
                SPUtils.getInstance().clear();
                SPUtils.getInstance().put("showPrivacy", true);
                // Stored state is reset first; then the collected activities are finished and the
                // login screen is opened.
                ActivityCollector.finishAll();
                skipIntent(LoginActivity.class);
            }
        }));
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(v -> finish());
        binding.version.cslSetting.setOnClickListener(v -> checkUpdate());
        binding.aboutUs.cslSetting.setOnClickListener(v -> skipIntent(AboutUsActivity.class));
        binding.question.cslSetting.setOnClickListener(v -> WebviewActivity.skipTo(this, "https://console.example/commonProblemApi/problemListPage"));
        binding.changeSkin.cslSetting.setOnClickListener(v -> changeSkin());
        binding.btLogout.setOnClickListener(v -> clickLogout());
        binding.terms.cslSetting.setOnClickListener(v -> WebviewActivity.skipTo(this, "https://console.example/protocolApi/userAgreementPage"));
        binding.privacy.cslSetting.setOnClickListener(v -> WebviewActivity.skipTo(this, "https://console.example/protocolApi/privacyPolicyPage"));
    }

    private void clickLogout() {
        // The dialog can't be closed by tapping outside it; only cancel or confirm close it, and
        // confirm alone starts the logout request.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .asConfirm("", getString(R.string.dialog_logout), getString(R.string.cancel), getString(R.string.sure), () -> {
                    mViewModel.logout();
                }, null, false)
                .show();
    }

    private void checkUpdate() {
        // Only noUpdate and onCheckError show feedback (a short toast each); the other callbacks
        // are left empty here.
        UpdateBuilder.create().setCheckCallback(new CheckCallback() {
            @Override
            public void hasUpdate(Update update) {
            }

            @Override
            public void noUpdate() {
                ToastUtils.showShort(getString(R.string.msg_no_update));
            }

            @Override
            public void onCheckError(Throwable t) {
                ToastUtils.showShort(getString(R.string.server_error));
            }

            @Override
            public void onUserCancel() {
            }

            @Override
            public void onCheckIgnore(Update update) {
            }

            @Override
            public void onCheckStart() {
            }
        }).check();
    }

    /**
     * Built on the first changeSkin call and reused afterwards, so the option lists below are
     * created only once.
     */
    private OptionsPickerView mSkinOptionPickerView;

    public void changeSkin() {
        if (mSkinOptionPickerView == null) {
            // The label-to-skin-name map resolves picker choices, and the list order fixes picker
            // indexes: 0 is the default skin and 1 is green.
            final Map<String, String> skinValues = new HashMap<>();
            skinValues.put("默认", "default");
            skinValues.put("青葱绿", "green");
            final List<String> skinNames = new ArrayList<>();
            skinNames.add("默认");
            skinNames.add("青葱绿");
            mSkinOptionPickerView = new OptionsPickerBuilder(SettingActivity.this, (options1, options2, options3, v) -> {
                // Index 0 restores the default theme rather than loading a skin named "default";
                // for example, index 1 gives the label 青葱绿, then the key "green", which is loaded
                // with strategy 1.
                if (options1 == 0) {
                    SkinCompatManager.getInstance().restoreDefaultTheme();
                } else {
                    // second argument is the skin loader strategy
                    SkinCompatManager.getInstance().loadSkin(skinValues.get(skinNames.get(options1)), 1);
                }
                // The row shows the chosen label, which is the same text initData maps from the
                // saved skin name.
                binding.changeSkin.tvItemValue.setText(skinNames.get(options1));
            })
                    .setCancelText(getString(R.string.cancel))
                    .setSubmitText(getString(R.string.sure))
                    .setCancelColor(ContextCompat.getColor(this, R.color.color_818791))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.color_4495F9))
                    .build();
            // A single list gives a one-column picker, so only options1 carries the choice.
            mSkinOptionPickerView.setPicker(skinNames);
        }
        mSkinOptionPickerView.show();
    }
}
