/*
 * Main screen that hosts four fragment pages in a ViewPager2 under a bottom tab bar; the listeners
 * set in setListener keep the two in step both ways. initData builds the pages and tabs, then
 * picks one launch path: open the message carried in the extras, open the add-device screen, or
 * check for an app update. It also registers a push receiver that onDestroy removes, passes the
 * push registration id to the view model, and observes JumpBean events that switch pages or open
 * web pages. onActivityResult records in shared preferences that a device was added.
 */
package com.veldador.yjrs4android.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.adapter.FragmentAdapter;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.JumpBean;
import com.veldador.yjrs4android.bean.MsgBean;
import com.veldador.yjrs4android.bean.TabEntity;
import com.veldador.yjrs4android.databinding.ActivityMainBinding;
import com.veldador.yjrs4android.ui.devcie.DeviceAddActivity;
import com.veldador.yjrs4android.utils.StatusBarUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;

import java.util.ArrayList;
import java.util.List;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.model.Update;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {
    private static final String TAG = "MainActivity";

    /**
     * Extra key under which skipTo stores the message and initData reads it back.
     */
    public static final String MSG_BEAN = "msgBean";

    public static final int REQUEST_ADD_DEVICE = 1;
    public static final int REQUEST_MSG = 2;

    private List<BaseFragment> mFragmentList;
    private FragmentAdapter mFragmentAdapter;
    private ArrayList<CustomTabEntity> mTabEntities;
    private MobPushReceiver mPushReceiver;


    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Starts this activity through the caller's skipIntent, with the message in a Bundle under
     * MSG_BEAN. initData then routes it to the detail page or a web view.
     */
    public static void skipTo(BaseActivity activity, MsgBean msgBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MainActivity.MSG_BEAN, msgBean);
        activity.skipIntent(MainActivity.class, bundle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Initial status bar color matches the one the tab listener sets for every tab except
        // position 3.
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_F7F7F7));
        // 添加底部导航数据
        mFragmentList = new ArrayList<>();
        // Page order must match mTabEntities and the indices 0 to 3 used by the JumpBean switch
        // and the position 3 check in onTabSelect.
        mFragmentList.add(new HomeNewFragment());
        mFragmentList.add(new DiscoveryFragment());
        mFragmentList.add(new DeviceNewFragment());
        mFragmentList.add(new MyFragment());

        mFragmentAdapter = new FragmentAdapter(this, mFragmentList);

        binding.vpMian.setAdapter(mFragmentAdapter);
        // A limit of 4 with only four pages keeps every page created once built.
        binding.vpMian.setOffscreenPageLimit(4);
        // Swiping is off, so pages change only through tab selection or setCurrentItem calls.
        binding.vpMian.setUserInputEnabled(false);

        mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("首页", R.drawable.icons_shouye, R.drawable.icons_shouye2));
        mTabEntities.add(new TabEntity("发现", R.drawable.icons_faxian02, R.drawable.icons_faxian));
        mTabEntities.add(new TabEntity("设备", R.drawable.icons_shebei02, R.drawable.icons_shebei));
        mTabEntities.add(new TabEntity("我的", R.drawable.icons_my02, R.drawable.icons_my));

        binding.bottomNavigationBar.setTabData(mTabEntities);


        //处理通知打开的activity跳转
        Bundle bundle = getIntent().getExtras();
        // A message in the extras means the activity was opened for it. A message with an empty
        // link opens the detail page, otherwise the link opens in a web view under REQUEST_MSG.
        MsgBean msgBean = bundle == null ? null : (MsgBean) bundle.getSerializable(MSG_BEAN);
        if (msgBean != null) {
            if (TextUtils.isEmpty(msgBean.getMsgLinkUrl())) {
                MsgDetailActivity.skipTo(this, msgBean);
            } else {
                WebviewActivity.skipToForResult(this, msgBean.getMsgLinkUrl(), msgBean, REQUEST_MSG);
            }
        } else {
            //没有点击通知启动
            if (SPUtils.getInstance().getBoolean("showAddDevice", true)) {
                Log.d(TAG, "initData: " + SPUtils.getInstance().getBoolean("showAddDevice", true));
                // hasDevice reads false when never stored. A launch without a message therefore
                // opens the add-device screen while showAddDevice is unset or true, until
                // onActivityResult stores hasDevice after RESULT_OK. On that path no update check
                // runs.
                if (!SPUtils.getInstance().getBoolean("hasDevice")) {
                    skipIntentForResult(DeviceAddActivity.class, REQUEST_ADD_DEVICE);
                }
            } else {
                // The update check runs only on a launch without a message, and only when
                // showAddDevice has been stored as false.
                checkUpdate();
            }
        }


        Log.d(TAG, "initData: " + SPUtils.getInstance().getBoolean("showAddDevice", true));
        Log.d(TAG, "initData: " + SPUtils.getInstance().getBoolean("hasDevice"));

        // The receiver is kept in mPushReceiver so onDestroy can remove the same instance. Its
        // callbacks only log, and onTagsCallback does nothing.
        MobPush.addPushReceiver(mPushReceiver = new MobPushReceiver() {
            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage) {
                //自定义消息
                Log.d(TAG, "onCustomMessageReceive: " + mobPushCustomMessage);
            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
                Log.d(TAG, "onNotifyMessageReceive: " + mobPushNotifyMessage);
            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
                Log.d(TAG, "onNotifyMessageOpenedReceive: " + mobPushNotifyMessage);
            }

            @Override
            public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
                Log.d(TAG, "onAliasCallback: " + alias + "  " + operation + "  " + errorCode);
            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {

            }
        });

        // 获取当前设备RegistrationId
        MobPush.getRegistrationId(new MobPush.GetRegIdCallback() {
            @Override
            public void onCallback(String registrationId) {
                Log.d(TAG, "RegistrationId: " + registrationId);
                // The id arrives asynchronously and is handed to the view model's
                // bindRegistrationId.
                mViewModel.bindRegistrationId(registrationId);
            }
        });


        // Observed with this activity as lifecycle owner. The four tab codes select pages 0 to 3,
        // and the page-change callback then moves the tab bar to match. The product, order, and
        // address codes open the event's URL in WebviewActivity, but only when that URL is
        // non-empty. Any other code is ignored.
        LiveEventBus
                .get(JumpBean.class)
                .observe(this, jumpBean -> {
                    switch (jumpBean.getCode()) {
                        case SystemConst.CODE_HOME:
                            binding.vpMian.setCurrentItem(0);
                            break;
                        case SystemConst.CODE_DISCOVERY:
                            binding.vpMian.setCurrentItem(1);
                            break;
                        case SystemConst.CODE_DEVICE:
                            binding.vpMian.setCurrentItem(2);
                            break;
                        case SystemConst.CODE_MY:
                            binding.vpMian.setCurrentItem(3);
                            break;
                        case SystemConst.CODE_PRODUCT_DETAIL:
                        case SystemConst.CODE_ORDER_DETAIL:
                        case SystemConst.CODE_ORDER_SURE:
                        case SystemConst.CODE_ADDRESS_EDIT:
                        case SystemConst.CODE_ADDRESS_ADD:
                            if (!TextUtils.isEmpty(jumpBean.getUrl())) {
                                WebviewActivity.skipTo(MainActivity.this, jumpBean.getUrl());
                            }
                            break;
                    }
                });
    }

    /**
     * Of the update-check outcomes, only a check error does anything here: it shows a short
     * server-error toast. The other callbacks are left empty.
     */
    private void checkUpdate() {
        UpdateBuilder.create()
                .setCheckCallback(new CheckCallback() {

                    @Override
                    public void hasUpdate(Update update) {

                    }

                    @Override
                    public void noUpdate() {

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

                })
                .check();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver holds this activity; each created MainActivity adds its own.
        MobPush.removePushReceiver(mPushReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only REQUEST_ADD_DEVICE with RESULT_OK changes state. A cancelled add-device screen
        // leaves hasDevice unset, so the next launch without a message opens it again while
        // showAddDevice is unset or true. REQUEST_MSG results are ignored.
        switch (requestCode) {
            case REQUEST_ADD_DEVICE:
                if (resultCode == RESULT_OK) {
                    SPUtils.getInstance().put("hasDevice", true);
                }
                break;

            case REQUEST_MSG:
                break;
        }
    }


    @Override
    protected void setListener() {
        // Tab taps drive the pager. The status bar turns white for position 3 and F7F7F7 for every
        // other position.
        binding.bottomNavigationBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vpMian.setCurrentItem(position);

                if (position == 3) {
                    StatusBarUtils.setStatusBarColor(MainActivity.this, getColor(R.color.color_FFFFFF));
                } else {
                    StatusBarUtils.setStatusBarColor(MainActivity.this, getColor(R.color.color_F7F7F7));
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Keeps the tab bar in step with pages changed through setCurrentItem. For example, a
        // JumpBean with CODE_MY moves the pager to page 3, and this callback selects tab 3.
        binding.vpMian.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.bottomNavigationBar.setCurrentTab(position);
            }
        });


    }

}
