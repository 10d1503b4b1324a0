/*
 * Wraps one of three beans with a type tag fixed by whichever constructor was called. The adapter
 * can then ask a row for its type and unwrap its bean.
 */
package com.veldador.yjrs4android.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veldador.yjrs4android.bean.DeviceBean;
import com.veldador.yjrs4android.bean.DeviceSectionBean;
import com.veldador.yjrs4android.bean.RecommendDeviceBean;

/**
 * One row of DeviceMultiAdapter: a section heading (type 1), a device (2) or a recommended
 * product (3).
 */
public class DeviceItem implements MultiItemEntity {
    public static final int SECTION = 1;
    public static final int DEVICE = 2;
    public static final int RECOMMEND = 3;

    /**
     * Final and set once per constructor, so an item never changes type after it is added.
     */
    private final int mType;
    private final Object mData;

    public DeviceItem(DeviceSectionBean sectionBean) {
        mType = SECTION;
        mData = sectionBean;
    }

    public DeviceItem(DeviceBean deviceBean) {
        mType = DEVICE;
        mData = deviceBean;
    }

    public DeviceItem(RecommendDeviceBean recommendDeviceBean) {
        mType = RECOMMEND;
        mData = recommendDeviceBean;
    }

    @Override
    public int getItemType() {
        return mType;
    }

    /**
     * Returns the bean as Object; DeviceMultiAdapter passes it on so that the binder registered
     * for its class draws it.
     */
    public Object getData() {
        return mData;
    }

    /**
     * This is an unchecked cast, so call it only on DEVICE items or a ClassCastException follows.
     * The same rule holds for getRecommendDeviceBean with RECOMMEND items.
     */
    public DeviceBean getDeviceBean() {
        return (DeviceBean) mData;
    }

    public RecommendDeviceBean getRecommendDeviceBean() {
        return (RecommendDeviceBean) mData;
    }
}
