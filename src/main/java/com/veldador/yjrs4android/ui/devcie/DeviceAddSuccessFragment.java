/*
 * Shows the result after a device is bound and lets the user either attach a child to it or skip.
 * The BindDeviceBean arrives in the arguments under "data". The add-child button uses its device
 * id to open a child screen for result with request code 1. A RESULT_OK return posts a home jump
 * event and finishes the activity.
 */
package com.veldador.yjrs4android.ui.devcie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.BindDeviceBean;
import com.veldador.yjrs4android.bean.JumpBean;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.databinding.FragmentDeviceAddSuccessBinding;
import com.veldador.yjrs4android.ui.ChildActivity;
import com.veldador.yjrs4android.ui.InputChildInfoActivity;
import com.veldador.yjrs4android.ui.MainViewModel;
import com.veldador.yjrs4android.utils.EventUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 设备绑定成功
 */

public class DeviceAddSuccessFragment extends BaseFragment<MainViewModel, FragmentDeviceAddSuccessBinding> {


    /**
     * Set in onCreate only when arguments exist; the click listener reads isHasOtherChild and the
     * device id from it.
     */
    private BindDeviceBean mBindDeviceBean;

    @Override
    protected FragmentDeviceAddSuccessBinding getViewBinding() {
        return FragmentDeviceAddSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both launches in the add-child listener use request code 1, so either screen's RESULT_OK
        // leads home; any other result leaves this page open.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            LiveEventBus.get(JumpBean.class).post(new JumpBean(SystemConst.CODE_HOME, ""));
            getActivity().finish();
        }
    }

    @Override
    protected void setListener() {

        binding.btAddChild.setOnClickListener(view -> {
            if (mBindDeviceBean.isHasOtherChild()) {
                ChildActivity.skipToForResult(this, ChildActivity.CHOOSE, mBindDeviceBean.getDeviceId(), 1);
            } else {
                InputChildInfoActivity.skipToForResult(this, mBindDeviceBean.getDeviceId(), "", 1);

            }
            PageBean pageBean = new PageBean();
            // addState 1 marks the add-child choice; the skip button reports 0 for the same event
            // name.
            pageBean.addState = 1;
            EventUtils.reportEvent(getContext(), "add_new_child_event", pageBean);

        });

        binding.btSkip.setOnClickListener(view -> {
            PageBean pageBean = new PageBean();
            pageBean.addState = 0;
            EventUtils.reportEvent(getContext(), "add_new_child_event", pageBean);
            // Skipping finishes the activity without posting the home jump event that a successful
            // add-child return sends.
            getActivity().finish();
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBindDeviceBean = (BindDeviceBean) getArguments().getSerializable("data");
        }
    }


}
