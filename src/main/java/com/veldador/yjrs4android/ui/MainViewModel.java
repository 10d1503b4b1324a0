/*
 * Backs the main screens with two kinds of work: a Bluetooth LE provisioning flow that reads a
 * device's MAC address and sends it WiFi settings, and a set of server requests whose outcomes
 * land in lazily created LiveData objects. Most request methods build a HashMap that starts with
 * the token stored in SPUtils and hand it, with the matching LiveData, to the repository from
 * BaseViewModel; a few pass the token string alone. On the Bluetooth side, the GATT callbacks
 * discover services, read the MAC descriptor and check it with canBindDevice. They then write
 * name, password and capabilities one after another, and notifications report whether the device
 * joined the network. The callbacks and callers share public fields (bleDevice, macAddress,
 * wifiPsw, capabilities, isConnect) plus the GATT handle set through setBluetoothGatt, and a
 * one-second ticker drives the payment countdown until disposePayCountDown stops it.
 */
package com.veldador.yjrs4android.ui;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleReadDescCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldador.yjrs4android.base.BaseViewModel;
import com.veldador.yjrs4android.base.RepositoryImpl;
import com.veldador.yjrs4android.base.Resource;
import com.veldador.yjrs4android.bean.AliPayInfoBean;
import com.veldador.yjrs4android.bean.BindDeviceBean;
import com.veldador.yjrs4android.bean.ChildBean;
import com.veldador.yjrs4android.bean.ChildInfoBean;
import com.veldador.yjrs4android.bean.ConnectBean;
import com.veldador.yjrs4android.bean.DeviceBean;
import com.veldador.yjrs4android.bean.DeviceInfoBean;
import com.veldador.yjrs4android.bean.HomePlanBean;
import com.veldador.yjrs4android.bean.HomeTopBean;
import com.veldador.yjrs4android.bean.MainAccountBean;
import com.veldador.yjrs4android.bean.OrderBean;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.bean.RecommendDeviceBean;
import com.veldador.yjrs4android.bean.RecordBean;
import com.veldador.yjrs4android.bean.StudyGameAppsBean;
import com.veldador.yjrs4android.bean.TipsBean;
import com.veldador.yjrs4android.bean.TrainPlanBean;
import com.veldador.yjrs4android.bean.TrainStatisticsBean;
import com.veldador.yjrs4android.bean.UrlAddressBean;
import com.veldador.yjrs4android.bean.VisionBean;
import com.veldador.yjrs4android.bean.WXPayInfoBean;
import com.veldador.yjrs4android.ui.devcie.DeviceAddActivity;
import com.veldador.yjrs4android.utils.EventUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The generic argument makes getRepository() return a RepositoryImpl, which performs every network
 * call issued below; this class only assembles parameters and picks the LiveData that receives the
 * result.
 */
public class MainViewModel extends BaseViewModel<RepositoryImpl> {

    private static final String TAG = "MainViewModel";

    /**
     * Each LiveData field stays null until its getter first runs; request methods and observers
     * both go through the getter, so they end up sharing one instance for the life of the
     * ViewModel.
     */
    private MutableLiveData<Resource>                       mCanBindDeviceLiveData;
    private MutableLiveData<Resource<BindDeviceBean>>       mBindDeviceLiveData;

    private MutableLiveData<Resource>                       mUpdateChildInfoLiveData;
    private MutableLiveData<Resource<List<ChildBean>>>      mChildListLiveData;

    private MutableLiveData<Resource<ChildInfoBean>>        mChildInfoLiveData;
    private MutableLiveData<Resource<MainAccountBean>>      mIsMainAccountLiveData;

    private MutableLiveData<Resource<List<DeviceBean>>>     mDeviceListLiveData;
    private MutableLiveData<Resource<DeviceInfoBean>>       mDeviceInfoLiveData;
    private MutableLiveData<Resource>                       mUpdateCurrentUserLiveData;
    private MutableLiveData<Resource>                       mUnbindDeviceLiveData;
    private MutableLiveData<Resource<List<RecommendDeviceBean>>> mRecommendDeviceLiveData;
    /**
     * Carries Bluetooth progress as ConnectBean messages rather than Resource objects. The codes
     * posted in this class are 1 for any failure, cancel or disconnect, 2 after the last
     * configuration write, 4 when the device's reply contains the success marker and 5 when it
     * does not.
     */
    private MutableLiveData<ConnectBean>                    mConnectMutableLiveData;
    private MutableLiveData<Resource>                       mDeviceAddChildLiveData;

    private MutableLiveData<Resource<UrlAddressBean>>       mAddressManagerLiveData;

    private MutableLiveData<Resource<OrderBean>>            mOrderInfoLiveData;
    private MutableLiveData<Resource<WXPayInfoBean>>        mWXPayInfoLiveData;
    private MutableLiveData<Resource<AliPayInfoBean>>       mAliPayInfoLiveData;
    private MutableLiveData<Resource>                       mPayResultLiveData;
    private MutableLiveData<Resource>                       mBindRegistrationIdLiveData;

    private MutableLiveData<Resource<List<TrainPlanBean>>>  mTrainPlanBeanLiveData;
    private MutableLiveData<Resource<TrainStatisticsBean>>  mTrainStatisticsLiveData;
    /**
     * Holds plain countdown text rather than a Resource; startPayCountDown posts to it once per
     * second while a countdown runs.
     */
    private MutableLiveData<String>                         mPayCountDownLiveData;

    private MutableLiveData<Resource>                       mSignTaskLiveData;
    /**
     * Every GATT helper below calls methods on this handle directly once getGattService lets it
     * through, so setBluetoothGatt must have stored the live GATT before any of them runs.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * connectCallback.onReady reads the MAC descriptor from this field, not from the device handed
     * to the callback, so it has to reference the device being connected before that callback
     * fires.
     */
    public BleDevice bleDevice;
    /**
     * Filled from the notify descriptor's bytes by onDescriptorRead or onDescReadSuccess,
     * depending on which connection path is in use, and then passed straight to canBindDevice.
     */
    public String macAddress;
    /**
     * These strings are the payloads of the chained configuration writes: wifiPsw is sent once the
     * name write completes and capabilities once the password write completes, so both must be set
     * before the first write starts.
     */
    public String wifiName;
    public String wifiPsw;
    public String capabilities;
    /**
     * Gates getGattService: until onServicesDiscovered or onDescReadSuccess sets it true, every
     * GATT helper shows a toast and does nothing. Every failure, cancel and disconnect callback
     * sets it back to false.
     */
    public boolean isConnect;
    //防止重复刷新
    private long mLastClickTime;
    /**
     * Subscription of the running countdown, kept so that starting a new countdown or calling
     * disposePayCountDown stops the previous ticker instead of leaving two running.
     */
    private Disposable mPayDisposable;

    private MutableLiveData<Resource<List<VisionBean>>> mVisionBeanLiveData;
    private MutableLiveData<Resource> mManageDeviceControlLiveData;
    private MutableLiveData<Resource> mUpdateDevicePermLiveData;
    private MutableLiveData<Resource<ChildBean>> mCurrentChildLiveData;
    private MutableLiveData<Resource<HomeTopBean>> mHomeTopLiveData;
    private MutableLiveData<Resource<HomePlanBean>> mPlanLiveData;
    private MutableLiveData<Resource> mSetCurrentChildLiveData;
    private MutableLiveData<Resource> mCloseTipsLiveData;
    private MutableLiveData<Resource<List<RecordBean>>> mWeekRecordLiveData;
    private MutableLiveData<Resource<List<RecordBean>>> mMonthRecordLiveData;
    private MutableLiveData<Resource<StudyGameAppsBean>> mStudyGameAppsLiveData;
    private MutableLiveData<Resource> mStudyGameAppsStateLiveData;
    private MutableLiveData<Resource<TipsBean>> mTipsBeanLiveData;

    /**
     * The Application is passed up so getApplication() is available later, which onDescriptorRead
     * uses for its event report.
     */
    public MainViewModel(Application application) {
        super(application);

    }


    /**
     * Callback for a connection made directly with BluetoothGatt. Android's GATT client runs one
     * outstanding operation at a time, so each step of provisioning is started from the completion
     * callback of the one before it instead of issuing them all at once. Results go out through
     * postValue because these callbacks arrive on a Bluetooth binder thread, not the main thread.
     */
    public BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {   //连接状态发生变化时调用该方法
            BluetoothDevice device = gatt.getDevice();
            Log.d(TAG, String.format("onConnectionStateChange:%s,%s,%s,%s",
                    device.getName(), device.getAddress(), status, newState));
            // Only a successful status together with STATE_CONNECTED moves on to service
            // discovery; any other combination, including an orderly disconnect with GATT_SUCCESS,
            // clears isConnect and posts failure code 1.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else {
                isConnect = false;
                getConnectMutableLiveData().postValue(new ConnectBean("连接失败，请重试", 1));
            }

            // The nested conditional picks one of three log templates: success and connected,
            // success but disconnected, or an error message that appends the raw status code.
            Log.d(TAG, "onConnectionStateChange: "+String.format(
                    status == BluetoothGatt.GATT_SUCCESS
                            ? newState == BluetoothProfile.STATE_CONNECTED ? "与[%s]连接成功" : "与[%s]连接断开"
                            : "与[%s]连接出错,错误码:" + status,
                    device));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, final int status) {  //发现新服务时调用该方法
            Log.i(TAG, String.format("onServicesDiscovered:%s,%s,%s", gatt.getDevice().getName(),
                    gatt.getDevice().getAddress(), status));
            // isConnect is set before readMacAddress is called because readMacAddress goes through
            // getGattService, which returns null while the flag is false.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                isConnect = true;
                readMacAddress();
            } else {
                isConnect = false;
                getConnectMutableLiveData().postValue(new ConnectBean("连接失败，请重试", 1));
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {      //读取设备时调用该方法
            UUID uuid = characteristic.getUuid();
            // The value bytes are decoded with the platform default charset, and the result is a
            // substring test for the success marker, so any other reply, including an empty value,
            // is reported as code 5.
            String data = new String(characteristic.getValue());
            if (data.contains("成功")) {
                getConnectMutableLiveData().postValue(new ConnectBean("成功加入网络，正在绑定设备", 4));

            } else {
                getConnectMutableLiveData().postValue(new ConnectBean("无法加入网络，请检查WiFi密码是否正确", 5));

            }
            Log.i(TAG, String.format("onCharacteristicRead:%s,%s,%s,%s,%s", gatt.getDevice().getName(),
                    gatt.getDevice().getAddress(), uuid, data, status));
            Log.d(TAG, "onCharacteristicRead: " + "读取Characteristic[" + uuid + "]:\n" + data);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {  //往设备写入数据时调用该方法
            UUID uuid = characteristic.getUuid();
            // The three checks form the write chain: name finished leads to the password write
            // (type 2), password finished leads to the capabilities write (type 3), and
            // capabilities finished enables notifications and posts code 2.
            if (uuid.equals(DeviceAddActivity.UUID_WRITE_NAME)) {//可继续向Characteristic写入数据
                write(wifiPsw, 2);
            }

            if (uuid.equals(DeviceAddActivity.UUID_WRITE_PSW)) {//可继续向Characteristic写入数据
                write(capabilities, 3);
            }

            if (uuid.equals(DeviceAddActivity.UUID_WRITE_TYPE)) {
                setNotify();                                   //开启设备通知
                getConnectMutableLiveData().postValue(new ConnectBean("网络配置成功，正在加入网络", 2));
            }

            // Decoded only for the two log lines below; the UUID checks above have already started
            // the next step of the chain.
            String data = new String(characteristic.getValue());
            // 不在日志中输出WiFi密码
            if (uuid.equals(DeviceAddActivity.UUID_WRITE_PSW)) {
                data = "***";
            }
            Log.i(TAG, String.format("onCharacteristicWrite:%s,%s,%s,%s,%s", gatt.getDevice().getName(),
                    gatt.getDevice().getAddress(), uuid, data, status));
            Log.d(TAG, "onCharacteristicWrite: " + "写入Characteristic[" + uuid + "]:\n" + data);
        }


        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {   //发出Characteristic的notify时调用该方法
            UUID uuid = characteristic.getUuid();
            String data = new String(characteristic.getValue());
            // Only the read/notify characteristic, the one setNotify subscribes to, is interpreted
            // as a join result using the same marker test as onCharacteristicRead; notifications
            // from any other UUID are only logged.
            if (uuid.equals(DeviceAddActivity.UUID_CHAR_READ_NOTIFY)) {
                if (data.contains("成功")) {
                    getConnectMutableLiveData().postValue(new ConnectBean("成功加入网络，正在绑定设备", 4));

                } else {
                    getConnectMutableLiveData().postValue(new ConnectBean("无法加入网络，请检查WiFi密码是否正确", 5));

                }
            }
            Log.i(TAG, String.format("onCharacteristicChanged:%s,%s,%s,%s", gatt.getDevice().getName(),
                    gatt.getDevice().getAddress(), uuid, data));
            Log.d(TAG, "onCharacteristicChanged: " + "通知Characteristic[" + uuid + "]:\n" + data);

        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {                //读取Descriptor时调用该方法
            UUID uuid = descriptor.getUuid();
            // The descriptor's bytes are taken as the MAC text and stored in the shared field
            // before the event report and the server check read it.
            macAddress = new String(descriptor.getValue());

            PageBean bean = new PageBean();
            bean.macAddress = macAddress;
            // Sends a tracking event whose PageBean carries the MAC, then asks the server through
            // canBindDevice whether this MAC may be bound; the answer goes to
            // getCanBindDeviceLiveData.
            EventUtils.reportEvent(getApplication(), "blue_link_device_event", bean);
            canBindDevice(macAddress);
            Log.i(TAG, String.format("onDescriptorRead:%s,%s,%s,%s,%s", gatt.getDevice().getName(),
                    gatt.getDevice().getAddress(), uuid, macAddress, status));
            Log.d(TAG, "onDescriptorRead: " + "读取Descriptor[" + uuid + "]:\n" + macAddress);

        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {                   //往Descriptor写入数据时调用该方法
            UUID uuid = descriptor.getUuid();
            // Descriptor values written here are binary, such as ENABLE_NOTIFICATION_VALUE, so
            // they are logged with Arrays.toString; that value logs as [1, 0] instead of
            // unreadable text.
            String data = Arrays.toString(descriptor.getValue());
            Log.i(TAG, String.format("onDescriptorWrite:%s,%s,%s,%s,%s", gatt.getDevice().getName(),
                    gatt.getDevice().getAddress(), uuid, data, status));
            Log.d(TAG, "onDescriptorWrite: " + "写入Descriptor[" + uuid + "]:\n" + data);

        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // MTU请求成功
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(TAG, "onMtuChanged success MTU = " + mtu);
                gatt.discoverServices();
                return;
            }
            Log.d(TAG, "onMtuChanged fail");


        }
    };
    /**
     * Callback for connections made through the Ble library. It reports state changes through code
     * 1 and, once the library says the device is ready, reads the MAC descriptor through the
     * library rather than through mBluetoothGatt.
     */
    public BleConnectCallback<BleDevice> connectCallback = new BleConnectCallback<BleDevice>() {
        @Override
        public void onConnectionChanged(BleDevice device) {
            Log.d(TAG, "onConnectionChanged: " + device.getConnectionState() + Thread.currentThread().getName());
            // The connected and connecting branches are left empty because progress continues in
            // onReady; only the disconnected state clears isConnect and posts code 1.
            if (device.isConnected()) {

            } else if (device.isConnecting()) {

            } else if (device.isDisconnected()) {
                isConnect = false;
                getConnectMutableLiveData().postValue(new ConnectBean("连接断开", 1));
            }
        }

        @Override
        public void onConnectFailed(BleDevice device, int errorCode) {
            super.onConnectFailed(device, errorCode);

            // Connection failure and cancellation both clear isConnect so getGattService blocks
            // later GATT calls, and both post code 1 with different text.
            isConnect = false;
            getConnectMutableLiveData().postValue(new ConnectBean("连接失败", 1));
            Log.d(TAG, "onConnectFailed: " + "连接异常，异常状态码:" + errorCode);
        }

        @Override
        public void onConnectCancel(BleDevice device) {
            super.onConnectCancel(device);

            isConnect = false;
            getConnectMutableLiveData().postValue(new ConnectBean("取消连接", 1));

            Log.e(TAG, "onConnectCancel: " + device.getBleName());
        }

        @Override
        public void onServicesDiscovered(BleDevice device, BluetoothGatt gatt) {
            // Defers entirely to the library's default handling; nothing in this class depends on
            // the services found here.
            super.onServicesDiscovered(device, gatt);
        }

        @Override
        public void onReady(BleDevice device) {
            super.onReady(device);

            // Reads the same service, characteristic and descriptor that readMacAddress uses, so
            // both connection paths obtain the MAC from the same place on the device.
            Ble.getInstance().readDesByUuid(bleDevice,
                    DeviceAddActivity.UUID_SERVICE,
                    DeviceAddActivity.UUID_CHAR_READ_NOTIFY,
                    DeviceAddActivity.UUID_DESC_NOTITY,
                    new BleReadDescCallback<BleDevice>() {
                        @Override
                        public void onDescReadSuccess(BleDevice device, BluetoothGattDescriptor descriptor) {
                            super.onDescReadSuccess(device, descriptor);
                            // This path marks the link usable only after the MAC has been read,
                            // then checks the MAC with canBindDevice just as onDescriptorRead
                            // does.
                            isConnect = true;
                            macAddress = new String(descriptor.getValue());
                            canBindDevice(macAddress);
                            Log.d(TAG, "onDescReadSuccess: " + macAddress);
                        }

                        @Override
                        public void onDescReadFailed(BleDevice device, int errorCode) {
                            super.onDescReadFailed(device, errorCode);
                            // A failed read also posts code 1, so the screen treats it like any
                            // other lost connection.
                            isConnect = false;
                            Log.d(TAG, "onDescReadFailed: " + errorCode);
                            getConnectMutableLiveData().postValue(new ConnectBean("读取失败，已断开", 1));
                        }
                    });
        }
    };

    //写入数据
    public void write(String str, int type) { //向Characteristic写入数据
        // type selects the target characteristic: 1 name, 2 password, 3 capabilities, 4 the
        // general write characteristic. The payload comes from String.getBytes with the default
        // charset, so a five-letter ASCII network name becomes five bytes. Nothing is written when
        // there is no connection or the service is absent.
        BluetoothGattService service = getGattService(DeviceAddActivity.UUID_SERVICE);
        if (service != null) {
            BluetoothGattCharacteristic character = null;
            switch (type) {
                case 1:
                    character = service.getCharacteristic(DeviceAddActivity.UUID_WRITE_NAME);
                    break;
                case 2:
                    character = service.getCharacteristic(DeviceAddActivity.UUID_WRITE_PSW);
                    break;
                case 3:
                    character = service.getCharacteristic(DeviceAddActivity.UUID_WRITE_TYPE);
                    break;
                case 4:
                    character = service.getCharacteristic(DeviceAddActivity.UUID_CHAR_WRITE);
                    break;
            }
            character.setValue(str.getBytes());
            // Completion arrives in onCharacteristicWrite, which decides the next step of the
            // chain from the characteristic's UUID.
            mBluetoothGatt.writeCharacteristic(character);
        }
    }

    /**
     * Starts the descriptor read whose result arrives in onDescriptorRead. It is called from
     * onServicesDiscovered right after isConnect is set, and it returns quietly when the service
     * is absent.
     */
    public void readMacAddress() {//从Descriptor读取MAC地址
        BluetoothGattService service = getGattService(DeviceAddActivity.UUID_SERVICE);
        Log.d(TAG, "readMacAddress: " + service);
        if (service != null) {
            BluetoothGattCharacteristic character = service.getCharacteristic(DeviceAddActivity.UUID_CHAR_READ_NOTIFY);
            BluetoothGattDescriptor descriptor = character.getDescriptor(DeviceAddActivity.UUID_DESC_NOTITY);
            mBluetoothGatt.readDescriptor(descriptor);
            Log.d(TAG, "readMacAddress: " + mBluetoothGatt);
        }

    }

    /**
     * The result arrives in onCharacteristicRead, which maps the returned text to code 4 or 5 in
     * the same way as notifications.
     */
    public void read() {//读取Characteristic
        BluetoothGattService service = getGattService(DeviceAddActivity.UUID_SERVICE);
        if (service != null) {
            BluetoothGattCharacteristic cha = service.getCharacteristic(DeviceAddActivity.UUID_CHAR_READ_NOTIFY);
            mBluetoothGatt.readCharacteristic(cha);
        }
    }

    /**
     * Two steps are needed: setCharacteristicNotification only enables local delivery of
     * notifications, while writing ENABLE_NOTIFICATION_VALUE to the descriptor asks the device to
     * send them. The join result then arrives in onCharacteristicChanged.
     */
    public void setNotify() {//设置通知
        BluetoothGattService service = getGattService(DeviceAddActivity.UUID_SERVICE);
        if (service != null) {
            BluetoothGattCharacteristic character = service.getCharacteristic(DeviceAddActivity.UUID_CHAR_READ_NOTIFY);
            mBluetoothGatt.setCharacteristicNotification(character, true);//开启设备通知
            BluetoothGattDescriptor descriptor = character.getDescriptor(DeviceAddActivity.UUID_DESC_NOTITY);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /**
     * Shared gate for every GATT helper: it returns null with a toast when isConnect is false or
     * the connected device lacks the requested service, and callers treat null as a signal to do
     * nothing.
     */
    private BluetoothGattService getGattService(UUID uuid) {//获取指定的服务
        if (!isConnect) {
            ToastUtils.showShort("没有连接");
            return null;
        }
        BluetoothGattService service = mBluetoothGatt.getService(uuid);
        if (service == null) {
            ToastUtils.showShort("没有找到服务UUID=" + uuid);
        }
        return service;
    }

    public void canBindDevice(String macAddress) {
        // The server's verdict on this MAC is delivered to getCanBindDeviceLiveData; this method
        // itself does not start a binding.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("macAddress", macAddress);
        getRepository().canBindDevice(getCanBindDeviceLiveData(), map);
    }

    public void bindDevice(String macAddress) {
        Log.d(TAG, "bindDevice: " + macAddress);
        // mLastClickTime is updated on every call, including suppressed ones. With calls at 0, 600
        // and 1200 ms after a long pause, only the first one sends a request, because each later
        // call is less than 1000 ms after the one before it. A gap of exactly 1000 ms is also
        // suppressed because the comparison is strict.
        long currentTime = System.currentTimeMillis();
        //1秒内的重复调用不发送绑定请求
        if (currentTime - mLastClickTime > 1000) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("macAddress", macAddress);
            getRepository().bindDevice(getBindDeviceLiveData(), map);
        }

        mLastClickTime = currentTime;
    }

    public void getDeviceList(String childId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // childId is added only when it is non-empty, so null or "" leaves the key out of the
        // request entirely.
        if (!TextUtils.isEmpty(childId)) {
            map.put("childId", childId);
        }
        getRepository().getDeviceList(getDeviceListLiveData(), map);
    }

    public void getDeviceInfo(String deviceId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("deviceId", deviceId);
        getRepository().getDeviceInfo(getDeviceInfoLiveData(), map);
    }

    public void updateDevicePerm(String deviceId, String studyVideo, String game) {
        // The two states are sent as given under studyVideoState and gameState, next to the device
        // they apply to.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("deviceId", deviceId);
        map.put("studyVideoState", studyVideo);
        map.put("gameState", game);
        getRepository().updateDevicePerm(getUpdateDevicePermLiveData(), map);
    }

    /**
     * type is boxed as an Integer in the map, unlike the surrounding String parameters, so the
     * repository receives a number for that key.
     */
    public void updateCurrentUser(String deviceId, String childId, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("childId", childId);
        map.put("deviceId", deviceId);
        map.put("type", type);
        getRepository().updateCurrentUser(getUpdateCurrentUserLiveData(), map);
    }

    public void updateChildInfo(String deviceId, String childId, String childName, String birthday, String province,
                                String city, String area, String school, String grade, String weekSchool, String weekStudy, String weekInternet,
                                String weekTv, String weekPhone, String restStudy, String restInternet, String restTv, String restPhone,
                                String youEye, String zuoEye, String blindEye, String eyeTime, String blindEyeTime, String game) {
        // Only deviceId and childId are optional here; every other field is put in the map exactly
        // as passed, including null, because HashMap accepts null values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        if (!TextUtils.isEmpty(deviceId)) {
            map.put("deviceId", deviceId);
        }
        if (!TextUtils.isEmpty(childId)) {
            map.put("childId", childId);
        }
        map.put("nickName", childName);
        map.put("birthday", birthday);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("school", school);
        map.put("grade", grade);
        map.put("weekdaySchoolTime", weekSchool);
        map.put("weekdayStudyTime", weekStudy);
        map.put("weekdayOnlineTime", weekInternet);
        map.put("weekdayTvTime", weekTv);
        map.put("weekdayPhoneTime", weekPhone);
        map.put("weekendStudyTime", restStudy);
        map.put("weekendOnlineTime", restInternet);
        map.put("weekendTvTime", restTv);
        map.put("weekendPhoneTime", restPhone);
        map.put("leftVision", youEye);
        map.put("rightVision", zuoEye);
        map.put("amblyopia", blindEye);
        map.put("visionTrain", eyeTime);
        map.put("amblyopiaTrain", blindEyeTime);
        map.put("gameTrain", game);
        getRepository().updateChildInfo(getUpdateChildInfoLiveData(), map);
    }

    public void getChildList(String deviceId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // As in getDeviceList, an empty or null deviceId leaves that key out of the request.
        if (!TextUtils.isEmpty(deviceId)) {
            map.put("deviceId", deviceId);
        }
        getRepository().getChildList(getChildListLiveData(), map);
    }

    public void removeChild(String childId, String deviceId) {
        // childId is always sent, even when null; only deviceId is dropped when it is empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("childId", childId);
        if (!TextUtils.isEmpty(deviceId)) {
            map.put("deviceId", deviceId);
        }
        getRepository().removeChild(getRemoveChildLiveData(), map);
    }

    public void unbindDevice(String deviceId) {
        // The result goes to getUnbindDeviceLiveData, which is separate from the LiveData used for
        // binding.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("deviceId", deviceId);
        getRepository().unbindDevice(getUnbindDeviceLiveData(), map);
    }

    public void getRecommendDevice(boolean showAll) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // showAll is boxed as a Boolean, so the map carries a true/false value rather than text.
        map.put("showAll",showAll);
        getRepository().getRecommendDevice(getRecommendDeviceLiveData(), map);
    }

    public void getChildInfo(String childId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("childId", childId);
        getRepository().getChildInfo(getChildInfoLiveData(), map);
    }

    public void getOrderInfo(String orderNo) {
        // The order lookup and both payment info requests below send the same two keys, token and
        // orderNo; only the repository call and the receiving LiveData differ.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("orderNo", orderNo);
        getRepository().getOrderInfo(getOrderInfoLiveData(), map);
    }

    public void getWXPayInfo(String orderNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("orderNo", orderNo);
        getRepository().getWXPayInfo(getWXPayInfoLiveData(), map);
    }

    public void getAliPayInfo(String orderNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("orderNo", orderNo);
        getRepository().getAliPayInfo(getAliPayInfoLiveData(), map);
    }

    public void getPayResult(String orderNo, int state) {
        // The caller's state is sent under the key type, not state.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("orderNo", orderNo);
        map.put("type", state);
        getRepository().getPayResult(getPayResultLiveData(), map);
    }

    public void getAddressManager() {
        // Unlike most requests, this passes the token string itself rather than a map;
        // getCurrentChild, isMainAccount and getTips follow the same pattern.
        getRepository().getAddressManager(getAddressManagerLiveData(), SPUtils.getInstance().getString("token"));
    }

    public void deviceAddChild(String deviceId, String childId) {
        // Both ids are always put in the map, with no empty-string checks.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("deviceId", deviceId);
        map.put("childId", childId);
        getRepository().deviceAddChild(getDeviceAddChildLiveData(), map);
    }

    public void bindRegistrationId(String registrationId) {
        // The registration id is passed through unchanged along with the token.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("registrationId", registrationId);
        getRepository().bindRegistrationId(getBindRegistrationIdLiveData(), map);
    }

    public void getVision(String childId) {
        // getVision, getTrainPlan and signTask each send only the token and childId, and differ
        // only in the repository call and target LiveData.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("childId", childId);
        getRepository().getVision(getVisionBeanLiveData(), map);
    }

    public void getTrainPlan(String childId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("childId", childId);
        getRepository().getTrainPlan(getTrainPlanBeanLiveData(), map);
    }

    public void getTrainStatistics(String childId,int year,int month) {
        // year and month are boxed as Integer values; how they are serialised is left to the
        // repository.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("childId", childId);
        map.put("year", year);
        map.put("month", month);
        getRepository().getTrainStatistics(getTrainStatisticsLiveData(), map);
    }

    public void signTask(String childId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("childId", childId);
        getRepository().signTask(getSignTaskLiveData(), map);
    }
    public void getCurrentChild(){
        getRepository().getCurrentChild(getCurrentChildLiveData(), SPUtils.getInstance().getString("token"));
    }

    public void getHomeTop(String childId) {
        // childId is optional here, as in getDeviceList, while getPlan below always includes it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        if (!TextUtils.isEmpty(childId)) {
            map.put("childId", childId);
        }
        getRepository().getHomeTop(getHomeTopLiveData(), map);
    }

    public void getPlan(String childId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("childId", childId);
        getRepository().getPlan(getPlanLiveData(), map);
    }

    public void setCurrentChild(String childId){
        // Sends the chosen childId; the outcome is delivered to getSetCurrentChildLiveData rather
        // than to getCurrentChildLiveData.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("childId", childId);
        getRepository().setCurrentChild(getSetCurrentChildLiveData(), map);
    }
    public void closeTips(){
        // Sends only the token, with no other parameters.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        getRepository().closeTips(getCloseTipsLiveData(), map);
    }

    public void getWeekRecord(String childId,String startDate,String endDate) {
        // Only childId is optional; startDate and endDate are sent exactly as given, without
        // formatting or validation, and the month variant below builds the same map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        if (!TextUtils.isEmpty(childId)) {
            map.put("childId", childId);
        }

        map.put("startDate", startDate);
        map.put("endDate", endDate);
        getRepository().getWeekRecord(getWeekRecordLiveData(), map);
    }
    public void getMonthRecord(String childId,String startDate,String endDate) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        if (!TextUtils.isEmpty(childId)) {
            map.put("childId", childId);
        }

        map.put("startDate", startDate);
        map.put("endDate", endDate);
        getRepository().getMonthRecord(getMonthRecordLiveData(), map);
    }

    public void isMainAccount() {
        getRepository().isMainAccount(getIsMainAccountLiveData(), SPUtils.getInstance().getString("token"));
    }
    public void getStudyGameApps(String deviceId,int type) {
        // type is boxed as an Integer; setStudyGameAppsState below sends the same deviceId and
        // type plus packageName and state.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("deviceId", deviceId);
        map.put("type", type);
        getRepository().getStudyGameApps(getStudyGameAppsLiveData(), map);
    }
    public void setStudyGameAppsState(String deviceId,int type,String packageName,String state) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("deviceId", deviceId);
        map.put("type", type);
        map.put("packageName", packageName);
        map.put("state", state);
        getRepository().setStudyGameAppsState(getStudyGameAppsStateLiveData(), map);
    }

    public void startPayCountDown(String expireTime) {
        // Any earlier countdown is stopped first, so calling this again replaces the ticker rather
        // than running two at once.
        disposePayCountDown();
        // Observable.interval emits its first tick after one second, so nothing is posted
        // immediately; each tick is handled on the main thread.
        mPayDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    String pattern = "yyyy-MM-dd HH:mm:ss";
                    // expireTime must match yyyy-MM-dd HH:mm:ss. A string that fails to parse only
                    // prints a stack trace, posts nothing on that tick and is tried again on the
                    // next one.
                    SimpleDateFormat sdf = new SimpleDateFormat(pattern);//自定义解析格式
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                            "请在mm分ss秒内完成支付！");
                    try {
                        Date date = sdf.parse(expireTime);
                        // Example: with an expiry of 10:30:00 and a current time of 10:28:30,
                        // timeL is 90000 ms and is formatted through the mm and ss fields of the
                        // second pattern. After 10:30:00, timeL turns negative and the timeout
                        // text is posted every second until the countdown is disposed.
                        long timeL = date.getTime() - new Date().getTime();
                        if (timeL >= 0) {
                            getPayCountDownLiveData().postValue(simpleDateFormat.format(timeL));
                        } else {
                            getPayCountDownLiveData().postValue("订单已超时，请重新下单");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                });
    }
    public void getTips(){
        // Passes the token alone; the result is delivered to getTipsBeanLiveData.
        getRepository().getTips(getTipsBeanLiveData(), SPUtils.getInstance().getString("token"));
    }
    public void disposePayCountDown() {

        // Does nothing when no countdown has been started or the last one is already disposed, so
        // it can be called more than once.
        if (mPayDisposable != null && !mPayDisposable.isDisposed()) {
            mPayDisposable.dispose();
        }
    }

    /**
     * Lazily creates the LiveData on first access. Every getter from here to the end of the class
     * repeats this pattern, so a request method and its observer always get the same instance no
     * matter which of them calls first.
     */
    public MutableLiveData<Resource> getCanBindDeviceLiveData() {
        if (mCanBindDeviceLiveData == null) {
            mCanBindDeviceLiveData = new MutableLiveData<>();
        }
        return mCanBindDeviceLiveData;
    }

    public MutableLiveData<Resource<BindDeviceBean>> getBindDeviceLiveData() {
        // Delivers the result of bindDevice, which sends at most one request for calls spaced less
        // than one second apart.
        if (mBindDeviceLiveData == null) {
            mBindDeviceLiveData = new MutableLiveData<>();
        }
        return mBindDeviceLiveData;
    }

    public MutableLiveData<Resource> getUpdateChildInfoLiveData() {
        if (mUpdateChildInfoLiveData == null) {
            mUpdateChildInfoLiveData = new MutableLiveData<>();
        }
        return mUpdateChildInfoLiveData;
    }

    public MutableLiveData<Resource<List<ChildBean>>> getChildListLiveData() {
        if (mChildListLiveData == null) {
            mChildListLiveData = new MutableLiveData<>();
        }
        return mChildListLiveData;
    }

    public MutableLiveData<Resource<ChildInfoBean>> getChildInfoLiveData() {
        if (mChildInfoLiveData == null) {
            mChildInfoLiveData = new MutableLiveData<>();
        }
        return mChildInfoLiveData;
    }

    public MutableLiveData<Resource<List<DeviceBean>>> getDeviceListLiveData() {
        if (mDeviceListLiveData == null) {
            mDeviceListLiveData = new MutableLiveData<>();
        }
        return mDeviceListLiveData;
    }

    public MutableLiveData<Resource<DeviceInfoBean>> getDeviceInfoLiveData() {
        if (mDeviceInfoLiveData == null) {
            mDeviceInfoLiveData = new MutableLiveData<>();
        }
        return mDeviceInfoLiveData;
    }

    public MutableLiveData<Resource> getUpdateCurrentUserLiveData() {
        if (mUpdateCurrentUserLiveData == null) {
            mUpdateCurrentUserLiveData = new MutableLiveData<>();
        }
        return mUpdateCurrentUserLiveData;
    }

    public MutableLiveData<Resource> getUnbindDeviceLiveData() {
        if (mUnbindDeviceLiveData == null) {
            mUnbindDeviceLiveData = new MutableLiveData<>();
        }
        return mUnbindDeviceLiveData;
    }

    public MutableLiveData<Resource<List<RecommendDeviceBean>>> getRecommendDeviceLiveData() {
        if (mRecommendDeviceLiveData == null) {
            mRecommendDeviceLiveData = new MutableLiveData<>();
        }
        return mRecommendDeviceLiveData;
    }

    public MutableLiveData<Resource<UrlAddressBean>> getAddressManagerLiveData() {
        if (mAddressManagerLiveData == null) {
            mAddressManagerLiveData = new MutableLiveData<>();
        }
        return mAddressManagerLiveData;
    }

    public MutableLiveData<Resource> getDeviceAddChildLiveData() {
        if (mDeviceAddChildLiveData == null) {
            mDeviceAddChildLiveData = new MutableLiveData<>();
        }
        return mDeviceAddChildLiveData;
    }

    public MutableLiveData<Resource<OrderBean>> getOrderInfoLiveData() {
        if (mOrderInfoLiveData == null) {
            mOrderInfoLiveData = new MutableLiveData<>();
        }
        return mOrderInfoLiveData;
    }

    public MutableLiveData<Resource<WXPayInfoBean>> getWXPayInfoLiveData() {
        if (mWXPayInfoLiveData == null) {
            mWXPayInfoLiveData = new MutableLiveData<>();
        }
        return mWXPayInfoLiveData;
    }

    public MutableLiveData<String> getPayCountDownLiveData() {
        // The countdown text is written here once per tick by startPayCountDown.
        if (mPayCountDownLiveData == null) {
            mPayCountDownLiveData = new MutableLiveData<>();
        }
        return mPayCountDownLiveData;
    }

    public MutableLiveData<Resource> getPayResultLiveData() {
        if (mPayResultLiveData == null) {
            mPayResultLiveData = new MutableLiveData<>();
        }
        return mPayResultLiveData;
    }

    public MutableLiveData<Resource> getBindRegistrationIdLiveData() {
        if (mBindRegistrationIdLiveData == null) {
            mBindRegistrationIdLiveData = new MutableLiveData<>();
        }
        return mBindRegistrationIdLiveData;
    }

    public MutableLiveData<Resource<List<TrainPlanBean>>> getTrainPlanBeanLiveData() {
        if (mTrainPlanBeanLiveData == null) {
            mTrainPlanBeanLiveData = new MutableLiveData<>();
        }
        return mTrainPlanBeanLiveData;
    }

    public MutableLiveData<Resource<TrainStatisticsBean>> getTrainStatisticsLiveData() {
        if (mTrainStatisticsLiveData == null) {
            mTrainStatisticsLiveData = new MutableLiveData<>();
        }
        return mTrainStatisticsLiveData;
    }

    public MutableLiveData<Resource> getSignTaskLiveData() {
        if (mSignTaskLiveData == null) {
            mSignTaskLiveData = new MutableLiveData<>();
        }
        return mSignTaskLiveData;
    }

    public BluetoothGatt getBluetoothGatt() {
        // Returns the handle stored by setBluetoothGatt; this class never creates one itself.
        return mBluetoothGatt;
    }

    public void setBluetoothGatt(BluetoothGatt bluetoothGatt) {
        // The GATT stored here is the one every helper above uses, so it must be set before a
        // helper passes the isConnect gate.
        mBluetoothGatt = bluetoothGatt;
    }

    public MutableLiveData<ConnectBean> getConnectMutableLiveData() {
        // Also reached from Bluetooth callback threads, which postValue to the instance returned
        // here.
        if (mConnectMutableLiveData == null) {
            mConnectMutableLiveData = new MutableLiveData<>();
        }
        return mConnectMutableLiveData;
    }

    public MutableLiveData<Resource<List<VisionBean>>> getVisionBeanLiveData() {
        if (mVisionBeanLiveData == null) {
            mVisionBeanLiveData = new MutableLiveData<>();
        }
        return mVisionBeanLiveData;
    }

    public MutableLiveData<Resource> getManageDeviceControlLiveData() {
        if (mManageDeviceControlLiveData == null) {
            mManageDeviceControlLiveData = new MutableLiveData<>();
        }
        return mManageDeviceControlLiveData;
    }

    public MutableLiveData<Resource> getUpdateDevicePermLiveData() {
        if (mUpdateDevicePermLiveData == null) {
            mUpdateDevicePermLiveData = new MutableLiveData<>();
        }
        return mUpdateDevicePermLiveData;
    }
    public MutableLiveData<Resource<ChildBean>> getCurrentChildLiveData() {
        if (mCurrentChildLiveData == null) {
            mCurrentChildLiveData = new MutableLiveData<>();
        }
        return mCurrentChildLiveData;
    }

    public MutableLiveData<Resource<HomeTopBean>> getHomeTopLiveData() {
        if (mHomeTopLiveData == null) {
            mHomeTopLiveData = new MutableLiveData<>();
        }
        return mHomeTopLiveData;
    }
    public MutableLiveData<Resource<HomePlanBean>> getPlanLiveData() {
        if (mPlanLiveData == null) {
            mPlanLiveData = new MutableLiveData<>();
        }
        return mPlanLiveData;
    }

    public MutableLiveData<Resource> getSetCurrentChildLiveData() {
        if (mSetCurrentChildLiveData == null) {
            mSetCurrentChildLiveData = new MutableLiveData<>();
        }
        return mSetCurrentChildLiveData;
    }

    public MutableLiveData<Resource> getCloseTipsLiveData() {
        if (mCloseTipsLiveData == null) {
            mCloseTipsLiveData = new MutableLiveData<>();
        }
        return mCloseTipsLiveData;
    }

    public MutableLiveData<Resource<List<RecordBean>>> getWeekRecordLiveData() {
        if (mWeekRecordLiveData == null) {
            mWeekRecordLiveData = new MutableLiveData<>();
        }
        return mWeekRecordLiveData;
    }
    public MutableLiveData<Resource<List<RecordBean>>> getMonthRecordLiveData() {
        if (mMonthRecordLiveData == null) {
            mMonthRecordLiveData = new MutableLiveData<>();
        }
        return mMonthRecordLiveData;
    }

    public MutableLiveData<Resource<MainAccountBean>> getIsMainAccountLiveData() {
        if (mIsMainAccountLiveData == null) {
            mIsMainAccountLiveData = new MutableLiveData<>();
        }
        return mIsMainAccountLiveData;
    }
    public MutableLiveData<Resource<AliPayInfoBean>> getAliPayInfoLiveData() {
        if (mAliPayInfoLiveData == null) {
            mAliPayInfoLiveData = new MutableLiveData<>();
        }
        return mAliPayInfoLiveData;
    }
    public MutableLiveData<Resource<StudyGameAppsBean>> getStudyGameAppsLiveData() {
        if (mStudyGameAppsLiveData == null) {
            mStudyGameAppsLiveData = new MutableLiveData<>();
        }
        return mStudyGameAppsLiveData;
    }
    public MutableLiveData<Resource> getStudyGameAppsStateLiveData() {
        if (mStudyGameAppsStateLiveData == null) {
            mStudyGameAppsStateLiveData = new MutableLiveData<>();
        }
        return mStudyGameAppsStateLiveData;
    }
    /**
     * Last lazy getter; it receives the result of getTips.
     */
    public MutableLiveData<Resource<TipsBean>> getTipsBeanLiveData() {
        if (mTipsBeanLiveData == null) {
            mTipsBeanLiveData = new MutableLiveData<>();
        }
        return mTipsBeanLiveData;
    }
}
