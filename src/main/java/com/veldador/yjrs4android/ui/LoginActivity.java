/*
 * Runs the login screen. Every way of logging in ends in a LoginViewModel call, and the LiveData
 * for that call is observed in initData. One-key, SMS and completed third-party logins all end in
 * saveLogin, which stores the account and opens MainActivity. A third-party login first saves the
 * account details in fields, because a reply without a phone sends them on to ThirdBindActivity;
 * onActivityResult then finishes the flow once the bind succeeds. Alipay adds two steps before
 * that: a server-signed auth string, then the Alipay app's answer.
 */
package com.veldador.yjrs4android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.AuthResult;
import com.veldador.yjrs4android.bean.LoginBean;
import com.veldador.yjrs4android.databinding.ActivityOneKeyLoginBinding;
import com.veldador.yjrs4android.utils.EventUtils;
import com.veldador.yjrs4android.utils.PhoneFormatCheckUtils;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;

import java.util.HashMap;

/**
 * 登录: one-key login with the SIM's number, phone + SMS code, or a third-party account. A
 * third-party account without a phone goes through ThirdBindActivity first.
 */
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityOneKeyLoginBinding> {
    /**
     * Account type codes, passed both to thirdQuickLogin and to ThirdBindActivity.
     */
    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_QQ = 2;
    public static final int TYPE_WEIBO = 3;
    public static final int TYPE_ALIPAY = 4;
    /**
     * Request code for the bind screen, matched in onActivityResult.
     */
    private static final int REQUEST_BIND = 1;

    /**
     * Filled by thirdLogin and read only when the quick-login reply has no phone, to be passed on
     * to ThirdBindActivity.
     */
    private String mUserId;
    private int mType;
    private String mAvatarUrl;
    private String mNickName;
    private String mAuthCode;

    @Override
    protected ActivityOneKeyLoginBinding getViewBinding() {
        return ActivityOneKeyLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titlebar.tvLayoutTitle.setText("登录");
        binding.loginPhone.btOnekey.setText("本机号码一键登录");
        binding.loginPhone.btOtherPhone.setText("其他手机号登录");
        binding.logonVerifyCode.btVerifyCode.setText(R.string.obtain_verify_code);
        binding.logonVerifyCode.btVerifyCodeLogin.setText("登录");
        SpannableString agree = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        link(agree, "《用户协议》", SystemConst.TERMS);
        link(agree, "《隐私政策》", SystemConst.PRIVACY);
        binding.tvAgree.setText(agree);
        // The clickable spans only react to taps once this movement method is set.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        // Starts on the one-key form, which also reports the login page event.
        showPhoneForm(false);

        // Shared by the one-key and SMS logins, whose successes are handled the same way.
        OnCallback<LoginBean> loginCallback = new OnCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                saveLogin(data);
            }
        };
        mViewModel.getLoginLiveData().observe(this, resource -> resource.handler(loginCallback));
        mViewModel.getVerifyLoginLiveData().observe(this, resource -> resource.handler(loginCallback));
        mViewModel.getThirdQuickLoginLiveData().observe(this, resource -> resource.handler(new OnCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                // The third-party account has no phone yet: bind one first.
                if (TextUtils.isEmpty(data.getPhone())) {
                    ThirdBindActivity.skipToForResult(LoginActivity.this, mUserId, mType, mAvatarUrl, mNickName, mAuthCode, REQUEST_BIND);
                } else {
                    saveLogin(data);
                }
            }
        }));

        mViewModel.getVerifyCodeLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("发送成功");
            }
        }));
        // bean.getMsg() holds the seconds left, shown as the retry text followed by, say, "(59s)".
        // sendSms disabled the button, and only the completed state re-enables it and restores its
        // look.
        mViewModel.getCountDownLivaData().observe(this, bean -> {
            if (bean.isCompleted()) {
                binding.logonVerifyCode.btVerifyCode.setEnabled(true);
                binding.logonVerifyCode.btVerifyCode.setBackgroundResource(R.drawable.shape_button_home_device_add);
                binding.logonVerifyCode.btVerifyCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                binding.logonVerifyCode.btVerifyCode.setText(R.string.obtain_verify_code);
            } else {
                binding.logonVerifyCode.btVerifyCode.setBackgroundResource(R.drawable.shape_bt_verify_code);
                binding.logonVerifyCode.btVerifyCode.setTextColor(getResources().getColor(R.color.color_4495F9));
                binding.logonVerifyCode.btVerifyCode.setText(String.format("%s(%ss)", getString(R.string.obtain_again), bean.getMsg()));
            }
        });

        // Alipay: the server-signed auth info goes to the Alipay app, whose answer comes back as
        // an AuthResult.
        mViewModel.getAlipayAuthInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String authInfo) {
                // authV2 blocks until the Alipay app answers, so it runs on a new thread.
                // postValue then hands the result to the observer below on the main thread.
                new Thread(() -> mViewModel.getAlipayAuthResultLiveData()
                        .postValue(new AuthResult(new AuthTask(LoginActivity.this).authV2(authInfo, true)))).start();
            }
        }));
        mViewModel.getAlipayAuthResultLiveData().observe(this, authResult -> {
            // Only status "9000" goes on to thirdLogin, with the user id and auth code but no
            // avatar or nickname. Every other status shows a failure toast.
            if ("9000".equals(authResult.getResultStatus())) {
                thirdLogin(authResult.getUserId(), TYPE_ALIPAY, null, null, authResult.getAuthCode());
            } else {
                ToastUtils.showShort("授权失败");
            }
        });
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(v -> {
            // With the SMS form open, back returns to the one-key form instead of closing the
            // screen.
            if (binding.logonVerifyCode.getRoot().getVisibility() == View.VISIBLE) {
                showPhoneForm(false);
            } else {
                finish();
            }
        });
        binding.loginPhone.btOnekey.setOnClickListener(v -> {
            if (!isAgreed()) {
                return;
            }
            SecVerify.verify(new VerifyCallback() {
                @Override
                public void onComplete(VerifyResult result) {
                    // The verify result goes unchanged to the view model, and the reply arrives on
                    // getLoginLiveData.
                    mViewModel.login(result);
                }

                @Override
                public void onFailure(VerifyException e) {
                    ToastUtils.showShort("一键登录失败：" + e.getMessage() + "，请使用其他手机号登录");
                    // On failure the SMS form opens, so the user can still log in another way.
                    showPhoneForm(true);
                }
            });
        });
        binding.loginPhone.btOtherPhone.setOnClickListener(v -> showPhoneForm(true));

        binding.logonVerifyCode.btVerifyCode.setOnClickListener(v -> sendSms());
        // Same checks and order as ThirdBindActivity.
        binding.logonVerifyCode.btVerifyCodeLogin.setOnClickListener(v -> {
            String phone = getStringByUI(binding.logonVerifyCode.etPhone);
            String verifyCode = getStringByUI(binding.logonVerifyCode.etVerifyCode);
            // Each failed check shows its own toast and stops, so only the first problem is
            // reported.
            if (!isPhoneValid(phone)) {
                return;
            }
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            if (isAgreed()) {
                // The nulls and the 0 attach no third-party account, and the reply arrives on
                // getVerifyLoginLiveData.
                mViewModel.verifyLogin(phone, verifyCode, null, 0, null, null, null);
            }
        });

        binding.ibtWechat.setOnClickListener(v -> platformLogin(Wechat.NAME, TYPE_WECHAT));
        binding.ibtQq.setOnClickListener(v -> platformLogin(QQ.NAME, TYPE_QQ));
        binding.ibtWeibo.setOnClickListener(v -> platformLogin(SinaWeibo.NAME, TYPE_WEIBO));
        binding.ibtAlipay.setOnClickListener(v -> {
            if (isAgreed()) {
                // Alipay first needs the server's auth info; the flow continues in its observer in
                // initData.
                mViewModel.getAlipayAuthInfo();
            }
        });
    }

    /** The title in the text opens its page, as SettingActivity's rows do. */
    private void link(SpannableString text, String title, String url) {
        // title must occur in text. Only its first occurrence gets the span, covering exactly its
        // characters.
        int start = text.toString().indexOf(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebviewActivity.skipTo(LoginActivity.this, url);
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void showPhoneForm(boolean show) {
        // Exactly one of the two forms is visible at a time, and each switch reports the page now
        // shown.
        binding.loginPhone.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
        binding.logonVerifyCode.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        EventUtils.reportEvent(getContext(), show ? SystemConst.PAGE_LOGIN_PHONE : SystemConst.PAGE_LOGIN);
    }

    private boolean isPhoneValid(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private boolean isAgreed() {
        // The toast only explains a refusal; callers decide by the returned value.
        if (!binding.cbLogin.isChecked()) {
            ToastUtils.showShort("请先阅读并同意用户协议和隐私政策");
        }
        return binding.cbLogin.isChecked();
    }

    /**
     * As ThirdBindActivity.sendSms: no request without network or a valid number.
     */
    private void sendSms() {
        // The network is checked first, so while offline the phone field is not validated at all.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.smssdk_network_error);
            return;
        }
        String phone = getStringByUI(binding.logonVerifyCode.etPhone);
        if (!isPhoneValid(phone)) {
            return;
        }
        mViewModel.getVerifyCode(phone);
        // The 60-second countdown starts together with the request and does not wait for its
        // reply, so a failed send still locks the button.
        mViewModel.countDown(60);
        binding.logonVerifyCode.btVerifyCode.setEnabled(false);
    }

    private void platformLogin(String name, int type) {
        if (!isAgreed()) {
            return;
        }
        // The listener is set before showUser so that no outcome can be missed.
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                // no auth code: verifyLogin leaves an empty one out
                runOnUiThread(() -> thirdLogin(platform.getDb().getUserId(), type,
                        platform.getDb().getUserIcon(), platform.getDb().getUserName(), ""));
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                runOnUiThread(() -> ToastUtils.showShort("授权失败"));
            }

            @Override
            public void onCancel(Platform platform, int action) {
                runOnUiThread(() -> ToastUtils.showShort("授权已取消"));
            }
        });
        // Starts the platform's authorisation and user lookup; the outcome arrives on the listener
        // above.
        platform.showUser(null);
    }

    private void thirdLogin(String userId, int type, String avatarUrl, String nickName, String authCode) {
        // These must be set before the request, because its reply may need them for
        // ThirdBindActivity.
        mUserId = userId;
        mType = type;
        mAvatarUrl = avatarUrl;
        mNickName = nickName;
        mAuthCode = authCode;
        mViewModel.thirdQuickLogin(userId, type);
    }

    /**
     * Stores the account as ThirdBindActivity does and opens the main screen.
     */
    private void saveLogin(LoginBean data) {
        // Uses the same keys as ThirdBindActivity, so both paths leave the same stored account,
        // including the boolean "hasDevice".
        SPUtils.getInstance().put(ThirdBindActivity.AVATAR_URL, data.getAvatarUrl());
        SPUtils.getInstance().put(ThirdBindActivity.NICK_NAME, data.getNickName());
        SPUtils.getInstance().put("phone", data.getPhone());
        SPUtils.getInstance().put("token", data.getToken());
        SPUtils.getInstance().put("appellation", data.getAppellation());
        SPUtils.getInstance().put("hasDevice", data.isHasDevice());
        skipIntent(MainActivity.class);
        // Finishing removes the login screen, so back from MainActivity does not return here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ThirdBindActivity has stored the account already.
        if (requestCode == REQUEST_BIND && resultCode == RESULT_OK) {
            skipIntent(MainActivity.class);
            finish();
        }
    }
}
