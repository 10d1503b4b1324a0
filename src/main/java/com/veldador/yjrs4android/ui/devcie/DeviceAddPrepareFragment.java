/*
 * Shows the first page of adding a device, with a skip button that finishes the activity and an
 * add button that checks BLE support and state, requests permissions and, once all are granted,
 * replaces the container with the BLE scan page. Turning Bluetooth on goes out with request code
 * 112 and comes back through onActivityResult, which runs the same checks again.
 */
package com.veldador.yjrs4android.ui.devcie;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.databinding.FragmentDeviceAddPrepareBinding;
import com.veldador.yjrs4android.ui.MainViewModel;
import com.veldador.yjrs4android.utils.EventUtils;
import com.veldador.yjrs4android.utils.PermissionDialog;
import com.permissionx.guolindev.PermissionX;

public class DeviceAddPrepareFragment
    extends BaseFragment<MainViewModel, FragmentDeviceAddPrepareBinding> {


  @Override
  protected FragmentDeviceAddPrepareBinding getViewBinding() {
    return FragmentDeviceAddPrepareBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void setListener() {
    binding.cslAddNewDevice.setOnClickListener(view -> {
      checkBluetooth();

      EventUtils.reportEvent(getContext(), "add_new_device_event");
    });

    binding.btSkip.setOnClickListener(view -> {
      EventUtils.reportEvent(getContext(), "add_new_device_pass_event");
      getActivity().finish();
    });
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }

  /** 检测权限、蓝牙是否开启 */
  public void checkBluetooth() {
    // The first two failures finish the activity, since no BLE step can follow. A disabled adapter
    // instead prompts the user to enable it.
    if (!getContext().getPackageManager()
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


      // Asks for Wi-Fi state on top of the scan page's permissions. explainReasonBeforeRequest
      // shows the reason dialog before the system prompt, not only after a denial.
      PermissionX.init(this)
          .permissions(
              Manifest.permission.WRITE_EXTERNAL_STORAGE,
              Manifest.permission.READ_EXTERNAL_STORAGE,
              Manifest.permission.ACCESS_COARSE_LOCATION,
              Manifest.permission.ACCESS_FINE_LOCATION,
              Manifest.permission.ACCESS_WIFI_STATE)
          .explainReasonBeforeRequest()
          .onExplainRequestReason((scope, deniedList) -> {
            scope.showRequestReasonDialog(new PermissionDialog(getActivity(), "应用需要定位、存储权限", deniedList));
          })
          .onForwardToSettings((scope, deniedList) -> {
                 scope.showForwardToSettingsDialog(new PermissionDialog(getActivity(), "应用需要定位、存储权限", deniedList));
          })
          .request((allGranted, grantedList, deniedList) -> {
            // Denying any permission ends the whole activity rather than leaving this page
            // waiting.
            if (allGranted) {
              getParentFragmentManager()
                  .beginTransaction()
                  .replace(R.id.container, DeviceAddBleFragment.class, new Bundle())
                  .commit();
            } else {
              getActivity().finish();
            }
          });

    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Code 112 returns from the enable prompt, and the checks run again whatever the result.
    if (requestCode == 112) {
      checkBluetooth();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void loadData() {
    PageBean pageBean = new PageBean();
    // setp 0 marks this page; the BLE page sends 1 for the same event.
    pageBean.setp = 0;
    EventUtils.reportEvent(getContext(), "app_new_device_page", pageBean);
  }
}
