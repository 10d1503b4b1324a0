/*
 * Drives the Wi-Fi provisioning step of adding a device over BLE, then binds the device to the
 * account. initData writes the Wi-Fi name, password and security type to the device in turn,
 * starting each write from the success callback of the one before. After the type write it enables
 * notifications on the status characteristic. The outcome reaches the activity-scoped
 * MainViewModel as a ConnectBean, from a notification or from a read made when the count-down
 * completes. One observer turns that state into navigation or binding, and a second moves to the
 * success page once binding succeeds.
 */
package com.veldador.yjrs4android.ui.devcie;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleReadCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteDescCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.blankj.utilcode.util.ToastUtils;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.bean.BindDeviceBean;
import com.veldador.yjrs4android.bean.ConnectBean;
import com.veldador.yjrs4android.bean.CountDownBean;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.databinding.FragmentDeviceAddSettingBinding;
import com.veldador.yjrs4android.ui.MainViewModel;
import com.veldador.yjrs4android.utils.EventUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.disposables.Disposable;

import java.util.UUID;

/**
 * 设备设置页面
 *
 */
public class DeviceAddSettingFragment extends BaseFragment<MainViewModel, FragmentDeviceAddSettingBinding> {
    private static final String TAG = "DeviceAddSettingFragmen";
    /**
     * Length of the provisioning count-down, passed to countDown; it is also the denominator of
     * the progress percentage, so it must stay non-zero.
     */
    private int mCountTime = 30;
    /**
     * Handle to the running count-down; it is disposed when state 1, 4 or 5 arrives, so the timer
     * cannot complete later and start a second status read.
     */
    private Disposable mDisposable;

    @Override
    public void createViewModel() {
        // Scoped to the activity, so the credentials, bleDevice, macAddress and LiveData used here
        // are shared with other fragments hosted by the same activity.
        mViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected FragmentDeviceAddSettingBinding getViewBinding() {
        return FragmentDeviceAddSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //配网流程：依次写入wifi名称、密码、加密类型，再监听设备入网结果，成功后绑定设备
        // The count-down LiveData is activity-scoped and replays its last value to new observers: a
        // count-down that finished earlier (the BLE page's) would read the result at once. Reset it
        // to the full time before observing.
        mViewModel.getCountDownLivaData().setValue(CountDownBean.newInstance(false, "" + mCountTime));
        // Ticks arrive through getCountDownLivaData, observed at the end of this method;
        // completion starts a fallback read of the status characteristic.
        mDisposable = mViewModel.countDown(mCountTime);
        Log.d(TAG, "initData: " + "   wifiName  " + mViewModel.wifiName + "   capabilities  " + mViewModel.capabilities);
        // String.getBytes uses the platform default charset, UTF-8 on Android. Each next write
        // starts only from a success callback, so a failed write stops the chain and the
        // count-down read decides the result.
        Ble.getInstance().writeByUuid(mViewModel.bleDevice, mViewModel.wifiName.getBytes(), DeviceAddActivity.UUID_SERVICE, DeviceAddActivity.UUID_WRITE_NAME, new BleWriteCallback<BleDevice>() {
            @Override
            public void onWriteSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {
                //wifi名称写入成功再写入wifi密码
                Ble.getInstance().writeByUuid(mViewModel.bleDevice, mViewModel.wifiPsw.getBytes(), DeviceAddActivity.UUID_SERVICE, DeviceAddActivity.UUID_WRITE_PSW, new BleWriteCallback<BleDevice>() {
                    @Override
                    public void onWriteSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {
                        Ble.getInstance().writeByUuid(mViewModel.bleDevice, mViewModel.capabilities.getBytes(), DeviceAddActivity.UUID_SERVICE, DeviceAddActivity.UUID_WRITE_TYPE, new BleWriteCallback<BleDevice>() {
                            @Override
                            public void onWriteSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {
                                //连接通知服务
                                String serviceData = new String(characteristic.getValue());
                                // If the characteristic value seen after the type write is empty,
                                // notifications are never enabled and only the count-down read can
                                // report the result.
                                if (!TextUtils.isEmpty(serviceData)) {
                                    // Registers the callback for changes on UUID_CHAR_READ_NOTIFY;
                                    // the descriptor write below is what asks the device to start
                                    // sending them.
                                    Ble.getInstance().enableNotifyByUuid(mViewModel.bleDevice, true,
                                            DeviceAddActivity.UUID_SERVICE, DeviceAddActivity.UUID_CHAR_READ_NOTIFY, new BleNotifyCallback<BleDevice>() {
                                                @Override
                                                public void onChanged(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
                                                    Log.d(TAG, "onChanged: ");
                                                    UUID uuid = characteristic.getUuid();
                                                    String status = new String(characteristic.getValue());
                                                    // Any status text without 成功 counts as failure, so
                                                    // an unexpected message also leads to state 5 and
                                                    // the Wi-Fi page.
                                                    if (uuid.equals(DeviceAddActivity.UUID_CHAR_READ_NOTIFY)) {
                                                        if (status.contains("成功")) {
                                                            // postValue is used because BLE callbacks may run
                                                            // off the main thread; the observer below reacts to
                                                            // state 4 by binding.
                                                            mViewModel.getConnectMutableLiveData().postValue(new ConnectBean("成功加入网络，正在绑定设备", 4));
                                                        } else {
                                                            mViewModel.getConnectMutableLiveData().postValue(new ConnectBean("无法加入网络，请检查WiFi密码是否正确", 5));
                                                        }
                                                    }
                                                }
                                            });
                                    // Writes ENABLE_NOTIFICATION_VALUE to descriptor
                                    // UUID_DESC_NOTITY. Both outcomes only defer to the base
                                    // callback, so a failure here is not reported and the
                                    // count-down read still covers it.
                                    Ble.getInstance().writeDesByUuid(mViewModel.bleDevice, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, DeviceAddActivity.UUID_SERVICE, DeviceAddActivity.UUID_CHAR_READ_NOTIFY, DeviceAddActivity.UUID_DESC_NOTITY, new BleWriteDescCallback<BleDevice>() {
                                        @Override
                                        public void onDescWriteSuccess(BleDevice device, BluetoothGattDescriptor descriptor) {
                                            super.onDescWriteSuccess(device, descriptor);
                                        }

                                        @Override
                                        public void onDescWriteFailed(BleDevice device, int failType) {
                                            super.onDescWriteFailed(device, failType);
                                        }
                                    });


                                }
                            }
                        });


                    }
                });
            }
        });
        binding.tvStep3Tips.setText("网络配置中");
        // Bound to this fragment's lifecycle. States 1, 4 and 5 are acted on; any other state,
        // such as the 0 reset, only updates the tips text.
        mViewModel.getConnectMutableLiveData().observe(this, connectBean -> {
            binding.tvStep3Tips.setText(connectBean.getTips());
            // State 1 clears the stored MAC, stops the count-down, tears down the BLE link and
            // returns to the prepare page.
            if (connectBean.getState() == 1) {
                ToastUtils.showShort("连接断开，请重试");
                mViewModel.macAddress = null;
                mDisposable.dispose();
                close();
                // LiveData replays its last value to new observers, so this reset to state 0 keeps
                // the next observer in this activity from seeing state 1 again and navigating away
                // at once.
                mViewModel.getConnectMutableLiveData().postValue(new ConnectBean("", 0));
                getParentFragmentManager().beginTransaction().replace(R.id.container,DeviceAddPrepareFragment.class,new Bundle()).commit();
            }
            // Unlike state 1, state 5 does not call close(), so bleDevice and macAddress are kept
            // when returning to the Wi-Fi page.
            if (connectBean.getState() == 5) {
                //连接失败重试
                ToastUtils.showShort("加入网络失败，请检查密码是否正确后重试");
                mDisposable.dispose();
                mViewModel.getConnectMutableLiveData().postValue(new ConnectBean("", 0));
                getParentFragmentManager().beginTransaction().replace(R.id.container,DeviceAddWifiFragment.class,new Bundle()).commit();


            }
            // Disposing here stops the count-down, so a later completion does not read the status
            // again and post a second result.
            if (connectBean.getState() == 4) {
                //连接成功
                mDisposable.dispose();
                //绑定设备
                mViewModel.bindDevice(mViewModel.macAddress);
            }
        });
        //绑定成功
        mViewModel.getBindDeviceLiveData().observe(this, resource -> resource.handler(new OnCallback<BindDeviceBean>() {
            @Override
            public void onSuccess(BindDeviceBean data) {
                // Tells the device that setup finished by writing the text to UUID_CHAR_WRITE;
                // navigation below does not wait for this write to finish.
                Ble.getInstance().writeByUuid(mViewModel.bleDevice, "配置成功".getBytes(), DeviceAddActivity.UUID_SERVICE, DeviceAddActivity.UUID_CHAR_WRITE, new BleWriteCallback<BleDevice>() {
                    @Override
                    public void onWriteSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {
                        Log.d(TAG, "onWriteSuccess: ");
                    }
                });
                // Broadcasts on the refreshDevice key; any observer registered for that key with
                // type String receives it.
                LiveEventBus.get("refreshDevice",String.class).post("refreshDevice");
                Bundle bundle=new Bundle();
                // DeviceAddSuccessFragment reads this object back under the "data" key in its
                // onCreate, so the key and the Serializable type must match there.
                bundle.putSerializable("data",data);
                getParentFragmentManager().beginTransaction().replace(R.id.container,DeviceAddSuccessFragment.class,bundle).commit();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }
        }));

        // Ticks that are not completed carry the remaining count as a decimal string in getMsg.
        // Completion reads the status characteristic directly, covering the case where no result
        // has stopped the count-down.
        mViewModel.getCountDownLivaData().observe(this, countDownBean -> {
            if (countDownBean.isCompleted()) {
                //读取设备连接结果
                Ble.getInstance().readByUuid(mViewModel.bleDevice, DeviceAddActivity.UUID_SERVICE, DeviceAddActivity.UUID_CHAR_READ_NOTIFY, new BleReadCallback<BleDevice>() {
                    @Override
                    public void onReadSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {
                        super.onReadSuccess(device, characteristic);
                        UUID uuid = characteristic.getUuid();
                        String status = new String(characteristic.getValue());
                        if (uuid.equals(DeviceAddActivity.UUID_CHAR_READ_NOTIFY)) {
                            if (status.contains("成功")) {
                                mViewModel.getConnectMutableLiveData().postValue(new ConnectBean("成功加入网络，正在绑定设备", 4));
                            } else {
                                mViewModel.getConnectMutableLiveData().postValue(new ConnectBean("无法加入网络，请检查WiFi密码是否正确", 5));
                            }
                        }
                    }

                    @Override
                    public void onReadFailed(BleDevice device, int failedCode) {
                        super.onReadFailed(device, failedCode);
                        Log.d(TAG, "onReadFailed: "+failedCode);
                        // A read failure is treated like a wrong password: state 5 sends the user
                        // back to the Wi-Fi page.
                        mViewModel.getConnectMutableLiveData().postValue(new ConnectBean("无法加入网络，请检查WiFi密码是否正确", 5));
                    }
                });
            } else {
                // Elapsed percent with integer division: with mCountTime 30 and msg "12",
                // (30-12)*100/30 = 60; msg "29" gives 100/30 = 3.
                int currentProgress=((mCountTime-Integer.parseInt(countDownBean.getMsg()))*100/mCountTime);
                binding.progressBar.setProgress(currentProgress);
                binding.tvProgress.setText(currentProgress+"%");
            }

        });



    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadData() {
        PageBean pageBean = new PageBean();
        // Reports the page view with setp 3 for this step of the add-device flow.
        pageBean.setp = 3;
        EventUtils.reportEvent(getContext(), "app_new_device_page", pageBean);


    }


    /**
     * Closes the GATT handle kept in the view model and clears it, so a repeated call does
     * nothing.
     */
    private void closeConn() {
        if (mViewModel.getBluetoothGatt() != null) {
            mViewModel.getBluetoothGatt().close();
            mViewModel.setBluetoothGatt(null);
        }
    }

    /**
     * Cancels a pending connection or disconnects an established one, then drops the shared device
     * reference in every case.
     */
    private void close() {
        if (mViewModel.bleDevice != null) {
            if (mViewModel.bleDevice.isConnecting()) {
                Ble.getInstance().cancelConnecting(mViewModel.bleDevice);
            } else if (mViewModel.bleDevice.isConnected()) {
                Ble.getInstance().disconnect(mViewModel.bleDevice);
            }
        }
        mViewModel.bleDevice = null;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
