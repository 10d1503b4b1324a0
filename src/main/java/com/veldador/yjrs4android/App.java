/*
 * Runs once when the process starts, before any activity, and sets up the analytics pre-init, the
 * Mob SDK and the BLE library against the application context. It then points the update checker
 * at an endpoint under RetrofitManager.baseUrl(). That base URL must end with a slash, because the
 * path is appended without one.
 */
package com.veldador.yjrs4android;

import android.app.Application;

import com.mob.MobSDK;
import com.umeng.commonsdk.UMConfigure;
import com.veldador.yjrs4android.retrofit.RetrofitManager;

import org.lzh.framework.updatepluginlib.UpdateConfig;

import cn.com.heaton.blelibrary.ble.Ble;

/**
 * Sets up the SDKs the screens use without setting them up themselves.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.preInit(this, "UMENG_APPKEY_PLACEHOLDER", "official");
        MobSDK.init(this);
        Ble.options().create(this);
        // The update check asks the same server as the API.
        UpdateConfig.getConfig().setUrl(RetrofitManager.baseUrl() + "v1/appInfo/getAppInfo");
    }
}
