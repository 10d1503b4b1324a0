/*
 * Builds one Retrofit client for the whole app, lazily and only once, and hands out the service
 * interface created from it. Responses are parsed with Gson, and service methods can return RxJava
 * 2 types. The server address is read only when that single instance is built, so changing the
 * property later leaves the existing client unchanged.
 */
package com.veldador.yjrs4android.retrofit;

import com.veldador.yjrs4android.base.SystemConst;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务器地址取系统属性 yjrs.server，未设置时用 SystemConst.DEFAULT_SERVER；
 * token 由各接口以表单字段传递
 */
public class RetrofitManager {

    /**
     * Volatile, so under double-checked locking a thread that sees it non-null also sees a fully
     * built instance.
     */
    private static volatile RetrofitManager sRetrofitManager;
    private final RetrofitApiService mApiService;

    private RetrofitManager() {
        mApiService = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitApiService.class);
    }

    public static String baseUrl() {
        return System.getProperty("yjrs.server", SystemConst.DEFAULT_SERVER);
    }

    public static RetrofitManager getRetrofitManager() {
        if (sRetrofitManager == null) {
            synchronized (RetrofitManager.class) {
                // Checked again inside the lock, so two threads racing past the first check still
                // build only one client.
                if (sRetrofitManager == null) {
                    sRetrofitManager = new RetrofitManager();
                }
            }
        }
        return sRetrofitManager;
    }

    public RetrofitApiService getApiService() {
        return mApiService;
    }
}
