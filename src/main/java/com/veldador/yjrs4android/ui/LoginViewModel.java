/*
 * Login state holder for the UI. Each request method packs its arguments into a HashMap with
 * string keys and hands it to the repository from getRepository(), together with the LiveData that
 * should receive the result. Results are observed through the getters. Each getter creates its
 * LiveData on first access and returns that same instance afterwards, so observers and requests
 * meet on one object whichever is called first.
 */
package com.veldador.yjrs4android.ui;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.veldador.yjrs4android.base.BaseViewModel;
import com.veldador.yjrs4android.base.RepositoryImpl;
import com.veldador.yjrs4android.base.Resource;
import com.veldador.yjrs4android.bean.AuthResult;
import com.veldador.yjrs4android.bean.LoginBean;
import com.mob.MobSDK;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.tools.utils.DeviceHelper;

import java.util.HashMap;

public class LoginViewModel extends BaseViewModel<RepositoryImpl> {

    private MutableLiveData<Resource<LoginBean>> mLoginLiveData;
    private MutableLiveData<Resource<LoginBean>> mVerifyLoginLiveData;
    private MutableLiveData<Resource<String>> mAlipayAuthInfoLiveData;
    /**
     * Holds a plain AuthResult with no Resource wrapper. No method in this class posts to it, so
     * it is filled only by whoever obtains it through its getter.
     */
    private MutableLiveData<AuthResult> mAlipayAuthResultLiveData;
    private MutableLiveData<Resource<LoginBean>> mThirdQuickLoginLiveData;
    private MutableLiveData<Resource> mVerifyCodeLiveData;

    public LoginViewModel(Application context) {
        super(context);
    }


    /**
     * The phone is sent as given, with no check here; the response lands in
     * getVerifyCodeLiveData().
     */
    public void getVerifyCode(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        getRepository().getVerifyCode(getVerifyCodeLiveData(), params);
    }

    /**
     * Builds the one-tap login request from the VerifyResult. The operator value goes out twice,
     * under operator and phoneOperator, along with the signature MD5 that DeviceHelper reports for
     * the MobSDK context.
     */
    public void login(VerifyResult result) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", result.getToken());
        params.put("opToken", result.getOpToken());
        params.put("operator", result.getOperator());
        params.put("phoneOperator", result.getOperator());
        params.put("md5", DeviceHelper.getInstance(MobSDK.getContext()).getSignMD5());
        getRepository().login(getLoginLiveData(), params);
    }

    /**
     * phone and verifyCode are always sent. Each other field is added only when it is non-empty,
     * and type only when it is non-zero; headPic goes out under the key avatarUrl. For example, a
     * call with an empty userId, type 0, and null headPic, nickName and authCode sends just phone
     * and verifyCode.
     */
    public void verifyLogin(String phone, String verifyCode, String userId, int type, String headPic, String nickName, String authCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("verifyCode", verifyCode);
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        if (type != 0) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(headPic)) {
            params.put("avatarUrl", headPic);
        }
        if (!TextUtils.isEmpty(nickName)) {
            params.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(authCode)) {
            params.put("authCode", authCode);
        }
        getRepository().verifyLogin(getVerifyLoginLiveData(), params);
    }

    /**
     * Unlike verifyLogin, userId and type are put in without any check, so a null userId or a type
     * of 0 is still sent.
     */
    public void thirdQuickLogin(String userId, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", type);
        getRepository().thirdQuickLogin(getThirdQuickLoginLiveData(), params);
    }

    public void getAlipayAuthInfo() {
        getRepository().getAlipayAuthInfo(getAlipayAuthInfoLiveData());
    }

    public MutableLiveData<Resource<LoginBean>> getLoginLiveData() {
        if (mLoginLiveData == null) {
            mLoginLiveData = new MutableLiveData<>();
        }
        return this.mLoginLiveData;
    }

    public MutableLiveData<Resource<LoginBean>> getVerifyLoginLiveData() {
        if (mVerifyLoginLiveData == null) {
            mVerifyLoginLiveData = new MutableLiveData<>();
        }
        return this.mVerifyLoginLiveData;
    }

    public MutableLiveData<Resource<String>> getAlipayAuthInfoLiveData() {
        if (mAlipayAuthInfoLiveData == null) {
            mAlipayAuthInfoLiveData = new MutableLiveData<>();
        }
        return this.mAlipayAuthInfoLiveData;
    }

    public MutableLiveData<AuthResult> getAlipayAuthResultLiveData() {
        if (mAlipayAuthResultLiveData == null) {
            mAlipayAuthResultLiveData = new MutableLiveData<>();
        }
        return this.mAlipayAuthResultLiveData;
    }

    public MutableLiveData<Resource<LoginBean>> getThirdQuickLoginLiveData() {
        if (mThirdQuickLoginLiveData == null) {
            mThirdQuickLoginLiveData = new MutableLiveData<>();
        }
        return this.mThirdQuickLoginLiveData;
    }

    public MutableLiveData<Resource> getVerifyCodeLiveData() {
        if (mVerifyCodeLiveData == null) {
            mVerifyCodeLiveData = new MutableLiveData<>();
        }
        return this.mVerifyCodeLiveData;
    }
}
