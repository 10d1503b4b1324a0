/*
 * Shows one device's details and manages the children who use it. initData reads the device id and
 * name from the intent extras, sets up fixed labels and the user list with an "add user" footer,
 * and registers LiveData observers. It then asks whether the account is the main one, and that
 * answer triggers the first device-info load. Changing the current user, removing a child,
 * updating permissions, and returning from the add-user or Wi-Fi screens all refresh the page
 * through the same getDeviceInfo call. Unbinding posts a refresh event, returns RESULT_OK and
 * closes.
 */
package com.veldador.yjrs4android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.adapter.ChildAdapter;
import com.veldador.yjrs4android.adapter.DeviceUserBinder;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.bean.DeviceInfoBean;
import com.veldador.yjrs4android.bean.DeviceUserBean;
import com.veldador.yjrs4android.bean.MainAccountBean;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.databinding.ActivityDeviceDetailBinding;
import com.veldador.yjrs4android.databinding.ItemDeviceUserBinding;
import com.veldador.yjrs4android.ui.devcie.DeviceAddActivity;
import com.veldador.yjrs4android.utils.EventUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields below are written by the observers in initData and read by the click handlers in
 * setListener, so the handlers always act on the most recently loaded device info.
 */
public class DeviceDetailActivity extends BaseActivity<MainViewModel, ActivityDeviceDetailBinding> {
    private static final String TAG = "DeviceDetailActivity";
    /**
     * Keys for the intent extras that skipToForResult writes and initData reads.
     */
    private static final String DEVICE_NAME = "deviceName";
    private static final String DEVICE_ID = "deviceId";
    private static final String IS_ONLINE = "isOnline";

    /**
     * In onActivityResult this code triggers a reload whatever the result code is.
     */
    public static final int REQUEST_WIFI_SET = 2;//跳转到设备配网页面的requestCode
    ChildAdapter mUsersAdapter;
    private String mDeviceName;
    String mDeviceId;
    /**
     * Comes from the latest device info and decides whether the offline banner is visible.
     */
    boolean isOnline;
    ItemDeviceUserBinding mFooterBinding;
    /**
     * Comes from the latest device info and decides which screen the footer opens; it stays false
     * until the first load succeeds.
     */
    boolean hasOtherChild;
    /**
     * Unlike the Wi-Fi request, this one only reloads when the child screen returns RESULT_OK.
     */
    public static final int REQUEST_ADD_USER = 1;
    DeviceInfoBean mDeviceInfoBean;
    /**
     * Rebuilt in place on every successful device-info load; the delete handler reads it by
     * adapter position, so it must keep the same order as the adapter.
     */
    List<DeviceUserBean> mUserBeanList;
    /**
     * Stays false until the main-account response arrives. Device info is first requested only
     * after that response, so the first list is built with the real value.
     */
    boolean isMainAccount;

    /**
     * Starts the screen from a fragment, so the result goes back to that fragment under the given
     * requestCode.
     */
    public static void skipToForResult(BaseFragment fragment, String deviceId, String deviceName, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(DEVICE_ID, deviceId);
        bundle.putString(DEVICE_NAME, deviceName);
        fragment.skipIntentForResult(DeviceDetailActivity.class, bundle, requestCode);
    }


    /**
     * Reports the page view on every resume, including returns from child screens, using the id
     * and name read in initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PageBean pageBean = new PageBean();
        pageBean.deviceId = mDeviceId;
        pageBean.deviceName = mDeviceName;
        EventUtils.reportEvent(getContext(), "app_device_detail_page", pageBean);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Expects the extras put in by skipToForResult; the name is used as the title and the id
        // in every request.
        Bundle bundle = getIntent().getExtras();
        mDeviceName = bundle.getString(DEVICE_NAME);
        mDeviceId = bundle.getString(DEVICE_ID);

        binding.titlebar.tvLayoutTitle.setText(mDeviceName);
        binding.modelName.tvParaName.setText("型号名称");
        binding.modelNum.tvParaName.setText("型号号码");
        binding.modelSerialNum.tvParaName.setText("序列号");
        binding.modelVersion.tvParaName.setText("版本");
        // Hides the divider under the last parameter row, which is the version row.
        binding.modelVersion.ivParaLine.setVisibility(View.INVISIBLE);
        //学习室，游戏固定项
        binding.studyVideo.tvControl.setText("睛晶学习室");
        binding.game.tvControl.setText("火眼游乐园");
        // Hides the divider under the game row, the last of the two fixed entries.
        binding.game.ivLine.setVisibility(View.INVISIBLE);
        mUsersAdapter = new ChildAdapter();
        mUsersAdapter.addItemBinder(DeviceUserBean.class, new DeviceUserBinder());
        binding.rvDeviceUser.setAdapter(mUsersAdapter);
        // The footer is inflated once and kept, so setFooterView and removeFooterView always work
        // on the same root view.
        mFooterBinding = ItemDeviceUserBinding.inflate(getLayoutInflater());
        mFooterBinding.tvDeviceUserName.setText("添加新的使用者");
        // The target screen depends on hasOtherChild: if it is true, the user picks an existing
        // child; otherwise, new child info is entered. Both return with REQUEST_ADD_USER.
        mFooterBinding.cslDeviceUser.setOnClickListener(view -> {
            if (hasOtherChild) {
                ChildActivity.skipToForResult(this, ChildActivity.CHOOSE, mDeviceId, REQUEST_ADD_USER);
            } else {
                InputChildInfoActivity.skipToForResult(this, mDeviceId, null, REQUEST_ADD_USER);
            }
            //增加新的使用者事件
            PageBean pageBean = new PageBean();
            pageBean.deviceId = mDeviceId;
            EventUtils.reportEvent(getContext(), "device_add_new_child_event", pageBean);
        });
        mUserBeanList = new ArrayList<>();
        mViewModel.getDeviceInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<DeviceInfoBean>() {
            @Override
            public void onSuccess(DeviceInfoBean data) {
                mDeviceInfoBean = data;
                isOnline = data.isOnline();
                hasOtherChild = data.isHasOtherChild();
                binding.cslOffline.setVisibility(isOnline ? View.GONE : View.VISIBLE);
                //设置图片
                Glide.with(getContext()).load(data.getDevicePic()).into(binding.ivDevice);
                binding.modelName.tvParaValue.setText(data.getModelName());
                binding.modelNum.tvParaValue.setText(data.getModelNo());
                binding.modelSerialNum.tvParaValue.setText(data.getSerialNum());
                binding.modelVersion.tvParaValue.setText(data.getVersion());
                // The same list instance is cleared and refilled. Each row also gets
                // isMainAccount, so the rows reflect the account type known at load time.
                mUserBeanList.clear();
                for (DeviceInfoBean.ChildsBean childsBean : data.getChilds()) {
                    mUserBeanList.add(new DeviceUserBean(childsBean.getNickName(), childsBean.getChildId(), childsBean.isCurrentUser(), isMainAccount));
                }
                // Only the main account sees the unbind button and the add-user footer. For other
                // accounts the button is made INVISIBLE, so it still takes up layout space.
                if (isMainAccount) {
                    binding.btDeviceUnbind.setVisibility(View.VISIBLE);
                    mUsersAdapter.setFooterView(mFooterBinding.getRoot());
                } else {
                    binding.btDeviceUnbind.setVisibility(View.INVISIBLE);
                    mUsersAdapter.removeFooterView(mFooterBinding.getRoot());
                }
                mUsersAdapter.setList(mUserBeanList);
            }
        }));
        mViewModel.getUpdateCurrentUserLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Making a child the current user, or removing that status, changes the device
                // info, so the page reloads it.
                mViewModel.getDeviceInfo(mDeviceId);
            }
        }));
        mViewModel.getUnbindDeviceLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                //发送刷新设备事件
                LiveEventBus.get("refreshDevice", String.class).post("refreshDevice");
                // The fragment gets RESULT_OK, and the refresh event lets other listeners reload
                // their device lists.
                ToastUtils.showShort(R.string.unbind_success);
                setResult(RESULT_OK);
                finish();
            }
        }));
        mViewModel.getIsMainAccountLiveData().observe(this, resource -> resource.handler(new OnCallback<MainAccountBean>() {
            @Override
            public void onSuccess(MainAccountBean data) {
                // Sets isMainAccount before the device info is requested, so the rows, the footer
                // and the unbind button all use it.
                isMainAccount = data.isMainAccount();
                mViewModel.getDeviceInfo(mDeviceId);
            }
        }));
        // Starts the load chain: the main-account result arrives first and then requests the
        // device info.
        mViewModel.isMainAccount();
        mViewModel.getRemoveChildLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The reload and refresh event run in onCompleted, while onSuccess is left empty.
                mViewModel.getDeviceInfo(mDeviceId);
                LiveEventBus.get("refreshDevice", String.class).post("refreshDevice");
            }
        }));
        mViewModel.getUpdateDevicePermLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mViewModel.getDeviceInfo(mDeviceId);
            }
        }));
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(view -> {
            finish();
        });
        // Only clicks on the delete and content views of a row reach the listener below.
        mUsersAdapter.addChildClickViewIds(R.id.delete, R.id.content);
        mUsersAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DeviceUserBean bean = (DeviceUserBean) adapter.getItem(position);
            // The swipe layout of the clicked row is looked up so it can be closed after a tap or
            // a cancelled removal.
            EasySwipeMenuLayout layout = (EasySwipeMenuLayout) adapter.getViewByPosition(position, R.id.menu);
            switch (view.getId()) {
                case R.id.delete:
                    new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                            .asConfirm("", "是否移除该孩子", getString(R.string.cancel), getString(R.string.remove), () -> {
                                // The child id is read from mUserBeanList at the clicked position,
                                // which matches the adapter item as long as both lists share the
                                // same order.
                                mViewModel.removeChild(mUserBeanList.get(position).getId(), mDeviceId);
                            }, () -> {
                                // If the removal is cancelled, the swiped row closes again.
                                layout.resetStatus();
                            }, false)
                            .show();
                    break;
                case R.id.content:
                    // Closes any open swipe menu before asking about the current-user change.
                    layout.resetStatus();
                    if (!bean.isCurrentUser()) {
                        new XPopup.Builder(this).dismissOnTouchOutside(false)
                                .asConfirm("", "是否将其设为当前使用者", getString(R.string.cancel), getString(R.string.sure), () -> {
                                    // The last argument toggles the state: 1 makes this child the
                                    // current user, and the branch below sends 0 to remove that
                                    // status from the child who already has it.
                                    mViewModel.updateCurrentUser(mDeviceId, bean.getId(), 1);
                                }, null, false).show();
                    } else {
                        new XPopup.Builder(this).dismissOnTouchOutside(false)
                                .asConfirm("", "是否将其解除当前使用者", getString(R.string.cancel), getString(R.string.sure), () -> {
                                    mViewModel.updateCurrentUser(mDeviceId, bean.getId(), 0);
                                }, null, false).show();
                    }
                    break;
            }
        });
        // The unbind event is reported before the confirm dialog, so it is counted even when the
        // user cancels.
        binding.btDeviceUnbind.setOnClickListener(view -> {
            //解绑设备事件
            PageBean pageBean = new PageBean();
            pageBean.deviceId = mDeviceId;
            EventUtils.reportEvent(getContext(), "unbuild_device_event", pageBean);
            new XPopup.Builder(this).dismissOnTouchOutside(false)
                    .asConfirm("", "是否解绑设备", getString(R.string.cancel), getString(R.string.sure), () -> {
                        mViewModel.unbindDevice(mDeviceId);
                    }, null, false)
                    .show();
        });

        // This click only works while the banner is visible, which means while the device is
        // offline.
        binding.cslOffline.setOnClickListener(view -> {
            new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                    .asConfirm("提示", "请先在主机端应用设置里点击设备配对，完成后点击去配置", "取消", "去配置", () -> {
                        // Returns under REQUEST_WIFI_SET, so onActivityResult reloads the device
                        // info when the user comes back.
                        DeviceAddActivity.skipTo(this, true, DeviceDetailActivity.REQUEST_WIFI_SET);
                        //去配置事件
                        PageBean pageBean = new PageBean();
                        // The same event name records the user's choice: resetState 1 for
                        // configure and 0 for cancel.
                        pageBean.resetState = 1;
                        EventUtils.reportEvent(getContext(), "reset_wifi_event", pageBean);
                    }, () -> {
                        //取消事件
                        PageBean pageBean = new PageBean();
                        pageBean.resetState = 0;
                        EventUtils.reportEvent(getContext(), "reset_wifi_event", pageBean);
                    }, false).show();
        });
        // The study and game entries open the same detail screen and differ only in the type
        // constant.
        binding.studyVideo.cslControl.setOnClickListener(view -> {
            StudyGameDetailActivity.skipTo(this, StudyGameDetailActivity.TYPE_STUDY, mDeviceId);
        });
        binding.game.cslControl.setOnClickListener(view -> {
            StudyGameDetailActivity.skipTo(this, StudyGameDetailActivity.TYPE_GAME, mDeviceId);
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful add changes the child list, so the page reloads it.
        if (requestCode == REQUEST_ADD_USER && resultCode == RESULT_OK) {
            mViewModel.getDeviceInfo(mDeviceId);
        }
        if (requestCode == REQUEST_WIFI_SET) {
            //重新配置wifi后刷新设备信息
            mViewModel.getDeviceInfo(mDeviceId);
        }
    }


    @Override
    protected ActivityDeviceDetailBinding getViewBinding() {
        // The base class uses this binding as the activity's view.
        return ActivityDeviceDetailBinding.inflate(getLayoutInflater());
    }
}
