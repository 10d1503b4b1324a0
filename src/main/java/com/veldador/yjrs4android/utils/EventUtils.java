/*
 * Sends analytics events through MobclickAgent, each with one parameter map. Every reportEvent
 * overload builds that map in getBaseParameterMap. Device and app fields are always included.
 * Fields of a PageBean are added only when they are set, meaning not -1 for ints and not empty for
 * strings. The page data can come as a JSON string parsed with Gson, as a PageBean, or not at all.
 */
package com.veldador.yjrs4android.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.veldador.yjrs4android.bean.PageBean;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class EventUtils {
    private static final String TAG = "EventUtils";

    public static void reportEvent(Context context, String eventId, String pageString) {
        // A null or empty string yields a blank PageBean; otherwise Gson builds the bean from the
        // JSON text.
        PageBean pageBean = TextUtils.isEmpty(pageString) ? new PageBean() : new Gson().fromJson(pageString, PageBean.class);
        HashMap<String, Object> parameterMap = getBaseParameterMap(pageBean);
        Log.d(TAG, "reportEvent: " + eventId);
        MobclickAgent.onEventObject(context, eventId, parameterMap);
    }

    public static void reportEvent(Context context, String eventId) {
        // Passing null skips the page block entirely, so the event carries only the device and app
        // fields.
        HashMap<String, Object> parameterMap = getBaseParameterMap(null);
        Log.d(TAG, "reportEvent: " + eventId);
        MobclickAgent.onEventObject(context, eventId, parameterMap);
    }

    public static void reportEvent(Context context, String eventId, PageBean eventPageBean) {
        // A null bean becomes a blank one, so the page block still runs.
        PageBean pageBean = eventPageBean == null ? new PageBean() : eventPageBean;
        HashMap<String, Object> parameterMap = getBaseParameterMap(pageBean);
        Log.d(TAG, "reportEvent: " + eventId);
        MobclickAgent.onEventObject(context, eventId, parameterMap);
    }

    /**
     * Returns a new map on each call. The device keys are always present, with yjrs_city always an
     * empty string and yjrs_wifi set to 1 on Wi-Fi and 0 otherwise. The page keys use the bean's
     * field names as they stand.
     */
    public static HashMap<String, Object> getBaseParameterMap(PageBean pageBean) {
        if (pageBean != null) {
            Log.d(TAG, "getBaseParameterMap: " + pageBean.toString());
        } else {
            Log.d(TAG, "getBaseParameterMap: ");
        }
        HashMap<String, Object> parameterMap = new HashMap<>();
        //手机设备
        parameterMap.put("yjrs_app_version", AppUtils.getAppVersionCode());
        parameterMap.put("yjrs_city", "");
        parameterMap.put("yjrs_manufacturer", DeviceUtils.getManufacturer());
        parameterMap.put("yjrs_model", DeviceUtils.getModel());
        parameterMap.put("yjrs_os", "Android");
        parameterMap.put("yjrs_os_version", DeviceUtils.getSDKVersionName());
        parameterMap.put("yjrs_screen_height", com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
        parameterMap.put("yjrs_screen_width", com.blankj.utilcode.util.ScreenUtils.getScreenWidth());
        parameterMap.put("yjrs_wifi", NetworkUtils.isWifiConnected() ? 1 : 0);
        //pageBean数据内容
        if (pageBean != null) {
//            提取了 pageBean 的各个字段值，并根据字段类型进行判断，然后将非空的字段值添加到 parameterMap 中。这可以确保只有非空的字段被添加到 parameterMap 中，保持了 parameterMap 的整洁性和准确性。
            if (!TextUtils.isEmpty(pageBean.deviceName)) {
                // A string field is added only when it is neither null nor empty, as
                // TextUtils.isEmpty checks.
                parameterMap.put("deviceName", pageBean.deviceName);
            }
            // -1 marks an unset int field, and any other value, including 0, is sent. For example,
            // setp 0 is added and setp -1 is left out.
            if (pageBean.setp != -1) {
                parameterMap.put("setp", pageBean.setp);
            }
            if (!TextUtils.isEmpty(pageBean.productId)) {
                parameterMap.put("productId", pageBean.productId);
            }
            if (!TextUtils.isEmpty(pageBean.orderId)) {
                parameterMap.put("orderId", pageBean.orderId);
            }
            if (!TextUtils.isEmpty(pageBean.orderNumber)) {
                parameterMap.put("orderNumber", pageBean.orderNumber);
            }
            if (!TextUtils.isEmpty(pageBean.orderPrice)) {
                parameterMap.put("orderPrice", pageBean.orderPrice);
            }
            if (pageBean.orderState != -1) {
                parameterMap.put("orderState", pageBean.orderState);
            }
            if (!TextUtils.isEmpty(pageBean.addressId)) {
                parameterMap.put("addressId", pageBean.addressId);
            }
            if (pageBean.trainId!= -1) {
                parameterMap.put("trainId", pageBean.trainId);
            }
            if (!TextUtils.isEmpty(pageBean.childName)) {
                parameterMap.put("childName", pageBean.childName);
            }
            if (!TextUtils.isEmpty(pageBean.deviceId)) {
                parameterMap.put("deviceId", pageBean.deviceId);
            }
            if (pageBean.online!= -1) {
                parameterMap.put("online", pageBean.online);
            }


            if (!TextUtils.isEmpty(pageBean.produceId)) {
                parameterMap.put("produceId", pageBean.produceId);
            }
            if (!TextUtils.isEmpty(pageBean.macAddress)) {
                parameterMap.put("macAddress", pageBean.macAddress);
            }
            if (pageBean.addState != -1) {
                parameterMap.put("addState", pageBean.addState);
            }
            if (pageBean.inputState != -1) {
                parameterMap.put("inputState", pageBean.inputState);
            }
            if (pageBean.resetState != -1) {
                parameterMap.put("resetState", pageBean.resetState);
            }
            if (pageBean.isClock != -1) {
                parameterMap.put("isClock", pageBean.isClock);
            }
        }
        return parameterMap;
    }
}
