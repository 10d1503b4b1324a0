/*
 * Binds a phone number to a third-party sign-in. The caller passes user id, type, avatar, nickname
 * and auth code, the user enters a phone and an SMS code, and verifyLogin sends all of them
 * together. A code request starts a view-model countdown that drives the code button's label and
 * enabled state, and SMSSDK events are handled for send results and errors. A successful bind
 * saves the returned profile and token through SPUtils, sets RESULT_OK for the caller and closes.
 * The SMSSDK handler is registered in setListener and unregistered in onDestroy.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.bean.LoginBean;
import com.veldador.yjrs4android.databinding.ActivityThirdBindBinding;
import com.veldador.yjrs4android.utils.PhoneFormatCheckUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class ThirdBindActivity extends BaseActivity<LoginViewModel, ActivityThirdBindBinding> {
    /**
     * Extra keys. AVATAR_URL and NICK_NAME are also used as the preference keys for the saved
     * profile.
     */
    public static final String AUTH_CODE = "authCode";
    public static final String TYPE = "type";
    public static final String AVATAR_URL = "avatarUrl";
    public static final String NICK_NAME = "nickName";
    private String mUserId;
    private int mType;
    private String mAvatarUrl;
    private String mNickName;
    private String mAuthCode;

    /**
     * authCode goes under the AUTH_CODE key. All values are read back in initData.
     */
    public static void skipToForResult(BaseActivity activity, String userId, int type, String avatarUrl, String nickName, String authCode, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, userId);
        bundle.putInt(TYPE, type);
        bundle.putString(AVATAR_URL, avatarUrl);
        bundle.putString(NICK_NAME, nickName);
        bundle.putString(AUTH_CODE, authCode);
        activity.skipIntentForResult(ThirdBindActivity.class, bundle, requestCode);
    }

    public static final String USER_ID = "userId";

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Each value comes from a key written by skipToForResult; type is read as an int.
        mUserId = bundle.getString(USER_ID);
        mType = bundle.getInt(TYPE);
        mAvatarUrl = bundle.getString(AVATAR_URL);
        mNickName = bundle.getString(NICK_NAME);
        mAuthCode = bundle.getString(AUTH_CODE);

        binding.titlebar.tvLayoutTitle.setText("绑定手机号");
        // Blanks texts in the shared login layout that have no use when binding, and relabels the
        // submit button.
        binding.thirdBind.tvLoginRegister.setText("");
        binding.thirdBind.tvDesc.setText("");
        binding.thirdBind.btVerifyCodeLogin.setText("绑定");

        mViewModel.getVerifyLoginLiveData().observe(this, resource -> resource.handler(new OnCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                // The result is set before finish so the calling screen receives RESULT_OK.
                setResult(RESULT_OK);
                SPUtils.getInstance().put(AVATAR_URL, data.getAvatarUrl());
                SPUtils.getInstance().put(NICK_NAME, data.getNickName());
                SPUtils.getInstance().put("phone", data.getPhone());
                SPUtils.getInstance().put("token", data.getToken());
                SPUtils.getInstance().put("appellation", data.getAppellation());
                SPUtils.getInstance().put("hasDevice", data.isHasDevice());
                finish();
            }
        }));

        mViewModel.getVerifyCodeLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("发送成功");
            }
        }));

        // On completion the code button is enabled again and its normal look and label come back.
        // Otherwise getMsg is shown as the seconds left, for example 42 gives the obtain_again
        // text followed by "(42s)".
        mViewModel.getCountDownLivaData().observe(this, bean -> {
            if (bean.isCompleted()) {
                binding.thirdBind.btVerifyCode.setEnabled(true);
                binding.thirdBind.btVerifyCode.setBackgroundResource(R.drawable.shape_button_home_device_add);
                binding.thirdBind.btVerifyCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                binding.thirdBind.btVerifyCode.setText(R.string.obtain_verify_code);
            } else {
                binding.thirdBind.btVerifyCode.setBackgroundResource(R.drawable.shape_bt_verify_code);
                binding.thirdBind.btVerifyCode.setTextColor(getResources().getColor(R.color.color_4495F9));
                binding.thirdBind.btVerifyCode.setText(String.format("%s(%ss)", getString(R.string.obtain_again), bean.getMsg()));
            }
        });
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(v -> finish());

        mEventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                Log.d(TAG, "afterEvent: " + data.toString());
                // event 2 is the code request; result -1 means it was sent
                if (event == 2) {
                    if (result == -1) {
                        ToastUtils.showShort("发送成功");
                    } else {
                        processError(data);
                    }
                }
            }
        };
        SMSSDK.registerEventHandler(mEventHandler);

        binding.thirdBind.btVerifyCode.setOnClickListener(v -> sendSms());

        // Checks run in order: empty phone, phone format, then empty code. The first failure shows
        // a toast and stops, so no request is sent.
        binding.thirdBind.btVerifyCodeLogin.setOnClickListener(v -> {
            String phone = getStringByUI(binding.thirdBind.etPhone);
            String verifyCode = getStringByUI(binding.thirdBind.etVerifyCode);

            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            } else {
                if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
            }

            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.showShort("请输入验证码");
                return;
            }

            mViewModel.verifyLogin(phone, verifyCode, mUserId, mType, mAvatarUrl, mNickName, mAuthCode);
        });
    }

    private EventHandler mEventHandler;
    private static final String TAG = "ThirdBindActivity";

    private Disposable mCountDown;

    /**
     * Acts only with a network connection and a valid phone. It requests a code, starts
     * countDown(60) and keeps its Disposable in mCountDown, then disables the button until the
     * countdown observer sees completion.
     */
    public void sendSms() {
        if (NetworkUtils.isConnected()) {
            String phone = getStringByUI(binding.thirdBind.etPhone);
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            } else {
                if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
            }
            mViewModel.getVerifyCode(phone);
            mCountDown = mViewModel.countDown(60);
            binding.thirdBind.btVerifyCode.setEnabled(false);
        } else {
            ToastUtils.showShort(R.string.smssdk_network_error);
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops SMSSDK from delivering further events to this finished activity.
        SMSSDK.unregisterEventHandler(mEventHandler);
    }

    @Override
    protected ActivityThirdBindBinding getViewBinding() {
        return ActivityThirdBindBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the throwable's message as JSON and shows its "detail" field. If data is not a
     * Throwable, the message is not JSON, or detail is empty, the exception is caught or skipped
     * and the generic network error toast is shown instead.
     */
    private void processError(Object data) {
        try {
            ((Throwable) data).printStackTrace();
            Throwable throwable = (Throwable) data;
            JSONObject object = new JSONObject(throwable.getMessage());
            String detail = object.optString("detail");
            if (!TextUtils.isEmpty(detail)) {
                ToastUtils.showShort(detail);
                return;
            }
        } catch (Exception e) {
            Log.w(TAG, "", e);
        }
        ToastUtils.showShort(R.string.smssdk_network_error);
    }
}
