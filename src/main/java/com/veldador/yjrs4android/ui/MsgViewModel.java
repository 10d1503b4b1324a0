/*
 * Builds request parameters for message and child calls and hands them to the repository together
 * with the LiveData that should receive each answer. Each LiveData is created lazily by its getter
 * and then kept, so the screen that observes it and the call that fills it share one instance
 * whichever comes first. Every call reads the saved token from SPUtils at call time, passing it
 * either inside a parameter map or as a plain argument.
 */
package com.veldador.yjrs4android.ui;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.veldador.yjrs4android.base.BaseViewModel;
import com.veldador.yjrs4android.base.RepositoryImpl;
import com.veldador.yjrs4android.base.Resource;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.ChildBean;
import com.veldador.yjrs4android.bean.MsgBean;
import com.veldador.yjrs4android.bean.MsgUnReadBean;
import com.veldador.yjrs4android.bean.TipsBean;
import com.veldador.yjrs4android.bean.UrlAddressBean;

import java.util.HashMap;
import java.util.List;

public class MsgViewModel extends BaseViewModel<RepositoryImpl> {
    private MutableLiveData<Resource<List<ChildBean>>> mChildListLiveData;
    /**
     * Holds system-message pages; the no-argument getter and getMsgListLiveData(int) both return
     * it.
     */
    private MutableLiveData<Resource<List<MsgBean>>> mMsgListLiveData;
    /**
     * Holds notice pages; it is reached only through getMsgListLiveData(int) with a type other
     * than MSG_TYPE_SYS.
     */
    private MutableLiveData<Resource<List<MsgBean>>> mNoticeListLiveData;
    private MutableLiveData<Resource> mSetCurrentChildLiveData;
    private MutableLiveData<Resource> mMsgReadLiveData;
    private MutableLiveData<Resource<MsgUnReadBean>> mMsgUnreadLiveData;
    private MutableLiveData<Resource<UrlAddressBean>> mAddressManagerLiveData;
    private MutableLiveData<Resource<String>> mReportShareLiveData;
    private MutableLiveData<Resource<TipsBean>> mTipsBeanLiveData;

    public MsgViewModel(@NonNull Application application) {
        super(application);
    }

    public void getChildList(String deviceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        // TextUtils.isEmpty is true for both null and an empty string, and in either case the
        // deviceId key is left out of the request.
        if (!TextUtils.isEmpty(deviceId))
            params.put("deviceId", deviceId);
        getRepository().getChildList(getChildListLiveData(), params);
    }

    public void setCurrentChild(String childId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("childId", childId);
        getRepository().setCurrentChild(getSetCurrentChildLiveData(), params);
    }

    public void getMsgList(int type, int pageNo, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        // The type is sent to the server and also picks the LiveData passed to the repository, so
        // each answer lands in the list of the type that was asked for.
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        getRepository().getMsgList(getMsgListLiveData(type), params);
    }

    /**
     * 获取报告分享链接
     */
    public void getReportShare(String url) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("url", url);
        getRepository().getReportShare(getReportShareLiveData(), params);
    }

    public void getMsgRead(String msgId, int source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("msgId", msgId);
        params.put("source", source);
        getRepository().getMsgRead(getMsgReadLiveData(), params);
    }

    public void getMsgUnread() {
        // This call and the two below send the token as a bare argument instead of a parameter
        // map.
        getRepository().getMsgUnread(getMsgUnreadLiveData(), SPUtils.getInstance().getString("token"));
    }

    public void getAddressManager() {
        getRepository().getAddressManager(getAddressManagerLiveData(), SPUtils.getInstance().getString("token"));
    }

    public void getTips() {
        getRepository().getTips(getTipsBeanLiveData(), SPUtils.getInstance().getString("token"));
    }

    /**
     * Like every getter below, this creates its LiveData on first use and returns the same
     * instance afterwards.
     */
    public MutableLiveData<Resource<List<ChildBean>>> getChildListLiveData() {
        if (mChildListLiveData == null) {
            mChildListLiveData = new MutableLiveData<>();
        }
        return mChildListLiveData;
    }

    public MutableLiveData<Resource> getSetCurrentChildLiveData() {
        if (mSetCurrentChildLiveData == null) {
            mSetCurrentChildLiveData = new MutableLiveData<>();
        }
        return mSetCurrentChildLiveData;
    }

    /**
     * This is also the system-message list that getMsgListLiveData(int) returns for MSG_TYPE_SYS.
     */
    public MutableLiveData<Resource<List<MsgBean>>> getMsgListLiveData() {
        if (mMsgListLiveData == null) {
            mMsgListLiveData = new MutableLiveData<>();
        }
        return mMsgListLiveData;
    }

    /**
     * The list of one type: system messages (1) and notices (2) each answer into their own
     * LiveData, so a late answer for one tab never reaches the other.
     */
    public MutableLiveData<Resource<List<MsgBean>>> getMsgListLiveData(int type) {
        // Only MSG_TYPE_SYS is routed here. Every other value falls through to the notice list,
        // including a value that is neither type.
        if (type == SystemConst.MSG_TYPE_SYS) {
            return getMsgListLiveData();
        }
        if (mNoticeListLiveData == null) {
            mNoticeListLiveData = new MutableLiveData<>();
        }
        return mNoticeListLiveData;
    }

    /**
     * MsgDetailActivity observes this before calling getMsgRead, so the success of marking a
     * message read reaches that screen.
     */
    public MutableLiveData<Resource> getMsgReadLiveData() {
        if (mMsgReadLiveData == null) {
            mMsgReadLiveData = new MutableLiveData<>();
        }
        return mMsgReadLiveData;
    }

    public MutableLiveData<Resource<MsgUnReadBean>> getMsgUnreadLiveData() {
        if (mMsgUnreadLiveData == null) {
            mMsgUnreadLiveData = new MutableLiveData<>();
        }
        return mMsgUnreadLiveData;
    }

    public MutableLiveData<Resource<UrlAddressBean>> getAddressManagerLiveData() {
        if (mAddressManagerLiveData == null) {
            mAddressManagerLiveData = new MutableLiveData<>();
        }
        return mAddressManagerLiveData;
    }

    public MutableLiveData<Resource<String>> getReportShareLiveData() {
        if (mReportShareLiveData == null) {
            mReportShareLiveData = new MutableLiveData<>();
        }
        return mReportShareLiveData;
    }

    public MutableLiveData<Resource<TipsBean>> getTipsBeanLiveData() {
        if (mTipsBeanLiveData == null) {
            mTipsBeanLiveData = new MutableLiveData<>();
        }
        return mTipsBeanLiveData;
    }
}
