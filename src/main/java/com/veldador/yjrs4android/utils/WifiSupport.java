/*
 * Wraps WifiManager for a Wi-Fi picker: it reports and enables Wi-Fi, reads the last scan results,
 * classifies a network's security from its capabilities string, collapses networks that share a
 * name, and maps RSSI to five bars. Each call fetches the manager again from the application
 * context, so no state is kept between calls.
 */
package com.veldador.yjrs4android.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WifiSupport {

    public enum WifiCipherType {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
    }

    private static WifiManager getWifiManager(Context context) {
        // The service is always taken from the application context, whatever context the caller
        // passes.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 按扫描结果的 capabilities 判断加密方式：无信息为不可用，WEP，WPA/WPA2/WPA3，其余为开放网络
     */
    public static WifiCipherType getWifiCipher(String capabilities) {
        if (TextUtils.isEmpty(capabilities)) {
            return WifiCipherType.WIFICIPHER_INVALID;
        } else if (capabilities.contains("WEP")) {
            return WifiCipherType.WIFICIPHER_WEP;
        } else if (capabilities.contains("WPA") || capabilities.contains("PSK") || capabilities.contains("SAE")) {
            return WifiCipherType.WIFICIPHER_WPA;
        }
        return WifiCipherType.WIFICIPHER_NOPASS;
    }

    public static boolean isOpenWifi(Context context) {
        return getWifiManager(context).isWifiEnabled();
    }

    public static void openWifi(Context context) {
        getWifiManager(context).setWifiEnabled(true);
    }

    public static List<ScanResult> getWifiScanResult(Context context) {
        return getWifiManager(context).getScanResults();
    }

    /**
     * 去掉无名称的，同名的只留信号最强的一个
     */
    public static List<ScanResult> noSameName(List<ScanResult> list) {
        // A LinkedHashMap keeps the order in which each name first appeared, even when a stronger
        // duplicate later replaces that entry.
        Map<String, ScanResult> map = new LinkedHashMap<>();
        for (ScanResult result : list) {
            // Results with an empty SSID are dropped before grouping, so they never appear in the
            // output.
            if (TextUtils.isEmpty(result.SSID)) {
                continue;
            }
            ScanResult old = map.get(result.SSID);
            // Only a strictly stronger signal replaces the kept entry. For example, Home at -50
            // then Home at -70 keeps the -50 result, and with equal levels the earlier one stays.
            if (old == null || old.level < result.level) {
                map.put(result.SSID, result);
            }
        }
        return new ArrayList<>(map.values());
    }

    /**
     * 信号强度等级 0~4
     */
    public static int getLevel(int rssi) {
        // With 5 levels the result is between 0 and 4, higher for a stronger (less negative) RSSI.
        return WifiManager.calculateSignalLevel(rssi, 5);
    }
}
