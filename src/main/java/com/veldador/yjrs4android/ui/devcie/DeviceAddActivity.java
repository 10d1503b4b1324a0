/*
 * Hosts the add-device flow in a single fragment container. Callers start it through skipTo with a
 * reset-network flag, which initData reads back from the extras. When the flag is true it shows
 * DeviceAddBleFragment; otherwise it shows DeviceAddPrepareFragment. Opening the screen also
 * stores "showAddDevice" as false in SPUtils. On destroy, any BLE connection held in the view
 * model's bleDevice is cancelled or disconnected.
 */
package com.veldador.yjrs4android.ui.devcie;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import cn.com.heaton.blelibrary.ble.Ble;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.bean.BluetoothBean;
import com.veldador.yjrs4android.bean.WifiBean;
import com.veldador.yjrs4android.databinding.ActivityAddDeviceBinding;
import com.veldador.yjrs4android.databinding.LayoutFooterBleBinding;
import com.veldador.yjrs4android.ui.MainViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DeviceAddActivity extends BaseActivity<MainViewModel, ActivityAddDeviceBinding> {

    /**
     * Extra key shared by skipTo, which writes the flag, and initData, which reads it.
     */
    public static  final String RESET_NET = "resetNet";
    private static final String TAG = "AddDeviceActivity";
    private boolean isConnected = false;
    private final Handler mHandler = new Handler();
    private Map<String, String> mWifiMap;
    private List<WifiBean> mWifiBeanList ;
    private List<BluetoothBean> mBluetoothBeans = new ArrayList<>();
    private BluetoothGatt mBluetoothGatt;
    private Disposable mConnectDisposable;

    public static final UUID UUID_SERVICE = UUID.fromString("10000000-0000-0000-0000-000000000000");
    public static final UUID UUID_CHAR_READ_NOTIFY = UUID.fromString("11000000-0000-0000-0000-000000000000");
    public static final UUID UUID_DESC_NOTITY = UUID.fromString("11100000-0000-0000-0000-000000000000");
    public static final UUID UUID_WRITE_NAME = UUID.fromString("12000000-0000-0000-0000-000000000001");
    public static final UUID UUID_WRITE_PSW = UUID.fromString("12000000-0000-0000-0000-000000000002");
    public static final UUID UUID_WRITE_TYPE = UUID.fromString("12000000-0000-0000-0000-000000000003");
    public static final UUID UUID_CHAR_WRITE = UUID.fromString("12000000-0000-0000-0000-000000000000");

    private String mWifiName;

    private String mPsw;

    private String mCapabilities;

    private String mMacAddress;


    private boolean mWifiSetSuccess;

    public boolean isScanning;
    private BaseBinderAdapter mBluetoothAdapter;
    private LayoutFooterBleBinding mFooterBleBinding;
    private boolean mIsRestNet;
    private ProgressDialog mProgressDialog;
    private int mCurrentPosition = -1;
    private int countTime = 30;

    /**
     * Starts this screen for a result, so the caller receives the outcome through requestCode.
     */
    public static void skipTo(BaseActivity baseActivity,boolean resetNet, int requestCode){
        Bundle bundle = new Bundle();
        bundle.putBoolean(RESET_NET, resetNet);
        baseActivity.skipIntentForResult(DeviceAddActivity.class,bundle,requestCode);
    }



    @Override
    protected void onDestroy() {
        // The BLE link is released before the base class tears the activity down.
        close();
        super.onDestroy();

    }

    /**
     * A device that is still connecting has its attempt cancelled, while a connected one is
     * disconnected. The checks are exclusive, so only one call is made; a null device, or one in
     * neither state, is left alone.
     */
    private void close() {
        //断开连接
        if (mViewModel.bleDevice != null) {
            if (mViewModel.bleDevice.isConnecting()) {
                Ble.getInstance().cancelConnecting(mViewModel.bleDevice);
            } else if (mViewModel.bleDevice.isConnected()) {
                Ble.getInstance().disconnect(mViewModel.bleDevice);
            }
        }
    }


    /**
     * Setting the reference to null after closing means a second call finds null and skips, so the
     * GATT object is closed at most once.
     */
    private void closeConn() {
       Log.d("AddDeviceActivity", "closeConn: ");
        //防止多次去释放
        if (mViewModel.getBluetoothGatt() != null) {
            Log.d("AddDeviceActivity", "closeConn: ----");
            mViewModel.getBluetoothGatt().close();
            mViewModel.setBluetoothGatt(null);
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Extras are absent when the screen is started without skipTo; mIsRestNet then stays false
        // and the prepare step is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIsRestNet = bundle.getBoolean(RESET_NET);
        }
        // Written on every open, regardless of which fragment is chosen.
        SPUtils.getInstance().put("showAddDevice", false);
        //重置网络
        if (mIsRestNet) {
            // replace() removes whatever fragment is in R.id.container before adding the new one,
            // so the container holds a single step. Each step receives an empty Bundle.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, DeviceAddBleFragment.class, new Bundle()).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, DeviceAddPrepareFragment.class, new Bundle()).commit();
        }

    }


    @Override
    protected void setListener() {
        // The title bar's back arrow closes the whole flow, not just the current fragment.
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(view -> finish());


    }

    @Override
    protected ActivityAddDeviceBinding getViewBinding() {
        return ActivityAddDeviceBinding.inflate(getLayoutInflater());
    }


}
