/*
 * Runs the Bluetooth LE step of adding a device. It checks that the phone supports BLE and has it
 * turned on, asks for permissions, scans through the Ble library and lists each found device in
 * mBleAdapter. Tapping a listed device first tears down any earlier attempt, then connects through
 * the activity-shared MainViewModel and starts a count-down. The view model's LiveData then report
 * a connect state, the end of the count-down and whether the device may be bound. mCurrentPosition
 * ties these steps together by marking which row is being connected or selected, and the choose
 * button moves on to the Wi-Fi step only while it is set.
 */
package com.veldador.yjrs4android.ui.devcie;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.ScanRecord;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.adapter.BleBinder;
import com.veldador.yjrs4android.adapter.BluetoothBinder;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.base.Resource;
import com.veldador.yjrs4android.bean.BluetoothBean;
import com.veldador.yjrs4android.bean.BluetoothBleBean;
import com.veldador.yjrs4android.bean.ConnectBean;
import com.veldador.yjrs4android.bean.CountDownBean;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.databinding.FragmentDeviceAddBleBinding;
import com.veldador.yjrs4android.databinding.LayoutFooterBleBinding;
import com.veldador.yjrs4android.ui.MainViewModel;
import com.veldador.yjrs4android.utils.EventUtils;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceAddBleFragment extends BaseFragment<MainViewModel, FragmentDeviceAddBleBinding> {

    private static final String TAG = "DeviceAddBleFragment";

    private LayoutFooterBleBinding mFooterBleBinding;

    /**
     * True from scan() until the scan callback reports a stop or a failure; while it is true, taps
     * on list rows are ignored.
     */
    public boolean isScanning;

    private final Handler mHandler = new Handler();

    private List<BluetoothBean> mBluetoothBeans;

    private BaseBinderAdapter mBluetoothAdapter;

    /**
     * Rows shown by mBleAdapter. scan() empties the list and onLeScan appends to both this list
     * and the adapter, so an adapter position is also an index here.
     */
    List<BluetoothBleBean> mBluetoothBleBeans;

    /**
     * Index of the row being connected or selected, or -1 for none. Every reader checks for -1
     * before indexing.
     */
    int mCurrentPosition = -1;

    /**
     * Handle returned by mViewModel.countDown for the current connect attempt; close() and
     * onDestroy dispose it.
     */
    private Disposable mConnectDisposable;

    /**
     * Passed to mViewModel.countDown on each connect attempt.
     */
    private int timeout = 10;

    /**
     * Set when the bind check fails, so that the next state-1 connect update closes without its
     * tip. The observer clears it after skipping that one tip.
     */
    boolean skipNextStateTip = false;

    @Override
    public void createViewModel() {
        // Scoped to the activity rather than the fragment, so fragments of the same activity that
        // ask this way share one MainViewModel, its Bluetooth callbacks and its LiveData.
        mViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected FragmentDeviceAddBleBinding getViewBinding() {
        return FragmentDeviceAddBleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Rows for the platform-scanner path (mScanCallback, scanBle, closeConn), which opens a
        // raw GATT connection instead of going through the Ble library.
        mBluetoothAdapter = new BaseBinderAdapter();
        mBluetoothAdapter.addItemBinder(BluetoothBean.class, new BluetoothBinder());

        mBleAdapter = new BaseBinderAdapter();
        mBleAdapter.addItemBinder(BluetoothBleBean.class, new BleBinder());

        // The footer holds the search-again control. It is hidden while a scan runs and shown
        // again when the scan stops or fails.
        mFooterBleBinding = LayoutFooterBleBinding.inflate(getLayoutInflater());
        mBleAdapter.setFooterView(mFooterBleBinding.getRoot());

        // close() first drops any connection, count-down and selection. After 100 ms,
        // checkBluetooth repeats the feature, enable and permission checks before calling scan().
        mFooterBleBinding.cslSearch.setOnClickListener(view -> {
            close();
            new Handler().postDelayed(() -> {
                checkBluetooth();
            }, 100);
            EventUtils.reportEvent(getContext(), "blue_research_event");
        });

        binding.rlStep1.setAdapter(mBleAdapter);

        mBluetoothBeans = new ArrayList<>();
        mBluetoothBleBeans = new ArrayList<>();

        mViewModel
                .getConnectMutableLiveData()
                .observe(
                        this,
                        new Observer<ConnectBean>() {
                            @Override
                            public void onChanged(ConnectBean connectBean) {
                                // State 1 ends the attempt here: macAddress is cleared, and
                                // close() disconnects, deselects the row and hides the loading
                                // popup.
                                if (connectBean.getState() == 1) {
                                    mViewModel.macAddress = null;
                                    close();

                                    if (!skipNextStateTip) {
                                        ToastUtils.showShort(connectBean.getTips());
                                    } else {
                                        skipNextStateTip = false;
                                    }
                                    // Reset to 0, as the setting page does, so that page does not
                                    // replay this state 1 and abort.
                                    mViewModel.getConnectMutableLiveData().postValue(new ConnectBean("", 0));
                                }
                            }
                        });

        mViewModel
                .getCountDownLivaData()
                .observe(
                        this,
                        new Observer<CountDownBean>() {
                            @Override
                            public void onChanged(CountDownBean countDownBean) {
                                Log.d(TAG, "onChanged: ");
                                // Only the completed tick matters. If isConnect is still false by
                                // then, the attempt is dropped with a timeout tip.
                                if (countDownBean.isCompleted()) {
                                    Log.d(TAG, "onChanged: " + mViewModel.isConnect);
                                    if (!mViewModel.isConnect) {
                                        close();
                                        ToastUtils.showShort("超时，请重试");
                                    }
                                }
                            }
                        });

        mViewModel
                .getCanBindDeviceLiveData()
                .observe(
                        this,
                        new Observer<Resource>() {
                            @Override
                            public void onChanged(Resource objectResource) {
                                objectResource.handler(
                                        new OnCallback<Object>() {
                                            @Override
                                            public void onSuccess(Object v) {
                                                // mCurrentPosition is already -1 if close() ran
                                                // before this result arrived, and then no row is
                                                // marked.
                                                if (mCurrentPosition != -1) {
                                                    mBluetoothBleBeans.get(mCurrentPosition).setSelect(true);
                                                    // Re-binds the changed row so its selected state
                                                    // shows in the list.
                                                    mBleAdapter.setData(
                                                            mCurrentPosition, mBluetoothBleBeans.get(mCurrentPosition));
                                                    binding.btStep1Choose.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            @Override
                                            public void onFailure(String code, String msg) {
                                                super.onFailure(code, msg);
                                                // Set before close(), so a state-1 connect update
                                                // that follows closes without its tip.
                                                skipNextStateTip = true;
                                                close();
                                            }

                                            @Override
                                            public void onCompleted() {
                                                super.onCompleted();
                                                cancelLoading();
                                            }
                                        });
                            }
                        });
    }

    /** 扫描蓝牙设备 */
    private final ScanCallback mScanCallback =
            new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    Log.d(TAG, "onScanResult: " + result);
                    BluetoothBean bean = new BluetoothBean(result.getDevice(), result, false);
                    // contains relies on BluetoothBean's equals, so a device reported again is
                    // skipped rather than listed twice.
                    if (!mBluetoothBeans.contains(bean)) {
                        mBluetoothBeans.add(bean);
                        mBluetoothAdapter.addData(bean);
                    }
                }
            };

    BaseBinderAdapter mBleAdapter;

    @Override
    protected void setListener() {

        // Moves on to the Wi-Fi step only while a row is set. The button appears only after a
        // successful bind check, and close() hides it again.
        binding.btStep1Choose.setOnClickListener(
                view -> {
                    if (mCurrentPosition != -1) {
                        getParentFragmentManager()
                                .beginTransaction()
                                .replace(
                                        R.id.container,
                                        DeviceAddWifiFragment.class,
                                        new Bundle())
                                .commit();
                    } else {
                        ToastUtils.showShort("请先连接设备");
                    }
                });

        mBluetoothAdapter.setOnItemClickListener(
                (BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
                    // A tap on an unselected row opens an LE GATT connection with the view model's
                    // callback, stores the Gatt on the view model and starts the count-down. A tap
                    // on a selected row only closes the connection.
                    if (!isScanning) {
                        BluetoothBean item = (BluetoothBean) adapter.getItem(position);
                        mCurrentPosition = position;
                        if (!item.isSelect()) {
                            closeConn();

                            showLoading(null);
                            // autoConnect false asks for a direct connection now rather than a
                            // background one, and TRANSPORT_LE forces LE rather than classic
                            // transport.
                            BluetoothGatt bluetoothGatt =
                                    item.getDev()
                                            .connectGatt(
                                                    getContext(),
                                                    false,
                                                    mViewModel.mBluetoothGattCallback,
                                                    BluetoothDevice.TRANSPORT_LE);
                            mViewModel.setBluetoothGatt(bluetoothGatt);
                            mCurrentPosition = position;
                            mConnectDisposable = mViewModel.countDown(timeout);
                            Log.d(
                                    TAG,
                                    "setListener: "
                                            + String.format("与[%s]开始连接............", item.getDev()));
                        } else {
                            closeConn();
                        }
                    }
                });
        mBleAdapter.setOnItemClickListener(
                (BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
                    if (!isScanning) {
                        // Clears any earlier connection, scan callback and selection before the
                        // tapped item is handled. That is why mCurrentPosition is assigned after
                        // this call, and why the tapped item's selection is read before it: a
                        // tap on the connected item only releases it.
                        BluetoothBleBean item = (BluetoothBleBean) adapter.getItem(position);
                        boolean wasSelected = item.isSelect();
                        close();
                        mCurrentPosition = position;
                        // A tap on the already selected row was only a release, which close() has
                        // done, so nothing else happens.
                        if (!wasSelected) {
                            showLoading(null);
                            // Stored on the view model before connecting so that close() can later
                            // find the device and cancel or disconnect it.
                            mViewModel.bleDevice = item.getBleDevice();
                            Ble.getInstance()
                                    .connect(mViewModel.bleDevice, mViewModel.connectCallback);
                            mConnectDisposable = mViewModel.countDown(timeout);
                            // Cleared so the count-down observer treats this attempt as not
                            // connected until isConnect is set true.
                            mViewModel.isConnect = false;

                            Log.d(
                                    TAG,
                                    "setListener: "
                                            + String.format(
                                            "与[%s]开始连接............", item.getBleDevice()));
                        }
                    }
                });
    }

    @Override
    public void showLoading(String msg) {
        // The popup is built once with the first msg and reused, so a later msg is never applied.
        // show() is skipped while the popup is up, so repeated calls, such as a scan start
        // followed by a tap, do not stack popups. Back press dismisses it; an outside touch does
        // not.
        if (mLoadingPopupView == null) {
            mLoadingPopupView =
                    new XPopup.Builder(getContext())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(false)
                            .asLoading(msg);
        }
        if (!mLoadingPopupView.isShow()) {
            mLoadingPopupView.show();
        }
    }

    @Override
    protected void loadData() {
        // The first scan starts as soon as the page loads. The page event carries setp 1, where
        // the prepare page sends 0 for the same event.
        checkBluetooth();

        PageBean pageBean = new PageBean();
        pageBean.setp = 1;
        EventUtils.reportEvent(getContext(), "app_new_device_page", pageBean);
    }

    /** 检测权限、蓝牙是否开启 */
    public void checkBluetooth() {
        // Checks run in order: BLE feature, adapter present, adapter enabled. The first two finish
        // the activity. The third asks the user to turn Bluetooth on, and the result comes back
        // through onActivityResult with code 112, which runs these checks again.
        if (!getContext()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtils.showShort("本机不支持低功耗蓝牙");
            getActivity().finish();
            return;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastUtils.showShort("本机没有找到蓝牙硬件或驱动");
            getActivity().finish();
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            ToastUtils.showShort("需要开启蓝牙");
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 112);
        } else {

            // A scan starts only when every listed permission is granted. If any is denied, the
            // request ends here with no scan.
            PermissionX.init(this)
                    .permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                    .onExplainRequestReason(
                            (scope, deniedList) -> {
                                scope.showRequestReasonDialog(deniedList, "应用需要以下权限", "确定");
                            })
                    .onForwardToSettings(
                            (scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(
                                        deniedList, "应用需要以下权限", "确定");
                            })
                    .request(
                            (allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    scan();
                                }
                            });
        }
    }

    public void scan() {
        // The list is emptied and handed to the adapter, so the rows start fresh. isScanning then
        // blocks taps until onStop or onScanFailed clears it.
        mBluetoothBleBeans.clear();
        mBleAdapter.setList(mBluetoothBleBeans);
        isScanning = true;
        mFooterBleBinding.cslSearch.setVisibility(View.INVISIBLE);
        // Results arrive in mBleScanCallback. Its onStart shows the loading popup, and its onStop
        // hides it and restores the footer.
        Ble.getInstance().startScan(mBleScanCallback);
    }

    final void close() {
        //  clear
        if (mConnectDisposable != null) {
            mConnectDisposable.dispose();
        }
        // A device still connecting has its attempt cancelled, and a connected one is
        // disconnected. A device in neither state gets no call.
        if (mViewModel.bleDevice != null) {
            if (mViewModel.bleDevice.isConnecting()) {
                Ble.getInstance().cancelConnecting(mViewModel.bleDevice);
            } else if (mViewModel.bleDevice.isConnected()) {
                Ble.getInstance().disconnect(mViewModel.bleDevice);
            }
        }
        Ble.getInstance().cancelCallback(mBleScanCallback);

        mViewModel.bleDevice = null;

        // Deselects the row so it can be tapped to connect again, and hides the choose button
        // because no row stays set.
        if (mCurrentPosition != -1) {
            mBluetoothBleBeans.get(mCurrentPosition).setSelect(false);
            mBleAdapter.setData(mCurrentPosition, mBluetoothBleBeans.get(mCurrentPosition));
            binding.btStep1Choose.setVisibility(View.INVISIBLE);
        }
        mCurrentPosition = -1;

        cancelLoading();
    }

    public BleScanCallback mBleScanCallback =
            new BleScanCallback<BleDevice>() {
                @Override
                public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                    Log.d(TAG, "onLeScan: " + device.toString());

                    // region add umeng report
                    HashMap<String, Object> map = new HashMap<>();
                    if (!TextUtils.isEmpty(device.getBleName())) {
                        map.put("bleName", device.getBleName());
                    }
                    map.put("bleAddress", device.getBleAddress());
                    map.put("yjrs_app_version", AppUtils.getAppVersionCode());
                    map.put("yjrs_city", "");
                    map.put("yjrs_manufacturer", DeviceUtils.getManufacturer());
                    map.put("yjrs_model", DeviceUtils.getModel());
                    map.put("yjrs_os", "Android");
                    map.put("yjrs_os_version", DeviceUtils.getSDKVersionName());
                    map.put("yjrs_screen_height", ScreenUtils.getScreenHeight());
                    map.put("yjrs_screen_width", ScreenUtils.getScreenWidth());
                    map.put("yjrs_wifi", NetworkUtils.isWifiConnected() ? 1 : 0);
                    MobclickAgent.onEventObject(getContext(), "device_scan_event", map);
                    // endregion

                    device.setScanRecord(ScanRecord.parseFromBytes(scanRecord));
                    BluetoothBleBean bean = new BluetoothBleBean(device, false);
                    // contains relies on BluetoothBleBean's equals, so a device seen again in the
                    // same scan adds no second row.
                    if (!mBluetoothBleBeans.contains(bean)) {
                        mBluetoothBleBeans.add(bean);
                        mBleAdapter.addData(bean);
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // Shows the shared loading popup for the length of the scan.
                    showLoading(null);
                }

                @Override
                public void onStop() {
                    super.onStop();
                    // The end of a scan re-enables row taps, hides the popup and shows the
                    // search-again footer.
                    isScanning = false;
                    cancelLoading();
                    mFooterBleBinding.cslSearch.setVisibility(View.VISIBLE);
                }

                @Override
                public void onScanFailed(int errorCode) {
                    // Does the same clean-up as onStop, plus a failure tip.
                    super.onScanFailed(errorCode);
                    isScanning = false;
                    ToastUtils.showShort("搜索失败");
                    cancelLoading();
                    mFooterBleBinding.cslSearch.setVisibility(View.VISIBLE);
                }
            };

    /**
     * Scans with the platform LE scanner. The filter matches manufacturer data under ID 1 against
     * the bytes of "yjrs" in the platform default charset, and results go to mScanCallback.
     */
    private void scanBle() {
        showLoading(null);
        mBluetoothBeans.clear();
        mBluetoothAdapter.setList(mBluetoothBeans);
        isScanning = true;
        mFooterBleBinding.cslSearch.setVisibility(View.INVISIBLE);
        BluetoothLeScanner bluetoothLeScanner =
                BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        if (bluetoothLeScanner != null) {
            List<ScanFilter> scanFilters = new ArrayList<>();
            scanFilters.add(
                    new ScanFilter.Builder().setManufacturerData(1, "yjrs".getBytes()).build());
            bluetoothLeScanner.startScan(
                    scanFilters, new ScanSettings.Builder().build(), mScanCallback);
            // The stop is posted 5000 ms ahead on mHandler. It stops the scanner, re-enables taps,
            // hides the popup and restores the footer.
            mHandler.postDelayed(
                    () -> {
                        bluetoothLeScanner.stopScan(mScanCallback);
                        isScanning = false;
                        cancelLoading();
                        mFooterBleBinding.cslSearch.setVisibility(View.VISIBLE);
                    },
                    5000);
        } else {
            // With no scanner available, the flags, popup and footer are restored at once.
            ToastUtils.showShort("蓝牙未初始化成功，请重试");
            isScanning = false;
            cancelLoading();
            mFooterBleBinding.cslSearch.setVisibility(View.VISIBLE);
        }
    }

    private void closeConn() {
        // The GATT counterpart of close(): it closes and forgets the view model's Gatt, deselects
        // the row in mBluetoothBeans and resets mCurrentPosition.
        if (mViewModel.getBluetoothGatt() != null) {
            mViewModel.getBluetoothGatt().close();
            mViewModel.setBluetoothGatt(null);
        }
        if (mCurrentPosition != -1) {
            mBluetoothBeans.get(mCurrentPosition).setSelect(false);
            mBluetoothAdapter.setData(mCurrentPosition, mBluetoothBeans.get(mCurrentPosition));
            binding.btStep1Choose.setVisibility(View.INVISIBLE);
        }
        mCurrentPosition = -1;

        cancelLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 112 is the enable-Bluetooth request from checkBluetooth. The result code is not
        // checked, so the checks run again and ask again if Bluetooth is still off.
        if (requestCode == 112) {
            checkBluetooth();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running count-down so it cannot fire after the fragment is gone, and lets a
        // running scan report to it no more.
        if (mConnectDisposable != null) {
            mConnectDisposable.dispose();
        }
        Ble.getInstance().cancelCallback(mBleScanCallback);
    }
}
