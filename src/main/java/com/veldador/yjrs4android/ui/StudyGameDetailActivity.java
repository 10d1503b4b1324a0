/*
 * Shows one device's app list in either the study mode or the game mode, picked by the type extra,
 * and lets the user switch single apps or the whole mode on and off. initData reads the extras,
 * builds the adapter with a header image chosen by type, subscribes to three view-model streams
 * and requests the list. Every successful switch, per app or per mode, calls loadData again, so
 * the rows and the bottom button are always redrawn from a fresh server answer. mStudyGameAppsBean
 * keeps the latest list response and gates the bottom button. setListener uses mBinderAdapter,
 * which initData creates only when extras are present.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.adapter.BinderAdapter;
import com.veldador.yjrs4android.adapter.StudyGameAppsBinder;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.bean.StudyGameAppsBean;
import com.veldador.yjrs4android.databinding.ActivityStudyGameDetailBinding;
import com.veldador.yjrs4android.databinding.HeaderStudyGameBinding;

/**
 * 学习室/游乐园详情
 */
public class StudyGameDetailActivity extends BaseActivity<MainViewModel, ActivityStudyGameDetailBinding> {


    private HeaderStudyGameBinding mHeaderStudyGameBinding;

    /**
     * Values passed as the type extra. They are compared both with mType and with the type carried
     * in the list response.
     */
    public static final int TYPE_GAME = 1;
    public static final int TYPE_STUDY = 2;

    /**
     * Writes the device id and mode under "deviceId" and "type", the same keys initData reads
     * back.
     */
    public static void skipTo(BaseActivity baseActivity, int type, String deviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putInt("type", type);
        baseActivity.skipIntent(StudyGameDetailActivity.class, bundle);
    }


    private String mDeviceId;
    private int mType;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is set up: no adapter, no observers and no load.
        if (bundle != null) {
            mType = bundle.getInt("type");
            mDeviceId = bundle.getString("deviceId");
            mHeaderStudyGameBinding = HeaderStudyGameBinding.inflate(getLayoutInflater());
            mBinderAdapter = new BinderAdapter();
            mBinderAdapter.addItemBinder(StudyGameAppsBean.Apps.class, new StudyGameAppsBinder());
            binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rl.setAdapter(mBinderAdapter);
            // A type other than the two constants leaves the title at its default and the list
            // without a header.
            switch (mType) {
                case TYPE_STUDY:
                    binding.title.tvLayoutTitle.setText("睛晶学习室");
                    Glide.with(this).load(R.drawable.study_top).into(mHeaderStudyGameBinding.ivTop);
                    mBinderAdapter.setHeaderView(mHeaderStudyGameBinding.getRoot());
                    break;
                case TYPE_GAME:
                    binding.title.tvLayoutTitle.setText("火眼游乐园");
                    Glide.with(this).load(R.drawable.game_top).into(mHeaderStudyGameBinding.ivTop);
                    mBinderAdapter.setHeaderView(mHeaderStudyGameBinding.getRoot());
                    break;
                default:
                    break;
            }

            mViewModel.getStudyGameAppsLiveData().observe(this, resource -> resource.handler(new OnCallback<StudyGameAppsBean>() {
                @Override
                public void onSuccess(StudyGameAppsBean data) {
                    // Copies the list-level canOpen flag onto every app, because the item click
                    // listener checks it per row.
                    for (StudyGameAppsBean.Apps apps : data.getApps()) {
                        apps.setCanOpen(data.canOpen());
                    }
                    // Remembered for the bottom button, which does nothing while this is still
                    // null.
                    mStudyGameAppsBean = data;
                    mBinderAdapter.setList(data.getApps());

                    // An enabled mode offers to close it, with the label picked by the response's
                    // type rather than mType. A disabled mode offers to enable it.
                    if (data.canOpen()) {
                        switch (data.getType()) {
                            case TYPE_GAME:
                                binding.bt.setText("关闭火眼游乐园");
                                break;
                            case TYPE_STUDY:
                                binding.bt.setText("关闭睛晶学习室");
                                break;
                            default:
                                break;
                        }
                        binding.bt.setTextColor(getResources().getColor(R.color.color_323232));
                        binding.bt.setBackgroundResource(R.drawable.shape_bt_close_bg);
                    } else {
                        binding.bt.setText("立即开启");
                        binding.bt.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                        binding.bt.setBackgroundResource(R.drawable.shape_button_device_add);
                    }
                }
            }));

            // After the server accepts a change, the list is reloaded instead of the row being
            // patched locally.
            mViewModel.getStudyGameAppsStateLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    loadData();
                }
            }));

            mViewModel.getUpdateDevicePermLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    loadData();
                }
            }));

            loadData();
        }
    }

    BinderAdapter mBinderAdapter;
    StudyGameAppsBean mStudyGameAppsBean;

    /**
     * Results of this request arrive through the list observer set up in initData.
     */
    public void loadData() {
        mViewModel.getStudyGameApps(mDeviceId, mType);
    }

    @Override
    protected void setListener() {
        binding.title.ivLayoutTitleBack.setOnClickListener(v -> finish());

        // Taps on rows of a disabled mode are ignored. The inverted state is sent: an open app
        // gets "0" and a closed one gets "1".
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            StudyGameAppsBean.Apps apps = (StudyGameAppsBean.Apps) adapter.getItem(position);
            if (apps.isCanOpen()) {
                mViewModel.setStudyGameAppsState(mDeviceId, mType, apps.getPackageName(), apps.isOpen() ? "0" : "1");
            }
        });

        binding.bt.setOnClickListener(v -> {
            // Until a list has loaded there is no state to switch.
            if (mStudyGameAppsBean == null) {
                return;
            }
            // Study mode fills the second argument and game mode the third, leaving the other
            // empty. For example, study with canOpen true calls updateDevicePerm(id, "0", "").
            switch (mType) {
                case TYPE_GAME:
                    mViewModel.updateDevicePerm(mDeviceId, "", mStudyGameAppsBean.canOpen() ? "0" : "1");
                    break;
                case TYPE_STUDY:
                    mViewModel.updateDevicePerm(mDeviceId, mStudyGameAppsBean.canOpen() ? "0" : "1", "");
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected ActivityStudyGameDetailBinding getViewBinding() {
        return ActivityStudyGameDetailBinding.inflate(getLayoutInflater());
    }
}
