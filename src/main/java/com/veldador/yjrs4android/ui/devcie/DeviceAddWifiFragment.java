/*
 * Lets the user pick a nearby WiFi network, enter its password and hand both to the next setup
 * step. Tapping the name field scans for networks and rebuilds the SSID-to-capabilities map.
 * Picking a name sets the cipher type, and the cipher type enables or disables the password field.
 * The Next button validates the input, may offer to cache the password under the SSID, then calls
 * startSetWifi. startSetWifi writes name, password and a cipher label into the activity-scoped
 * view model and replaces this fragment.
 */
package com.veldador.yjrs4android.ui.devcie;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.bean.WifiBean;
import com.veldador.yjrs4android.databinding.FragmentDeviceAddWifiBinding;
import com.veldador.yjrs4android.ui.MainViewModel;
import com.veldador.yjrs4android.utils.CollectionUtils;
import com.veldador.yjrs4android.utils.EventUtils;
import com.veldador.yjrs4android.utils.WifiSupport;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceAddWifiFragment extends BaseFragment<MainViewModel, FragmentDeviceAddWifiBinding> {

    private static final String TAG = "DeviceAddWifiFragment";

    /**
     * Beans from the latest scan, in WifiBean's natural order; scanWifiNames clears and refills it
     * on every call.
     */
    private List<WifiBean> mWifiBeanList;
    /**
     * SSID to raw capabilities string from the latest scan; null until the first scan, and
     * replaced by a new map on each scan.
     */
    private Map<String, String> mWifiMap;

    /**
     * Set only when a name is picked from the scan list; read by the Next button checks and by
     * startSetWifi.
     */
    private WifiSupport.WifiCipherType mWifiCipherType;

    @Override
    public void createViewModel() {
        // Scoped to the activity, so the values startSetWifi writes stay with the activity's view
        // model after this fragment is replaced.
        mViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected FragmentDeviceAddWifiBinding getViewBinding() {
        return FragmentDeviceAddWifiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.mWifiBeanList = new ArrayList<>();
    }

    @Override
    protected void setListener() {
        // Checks run in order: a name is present, the cipher is usable, then a password is given
        // unless the network is open.
        binding.btStep2Next.setOnClickListener(v -> {
            String name = getStringByUI(binding.etWifiName);
            String psw = getStringByUI(binding.etWifiPsw);
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请选择WiFi");
                return;
            }
            if (mWifiCipherType == WifiSupport.WifiCipherType.WIFICIPHER_INVALID) {
                ToastUtils.showShort("此WiFi不可连接");
                return;
            }
            if (mWifiCipherType != WifiSupport.WifiCipherType.WIFICIPHER_NOPASS && TextUtils.isEmpty(psw)) {
                ToastUtils.showShort("请输入WiFi密码");
                return;
            }
            // Passwords are cached per SSID
            String cachePsw = SPUtils.getInstance().getString(name, "");
            // No cached password: the dialog cannot be dismissed by touching outside, and both
            // buttons call startSetWifi; only confirm stores the password first.
            if (TextUtils.isEmpty(cachePsw)) {
                new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .asConfirm("保存密码", "我们非常注重您的个人隐私，是否同意帮助您缓存该网络密码，以便下次自动填充密码。", getString(R.string.cancel), getString(R.string.sure), () -> {
                            SPUtils.getInstance().put(name, psw);
                            startSetWifi();
                        }, () -> startSetWifi(), false).show();
            } else {
                // A cached password that differs from the typed one gets the same choice, so
                // confirm overwrites the cached value.
                if (!cachePsw.equals(psw)) {
                    new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(false)
                            .asConfirm("更新密码", "我们非常注重您的个人隐私，是否同意帮助您缓存该网络密码，以便下次自动填充密码。", getString(R.string.cancel), getString(R.string.sure), () -> {
                                SPUtils.getInstance().put(name, psw);
                                startSetWifi();
                            }, () -> startSetWifi(), false).show();
                } else {
                    // The typed password equals the cached one, so it proceeds without asking.
                    startSetWifi();
                }
            }
        });
        binding.etWifiName.setOnClickListener(v -> {
            // Each tap rescans, so the list and mWifiMap always come from the same scan.
            String[] list = scanWifiNames();
            if (list.length == 0) {
                ToastUtils.showShort("附近无可用WIFI");
            } else {
                new XPopup.Builder(getContext())
                        .enableDrag(true)
                        .asBottomList("选择WiFi", list,
                                (position, text) -> {
                                    binding.etWifiName.setText(text);
                                    // mWifiMap was rebuilt by scanWifiNames just before this list
                                    // opened, so every shown name has an entry.
                                    mWifiCipherType = WifiSupport.getWifiCipher(mWifiMap.get(text));
                                    if (mWifiCipherType == WifiSupport.WifiCipherType.WIFICIPHER_INVALID) {
                                        ToastUtils.showShort("此WiFi不可连接");
                                    } else if (mWifiCipherType == WifiSupport.WifiCipherType.WIFICIPHER_NOPASS) {
                                        // Disabling and clearing the field leaves the password
                                        // empty, which the Next button accepts for open networks.
                                        binding.etWifiPsw.setEnabled(false);
                                        binding.etWifiPsw.setText("");
                                        binding.etWifiPsw.setHint("此WiFi无需密码");
                                    } else {
                                        // Re-enabled because an earlier pick of an open network
                                        // may have disabled it; a cached password replaces the
                                        // text only when one exists.
                                        binding.etWifiPsw.setEnabled(true);
                                        String psw = SPUtils.getInstance().getString(text, "");
                                        if (!TextUtils.isEmpty(psw)) {
                                            binding.etWifiPsw.setText(psw);
                                        }
                                    }
                                }).show();
            }
            // Reported on every tap, whether or not any network was found.
            EventUtils.reportEvent(getContext(),"wifi_checkbox_event");
        });
    }

    /**
     * Copies the field texts into the view model. WPA, WEP and NOPASS each set a capabilities
     * label; any other cipher type leaves the previous label unchanged.
     */
    public void startSetWifi() {
        this.mViewModel.wifiName = getStringByUI(binding.etWifiName);
        this.mViewModel.wifiPsw = getStringByUI(binding.etWifiPsw);
        switch (mWifiCipherType) {
            case WIFICIPHER_WPA:
                this.mViewModel.capabilities = "WPA";
                break;
            case WIFICIPHER_WEP:
                this.mViewModel.capabilities = "WEP";
                break;
            case WIFICIPHER_NOPASS:
                this.mViewModel.capabilities = "NOPASS";
                break;
        }

        // Swaps in a new DeviceAddSettingFragment in R.id.container without adding to the back
        // stack.
        getParentFragmentManager().beginTransaction().replace(R.id.container, DeviceAddSettingFragment.class, new Bundle()).commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 is the request code used in loadData, so returning from the WiFi picker runs the
        // check again.
        if (requestCode == 11) {
            loadData();
        }
    }

    @Override
    protected void loadData() {
        // If WiFi is off, opens the system network picker for a result; the page event below is
        // reported either way.
        if (!WifiSupport.isOpenWifi(getContext())) {
            ToastUtils.showShort("请先打开wifi");
            Intent wifiSettingsIntent = new Intent();
            wifiSettingsIntent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
            startActivityForResult(wifiSettingsIntent, 11);
        }
        PageBean bean = new PageBean();
        bean.setp = 2;
        EventUtils.reportEvent(getContext(), "app_new_device_page", bean);

    }

    public String[] scanWifiNames() {
        // Turns WiFi on first if it is off, then reads the scan results.
        if (!WifiSupport.isOpenWifi(getContext())) {
            WifiSupport.openWifi(getContext());
        }
        List<ScanResult> list = WifiSupport.getWifiScanResult(getContext());
        list = WifiSupport.noSameName(list);
        this.mWifiBeanList.clear();
        if (!CollectionUtils.isNullOrEmpty(list))
            for (int i = 0; i < list.size(); i++) {
                WifiBean wifiBean = new WifiBean();
                wifiBean.setName(list.get(i).SSID);
                Log.d(TAG, "scanWifiNames: " + list.get(i).capabilities);
                wifiBean.setCapabilities(list.get(i).capabilities);
                // The signal level passes through WifiSupport.getLevel and is stored as text.
                wifiBean.setLevel(WifiSupport.getLevel(list.get(i).level) + "");
                this.mWifiBeanList.add(wifiBean);
                // Sorting after every add gives the same final order as sorting once after the
                // loop.
                Collections.sort(this.mWifiBeanList);
            }
        // Names are added in sorted order; if two beans share a name, the later put wins in the
        // map.
        this.mWifiMap = new HashMap<>();
        List<String> wifiNames = new ArrayList<>();
        for (WifiBean wifiBean : this.mWifiBeanList) {
            wifiNames.add(wifiBean.getName());
            this.mWifiMap.put(wifiBean.getName(), wifiBean.getCapabilities());
        }
        // An empty scan yields a zero-length array, which the caller reports with a toast.
        return wifiNames.toArray(new String[wifiNames.size()]);
    }

}
