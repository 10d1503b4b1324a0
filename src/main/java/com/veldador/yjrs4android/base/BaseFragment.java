/*
 * Base for fragments typed by a ViewModel and a ViewBinding. onCreateView returns the binding's
 * root. Once the host activity is created, the ViewModel is built and initData and setListener
 * run. loadData runs on every onResume, with page-start analytics in onResume and page-end in
 * onPause. showLoading and cancelLoading manage one popup that the inner OnCallback shares with
 * onProgress. OnCallback handles errors, code "1052" and completion the same way as the activity
 * base, using the attached context.
 */
package com.veldador.yjrs4android.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.ui.LoginActivity;
import com.veldador.yjrs4android.utils.ActivityCollector;
import com.veldador.yjrs4android.utils.NetWorkUtils;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * @Description: BaseFragment存放不变的，共用的一些属性和方法,继承的子方法，调用方传对应的ViewModel
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding>
        extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach, so the helpers that use it need the fragment
     * attached.
     */
    protected Context mContext;
    public VM mViewModel;
    public VB binding;
    private boolean isFirst = true;

    //下拉刷新控件
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    public LoadingPopupView mLoadingPopupView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass must return a ready binding, as its root becomes the fragment's view.
        binding = getViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists, after onCreateView, so initData can use binding and
        // mViewModel.
        createViewModel();
        initData(savedInstanceState);
        setListener();
    }

    protected abstract VB getViewBinding();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, so data reloads on first show and on every return. The page name
        // is the class's simple name, matching the onPageEnd call in onPause.
        loadData();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());//页面开始统计
    }

    /**
     * @Description: 初始化ViewModel
     */
    public void createViewModel() {
        if (mViewModel == null) {
            Type type = getClass().getGenericSuperclass();
            // The first type argument of the direct superclass picks the class, so
            // BaseFragment<AVm, AVb> gives AVm; an unparameterized superclass falls back to
            // BaseViewModel.
            Class modelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getActualTypeArguments()[0] : BaseViewModel.class;
            // of(this) scopes the ViewModel to this fragment, not to the host activity.
            mViewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
    }

    /**
     * 初始化数据，界面可显示时调用，
     * 1.第一次可见调用
     * 2.从下一个界面回退到这个界面调用
     * 3.屏幕唤醒时调用
     * 4.从其他activity界面调用回到该界面
     * <p>
     * 可以在此方法中请求数据刷新界面
     */
    protected abstract void loadData();

    /**
     * 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 设置监听器
     */
    protected abstract void setListener();

    public void showLoading(String title) {
        // Built once and reused, so the title and dismiss settings come from whichever of this
        // method or onProgress built it first.
        if (mLoadingPopupView == null) {
            mLoadingPopupView = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true) //按返回键是否关闭弹窗，默认为true
                    .dismissOnTouchOutside(false)  //点击是否取消弹窗，默认为true
                    .asLoading(title);
        }
        // A popup that is already showing is left as it is, so repeated calls do not stack.
        if (!mLoadingPopupView.isShow()) { //如果对话框还没有show
            mLoadingPopupView.show();
        }
    }


    public void cancelLoading() {
        // Does nothing when no popup was built or it is hidden.
        if (mLoadingPopupView != null && mLoadingPopupView.isShow())
            mLoadingPopupView.dismiss();
    }

    /**
     * EditText / TextView 获取值
     **/
    public String getStringByUI(View view) {
        if (view instanceof EditText) {
            return ((EditText) view).getText().toString().trim();
        } else if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * 进入到下一个Activity
     */
    public void skipIntent(Class<?> cls, Bundle bundle) {
        // mContext is null after onDetach, so navigation must happen while the fragment is
        // attached.
        Intent intent = new Intent(mContext, cls);
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void skipIntent(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        startActivity(intent);
    }

    public void skipIntentForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(mContext, cls);
        // Calling startActivityForResult on the fragment delivers the result to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    public void skipIntentForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 从SharedPreferences中取值
     */
    protected String getUserInfo(String key) {
        return SPUtils.getInstance().getString(key);
    }

    /**
     * 存值
     */
    protected void setUserInfo(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    /**
     * 存值
     */
    protected void setUserInfo(String key, int value) {
        SPUtils.getInstance().put(key, value);
    }

    /**
     * 存值
     */
    protected void setUserInfo(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());//页面结束统计
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    public abstract class OnCallback<T> implements Resource.OnHandleCallback<T> {

        /**
         * Delegates to showLoading, so direct calls and callbacks share the same popup and its
         * first title.
         */
        @Override
        public void onLoading(String message) {
            showLoading(message);
        }

        @Override
        public void onError(Throwable throwable) {

            // Connectivity is checked first, so while offline any throwable shows network_error.
            // All messages come from mContext, which needs the fragment attached.
            if (!NetWorkUtils.isNetworkConnected(mContext)) {
                ToastUtils.showShort(mContext.getString(R.string.network_error));
            } else if (throwable instanceof ConnectException) {
                ToastUtils.showShort(mContext.getString(R.string.server_error));
            } else if (throwable instanceof SocketTimeoutException) {
                ToastUtils.showShort(mContext.getString(R.string.server_timeout));
            } else if (throwable instanceof JsonSyntaxException) {
                ToastUtils.showShort(mContext.getString(R.string.json_error));
            } else {
                ToastUtils.showShort(mContext.getString(R.string.empty_error));
            }
        }

        @Override
        public void onFailure(String code, String msg) {
            // code must be non-null; "1052" opens a dialog that only confirming closes.
            if (code.equals("1052")) {
                new XPopup.Builder(getContext())
                        .dismissOnBackPressed(false) //按返回键是否关闭弹窗，默认为true
                        .dismissOnTouchOutside(false)  //点击是否取消弹窗，默认为true
                        .asConfirm("", msg, "", getString(R.string.sure), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //清除用户本地信息
                                SPUtils.getInstance().clear();
                                // Stored after clear() so that this flag alone survives the wipe.
                                SPUtils.getInstance().put("showPrivacy", true);
                                //清除缓存的Activity
                                ActivityCollector.finishAll();
                                // Activities in ActivityCollector are finished before
                                // LoginActivity is started through mContext.
                                skipIntent(LoginActivity.class);
                            }
                        }, null, true).show();
            } else {
                ToastUtils.showShort(msg);
            }
        }

        @Override
        public void onCompleted() {
            // The refresh layout is optional, and a null one is skipped.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            cancelLoading();
        }

        @Override
        public void onProgress(int percent, long total) {
            //用来显示下载进度，根据需要重写
            String title = percent + "%";
            // The percent 45 becomes "45%". The first call builds the popup without showing
            // it, with outside-tap dismiss on, and showLoading later reuses that popup.
            if (mLoadingPopupView == null) {
                mLoadingPopupView = new XPopup.Builder(getContext())
                        .dismissOnBackPressed(true) //按返回键是否关闭弹窗，默认为true
                        .dismissOnTouchOutside(true)  //点击是否取消弹窗，默认为true
                        .asLoading(title);
            } else if (mLoadingPopupView.isShow()) {
                mLoadingPopupView.setTitle(title);
            }
        }
    }

}
