/*
 * Lists the children linked to a device in one of two modes read from the launch extras: CHOOSE
 * picks a child to bind to the device, and UPDATE edits or removes children. Loading is a two-step
 * chain. loadData asks whether the current account is the main account, and only when that answer
 * arrives is the child list requested for mDeviceId. The list result then sets per-row swipe flags
 * and the footer. A pull to refresh, a removal and a returned edit all re-run the whole chain.
 * Binding a child or adding one in CHOOSE mode ends the screen with RESULT_OK.
 */
package com.veldador.yjrs4android.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.adapter.ChildAdapter;
import com.veldador.yjrs4android.adapter.ChildBinder;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.bean.ChildBean;
import com.veldador.yjrs4android.bean.MainAccountBean;
import com.veldador.yjrs4android.databinding.ActivityChildBinding;
import com.veldador.yjrs4android.databinding.ItemSettingBinding;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 孩子信息
 **/
public class ChildActivity extends BaseActivity<MainViewModel, ActivityChildBinding>
        implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "ChildActivity";

    /**
     * Last child list received; it stays null until the first successful load.
     */
    List<ChildBean> mChildBeans;
    ChildAdapter mChildAdapter;
    ItemSettingBinding mFooterBinding;
    /**
     * Device id from the launch extras, passed to every child list, bind and remove request.
     */
    String mDeviceId;
    /**
     * 主账号
     */
    boolean isMainAccount;

    public static final String DEVICE_ID = "deviceId";

    public static final String TYPE = "type";

    /**
     * Value of the TYPE extra that selects the choose mode; UPDATE is the other handled value.
     */
    public static final int CHOOSE = 1;

    public static final int UPDATE = 2;

    int mType;

    /**
     * Request code for adding a new child in CHOOSE mode; an OK result closes this screen too.
     */
    public static final int REQUEST_CHOOSE_CHILD = 0x0003;

    /**
     * 修改孩子信息
     */
    public static final int REQUEST_UPDATE_CHILD = 0x0004;

    @Override
    protected ActivityChildBinding getViewBinding() {
        return ActivityChildBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The base class's refresh layout is set here so setListener can attach this activity as
        // its refresh listener.
        mSwipeRefreshLayout = binding.srChild;
        //1：选择孩子；2：修改孩子信息
        Bundle bundle = getIntent().getExtras();
        // A missing TYPE reads as 0, which matches neither case below, so the title is left
        // unchanged.
        mType = bundle.getInt(TYPE);
        mDeviceId = bundle.getString(DEVICE_ID);

        switch (mType) {
            case CHOOSE:
                binding.titlebar.tvLayoutTitle.setText("添加使用者");
                break;
            case UPDATE:
                binding.titlebar.tvLayoutTitle.setText(R.string.child);
                break;
        }

        mChildAdapter = new ChildAdapter();
        mChildAdapter.addItemBinder(ChildBean.class, new ChildBinder());

        // Inflated against rlChild without attaching, so that the adapter can attach it as the
        // footer row.
        mFooterBinding = ItemSettingBinding.inflate(getLayoutInflater(), binding.rlChild, false);
        mFooterBinding.tvItemTitle.setText("添加新的使用者");

        binding.rlChild.setAdapter(mChildAdapter);
        //防止手指点击子控件时造成触摸事件的错乱
        binding.rlChild.setMotionEventSplittingEnabled(false);

        // Swiping, which reveals the delete menu, is enabled only for the main account in UPDATE
        // mode. The add footer is shown only to the main account, and is removed for sub accounts.
        mViewModel.getChildListLiveData().observe(this, listResource ->
                listResource.handler(new OnCallback<List<ChildBean>>() {
                    @Override
                    public void onSuccess(List<ChildBean> data) {
                        mChildBeans = data;
                        if (isMainAccount) {
                            if (mType == CHOOSE) {
                                for (ChildBean bean : mChildBeans) {
                                    bean.setCanSwipe(false);
                                }
                            } else {
                                for (ChildBean bean : mChildBeans) {
                                    bean.setCanSwipe(true);
                                }
                            }
                            mChildAdapter.setFooterView(mFooterBinding.getRoot());
                        } else {
                            for (ChildBean bean : mChildBeans) {
                                bean.setCanSwipe(false);
                            }
                            mChildAdapter.removeFooterView(mFooterBinding.getRoot());
                        }

                        // The list is handed over after the flags are set, so rows bind with the
                        // current swipe state.
                        mChildAdapter.setList(mChildBeans);
                    }
                })
        );
        // A successful bind in CHOOSE mode reports OK to the caller and closes the screen.
        mViewModel.getDeviceAddChildLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    setResult(RESULT_OK);
                    ToastUtils.showShort("添加成功");
                    finish();
                }
            });
        });

        // After a removal completes, the list is reloaded and a "refreshDevice" event is posted on
        // the event bus for any observers of that key.
        mViewModel.getRemoveChildLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                onRefresh();
                LiveEventBus.get("refreshDevice", String.class).post("refreshDevice");
            }

            @Override
            public void onSuccess(Object data) {
            }
        }));
        // Second link of the load chain: the child list is requested only after the account type
        // is known, because onSuccess of the list depends on isMainAccount.
        mViewModel.getIsMainAccountLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<MainAccountBean>() {
                @Override
                public void onSuccess(MainAccountBean data) {
                    isMainAccount = data.isMainAccount();
                    mViewModel.getChildList(mDeviceId);
                }
            });

        });


        loadData();

    }


    public void loadData() {
        mViewModel.isMainAccount();
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(v -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Only taps on these two row views reach the click listener below.
        mChildAdapter.addChildClickViewIds(R.id.delete, R.id.content);
        mChildAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChildBean childBean = (ChildBean) mChildAdapter.getItem(position);
            // The row's swipe menu is fetched so either action can close it again.
            EasySwipeMenuLayout swipeMenuLayout = (EasySwipeMenuLayout)
                    adapter.getViewByPosition(position, R.id.menu);
            switch (view.getId()) {
                case R.id.content:
                    // The swipe menu is closed first. CHOOSE binds the tapped child directly, and
                    // UPDATE opens the editor with that child's id and no device id.
                    swipeMenuLayout.resetStatus();
                    if (mType == CHOOSE) {
                        //绑定孩子
                        mViewModel.deviceAddChild(mDeviceId, childBean.getChildId());

                    } else if (mType == UPDATE) {
                        InputChildInfoActivity.skipToForResult(this, null, childBean.getChildId(), REQUEST_UPDATE_CHILD);
                    }

                    break;
                case R.id.delete:
                    //删除
                    new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(false)
                            .asConfirm("",
                                    "是否移除该孩子",
                                    getString(R.string.cancel),
                                    getString(R.string.remove),
                                    () -> {
                                        // Confirm sends the removal. The cancel callback below
                                        // only closes the row's swipe menu, leaving the row in
                                        // place.
                                        mViewModel.removeChild(childBean.getChildId(), mDeviceId);
                                    },
                                    () -> {
                                        swipeMenuLayout.resetStatus();
                                    }, false)
                            .show();

                    break;
            }

        });

        // The footer opens the editor with the device id and no child id. The request code follows
        // the mode, and onActivityResult uses it to decide whether to close or reload.
        mFooterBinding.cslSetting.setOnClickListener(v -> {
            if (mType == CHOOSE) {
                InputChildInfoActivity.skipToForResult(this, mDeviceId, null, REQUEST_CHOOSE_CHILD);
            } else {
                InputChildInfoActivity.skipToForResult(this, mDeviceId, null, REQUEST_UPDATE_CHILD);
            }


        });

    }


    /**
     * Both overloads put the same TYPE and DEVICE_ID extras; they differ only in launching from a
     * fragment or an activity.
     */
    public static void skipToForResult(BaseFragment baseFragment, int type, String deviceId, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(DEVICE_ID, deviceId);
        baseFragment.skipIntentForResult(ChildActivity.class, bundle, code);
    }

    public static void skipToForResult(BaseActivity baseActivity, int type, String deviceId, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(DEVICE_ID, deviceId);
        baseActivity.skipIntentForResult(ChildActivity.class, bundle, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child added in CHOOSE mode passes OK up to the caller and closes this screen.
        if (requestCode == REQUEST_CHOOSE_CHILD && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        // After an edit, OK is recorded for the caller, but the screen stays open and reloads.
        if (requestCode == REQUEST_UPDATE_CHILD && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            onRefresh();
        }
    }


    /**
     * Refreshing restarts from the account check, so the swipe and footer rules are rebuilt as
     * well.
     */
    @Override
    public void onRefresh() {
        loadData();
    }
}
