/*
 * Base for screens that pair a ViewModel and a ViewBinding given as type arguments. onCreate sets
 * the binding as content, registers the activity with ActivityCollector, styles the status bar and
 * creates the ViewModel. It then hands over to the subclass's initData and setListener, in that
 * order. Helpers wrap SPUtils preferences and explicit-intent navigation. The inner OnCallback
 * reacts to request states: it shares one loading popup, turns errors into toasts, sends code
 * "1052" back to login after wiping stored data, and stops the popup and refresh spinner on
 * completion.
 */
package com.veldador.yjrs4android.base;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.ui.LoginActivity;
import com.veldador.yjrs4android.utils.ActivityCollector;
import com.veldador.yjrs4android.utils.NetWorkUtils;
import com.veldador.yjrs4android.utils.StatusBarUtils;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * @Description: BaseActivity存放不变的，共用的一些属性和方法
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding>
        extends AppCompatActivity {
    /**
     * Set during onCreate before initData runs, so subclasses may use it there and later.
     */
    public VM mViewModel;
    public VB binding;

    /**
     * onLoading or onProgress builds it on first use and it is then reused, so its dismiss
     * settings come from whichever built it first.
     */
    private LoadingPopupView mLoadingPopupView;
    /**
     * Subclasses assign it when they have one; onCompleted stops its spinner only if it is
     * non-null.
     */
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass must return a ready binding here, because its root becomes the content view
        // on the next line.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        // Registered so that ActivityCollector.finishAll can close it; onDestroy removes it again.
        ActivityCollector.addActivity(this);
        initStatusBar();
        // The ViewModel exists before initData, so subclasses can observe it there.
        createViewModel();
        initData(savedInstanceState);
        setListener();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public AppCompatDelegate getDelegate() {
        //使用换肤框架的Delegate
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    protected abstract VB getViewBinding();

    /**
     * @Description: 初始化ViewModel
     */
    public void createViewModel() {
        if (mViewModel == null) {
            Type type = getClass().getGenericSuperclass();
            // Reads the first type argument of the direct superclass, so a subclass declared as
            // extending BaseActivity<AVm, AVb> gets AVm. When that superclass is not
            // parameterized, BaseViewModel is used.
            Class modelClass = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getActualTypeArguments()[0] : BaseViewModel.class;
            // ViewModelProviders.of(this) scopes the instance to this activity's ViewModelStore.
            mViewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
    }

    /**
     * 取消所有通知
     */
    public void clearAllNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    /**
     * 设置全屏
     */
    public void setFullScren() {
        BarUtils.setStatusBarVisibility(this, false);
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarColor(int color) {
        StatusBarUtils.setStatusBarColor(this, getColor(color));
    }

    /**
     * 状态栏处理工具
     */
    protected void initStatusBar() {
        StatusBarUtils.setCommonUI(this, true);
    }

    /**
     * 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 设置UI控件的监听
     */
    protected abstract void setListener();


    /**
     * EditText / TextView 获取值
     **/
    public String getStringByUI(View view) {
        // EditText extends TextView, so both branches return the trimmed text, e.g. "  abc " gives
        // "abc"; any other view gives "".
        if (view instanceof EditText) {
            return ((EditText) view).getText().toString().trim();
        } else if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        } else {
            return "";
        }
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
    public void setUserInfo(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    /**
     * 存值
     */
    protected void setUserInfo(String key, int value) {
        SPUtils.getInstance().put(key, value);
    }

    protected boolean isFirstLogin() {
        // A missing key reads as true, so a fresh install counts as a first login until
        // setFirstLogin(false) is stored.
        return SPUtils.getInstance().getBoolean("isFirst", true);
    }

    protected void setFirstLogin(boolean isFist) {
        SPUtils.getInstance().put("isFirst", isFist);
    }

    protected int getUserGender() {
        return SPUtils.getInstance().getInt("gender");
    }

    /**
     * 存值
     */
    protected void setUserInfo(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }

    /**
     * 进入到下一个Activity
     */
    public void skipIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle is allowed and just starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void skipIntent(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public void skipIntentForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(this, cls);
        startActivityForResult(intent, requestCode);
    }

    public void skipIntentForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    public Context getContext() {
        return BaseActivity.this;
    }

    /**
     * Being an inner class, it reaches this activity's loading popup and refresh layout. It is
     * abstract, so each use must be a subclass of it.
     */
    public abstract class OnCallback<T> implements Resource.OnHandleCallback<T> {

        @Override
        public void onLoading(String message) {
            // The message titles the popup only when the popup is first built; later calls reuse
            // it without changing its title.
            if (mLoadingPopupView == null) {
                mLoadingPopupView = new XPopup.Builder(getContext())
                        .dismissOnBackPressed(true) //按返回键是否关闭弹窗，默认为true
                        .dismissOnTouchOutside(false)  //点击是否取消弹窗，默认为true
                        .asLoading(message);
            }
            // Keeps the same popup from being shown twice when loading is reported repeatedly.
            if (!mLoadingPopupView.isShow()) { //如果对话框还没有show
                mLoadingPopupView.show();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Connectivity is checked first, so while offline even a SocketTimeoutException shows
            // network_error rather than server_timeout.
            if (!NetWorkUtils.isNetworkConnected(BaseActivity.this.getContext())) {
                ToastUtils.showShort(getString(R.string.network_error));
            } else if (throwable instanceof ConnectException) {
                ToastUtils.showShort(getString(R.string.server_error));
            } else if (throwable instanceof SocketTimeoutException) {
                ToastUtils.showShort(getString(R.string.server_timeout));
            } else if (throwable instanceof JsonSyntaxException) {
                ToastUtils.showShort(getString(R.string.json_error));
            } else {
                ToastUtils.showShort(getString(R.string.empty_error));
            }
        }

        @Override
        public void onFailure(String code, String msg) {
            // code must be non-null. "1052" opens a confirm dialog that back presses and outside
            // taps cannot close, so only confirming moves on.
            if (code.equals("1052")) {
                new XPopup.Builder(BaseActivity.this.getContext())
                        .dismissOnBackPressed(false) //按返回键是否关闭弹窗，默认为true
                        .dismissOnTouchOutside(false)  //点击是否取消弹窗，默认为true
                        .asConfirm("", msg, "", getString(R.string.sure), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //清除用户本地信息
                                SPUtils.getInstance().clear();
                                // Written after clear() so that this one flag survives the wipe.
                                SPUtils.getInstance().put("showPrivacy", true);
                                //清除缓存的Activity
                                ActivityCollector.finishAll();
                                // Every collected activity is finished first, then LoginActivity
                                // is started from this activity's context.
                                skipIntent(LoginActivity.class);
                            }
                        }, null, true).show();
            } else {
                ToastUtils.showShort(msg);
            }
        }

        @Override
        public void onCompleted() {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            // Dismisses only a popup that exists and is showing, so onCompleted may run without
            // any earlier onLoading.
            if (mLoadingPopupView != null && mLoadingPopupView.isShow()) {
                mLoadingPopupView.dismiss();
            }
        }

        /**
         * The percent 45 becomes "45%". The first call only builds the popup without
         * showing it, and that popup closes on outside taps; onLoading then reuses it with those
         * settings. Later calls update the title only while it is showing.
         */
        @Override
        public void onProgress(int percent, long total) {
            //用来显示下载进度，根据需要重写
            String title = percent + "%";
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
