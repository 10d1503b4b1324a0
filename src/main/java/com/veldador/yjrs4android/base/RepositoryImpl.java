/*
 * Exposes each backend endpoint the app uses as one method that fetches the call from
 * getApiService and hands it to observeGo, inherited from BaseModel, together with a
 * MutableLiveData the caller owns. Results arrive through that LiveData rather than as a return
 * value, and every method except upLoad returns void. Request parameters come in either as a
 * caller-built HashMap or as a bare token string, matching the shape of the API service method
 * being called. A few calls add a ParamsBuilder carrying isShowDialog. upLoad builds a multipart
 * body and goes through upLoadFile instead of observeGo.
 */
package com.veldador.yjrs4android.base;

import androidx.lifecycle.MutableLiveData;

import com.veldador.yjrs4android.bean.AboutUsBean;
import com.veldador.yjrs4android.bean.AliPayInfoBean;
import com.veldador.yjrs4android.bean.BindDeviceBean;
import com.veldador.yjrs4android.bean.ChildBean;
import com.veldador.yjrs4android.bean.ChildInfoBean;
import com.veldador.yjrs4android.bean.DeviceBean;
import com.veldador.yjrs4android.bean.DeviceInfoBean;
import com.veldador.yjrs4android.bean.DiscoveryBean;
import com.veldador.yjrs4android.bean.FamilyMemberBean;
import com.veldador.yjrs4android.bean.HomePlanBean;
import com.veldador.yjrs4android.bean.HomeTopBean;
import com.veldador.yjrs4android.bean.LoginBean;
import com.veldador.yjrs4android.bean.MainAccountBean;
import com.veldador.yjrs4android.bean.MsgBean;
import com.veldador.yjrs4android.bean.MsgUnReadBean;
import com.veldador.yjrs4android.bean.OrderBean;
import com.veldador.yjrs4android.bean.PersonInfoBean;
import com.veldador.yjrs4android.bean.RecommendDeviceBean;
import com.veldador.yjrs4android.bean.RecordBean;
import com.veldador.yjrs4android.bean.StudyGameAppsBean;
import com.veldador.yjrs4android.bean.TipsBean;
import com.veldador.yjrs4android.bean.TrainPlanBean;
import com.veldador.yjrs4android.bean.TrainStatisticsBean;
import com.veldador.yjrs4android.bean.UrlAddressBean;
import com.veldador.yjrs4android.bean.VisionBean;
import com.veldador.yjrs4android.bean.WXPayInfoBean;
import com.veldador.yjrs4android.retrofit.uploadutils.UploadFileRequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Declares no instance fields. The methods differ only in which API service call they forward, the
 * Resource payload type they fill, and whether they pass a ParamsBuilder.
 */
public class RepositoryImpl extends BaseModel {

    private static final String TAG = "RepositoryImpl";

    /**
     * Uses the untyped Resource because no payload is read back. isShowDialog(true) is passed here
     * and also in login, verifyLogin and getReportShare, while most other methods call the
     * two-argument observeGo.
     */
    public void getVerifyCode(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().getVerifyCode(map), result, ParamsBuilder.build().isShowDialog(true));
    }

    /**
     * The HashMap is forwarded unchanged, so its keys must match what the API service's login
     * expects; this method checks none of them.
     */
    public void login(MutableLiveData<Resource<LoginBean>> result, HashMap<String, Object> map) {
        observeGo(getApiService().login(map), result, ParamsBuilder.build().isShowDialog(true));
    }

    public void verifyLogin(MutableLiveData<Resource<LoginBean>> result, HashMap<String, Object> map) {
        observeGo(getApiService().verifyLogin(map), result, ParamsBuilder.build().isShowDialog(true));
    }

    /**
     * Unlike login and verifyLogin, no ParamsBuilder is passed, so observeGo's own default for the
     * dialog flag applies here.
     */
    public void thirdQuickLogin(MutableLiveData<Resource<LoginBean>> result, HashMap<String, Object> map) {
        observeGo(getApiService().thirdQuickLogin(map), result);
    }

    public void getAlipayAuthInfo(MutableLiveData<Resource<String>> result) {
        // 支付宝授权串由服务端用其 RSA2 私钥签名后下发，私钥不放在客户端
        observeGo(getApiService().getAlipayAuthInfo(), result);
    }

    /**
     * Fills a list payload, so observers receive every VisionBean from one response in a single
     * Resource update.
     */
    public void getVision(MutableLiveData<Resource<List<VisionBean>>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getVision(map), result);
    }

    public void getTrainPlan(MutableLiveData<Resource<List<TrainPlanBean>>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getTrainPlan(map), result);
    }

    public void getTrainStatistics(MutableLiveData<Resource<TrainStatisticsBean>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getTrainStatistics(map), result);
    }

    public void signTask(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().signTask(map), result);
    }

    /**
     * Takes the token directly instead of a map. The same single-token shape is used by
     * getFamilyMember, getMsgUnread, getDiscovery, getAddressManager, logout, getCurrentChild,
     * isMainAccount and getTips.
     */
    public void getPersonInfo(MutableLiveData<Resource<PersonInfoBean>> result, String token) {
        observeGo(getApiService().getPersonInfo(token), result);
    }

    public void updatePersonInfo(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().updatePersonInfo(map), result);
    }

    public void getFamilyMember(MutableLiveData<Resource<List<FamilyMemberBean>>> result, String token) {
        observeGo(getApiService().getFamilyMember(token), result);
    }

    public void updateFamilyMember(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().updateFamilyMember(map), result);
    }

    public void getMsgList(MutableLiveData<Resource<List<MsgBean>>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getMsgList(map), result);
    }

    public void getMsgRead(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().getMsgRead(map), result);
    }

    /**
     * The method here is spelled getMsgUnread, while the API service method it forwards to is
     * getMsgUnRead.
     */
    public void getMsgUnread(MutableLiveData<Resource<MsgUnReadBean>> result, String token) {
        observeGo(getApiService().getMsgUnRead(token), result);
    }

    public void getDiscovery(MutableLiveData<Resource<DiscoveryBean>> result, String token) {
        observeGo(getApiService().getDiscovery(token), result);
    }

    /**
     * The only method that passes isShowDialog(false) explicitly, rather than omitting the builder
     * or passing true.
     */
    public void canBindDevice(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().canBindDevice(map), result, ParamsBuilder.build().isShowDialog(false));
    }

    /**
     * Unlike canBindDevice, this call returns a typed BindDeviceBean and passes no ParamsBuilder.
     */
    public void bindDevice(MutableLiveData<Resource<BindDeviceBean>> result, HashMap<String, Object> map) {
        observeGo(getApiService().bindDevice(map), result);
    }

    public void updateChildInfo(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().updateChildInfo(map), result);
    }

    public void removeChild(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().removeChild(map), result);
    }

    public void getChildList(MutableLiveData<Resource<List<ChildBean>>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getChildList(map), result);
    }

    public void getChildInfo(MutableLiveData<Resource<ChildInfoBean>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getChildInfo(map), result);
    }

    public void getDeviceList(MutableLiveData<Resource<List<DeviceBean>>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getDeviceList(map), result);
    }

    public void getDeviceInfo(MutableLiveData<Resource<DeviceInfoBean>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getDeviceInfo(map), result);
    }

    public void updateDevicePerm(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().updateDevicePerm(map), result);
    }

    public void updateCurrentUser(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().updateCurrentUser(map), result);
    }

    public void unbindDevice(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().unbindDevice(map), result);
    }

    public void getRecommendDevice(MutableLiveData<Resource<List<RecommendDeviceBean>>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getRecommendDevice(map), result);
    }

    public void getAddressManager(MutableLiveData<Resource<UrlAddressBean>> result, String token) {
        observeGo(getApiService().getAddressManager(token), result);
    }

    public void deviceAddChild(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().deviceAddChild(map), result);
    }

    /**
     * One of two methods, with getAlipayAuthInfo, that send no parameters, so nothing from the
     * caller reaches the request besides the LiveData.
     */
    public void getAboutUsInfo(MutableLiveData<Resource<AboutUsBean>> result) {
        observeGo(getApiService().getAboutUsInfo(), result);
    }

    public void getOrderInfo(MutableLiveData<Resource<OrderBean>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getOrderInfo(map), result);
    }

    public void getWXPayInfo(MutableLiveData<Resource<WXPayInfoBean>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getWXPayInfo(map), result);
    }

    /**
     * Returns an AliPayInfoBean for an order, separate from the auth string that getAlipayAuthInfo
     * fetches.
     */
    public void getAliPayInfo(MutableLiveData<Resource<AliPayInfoBean>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getAliPayInfo(map), result);
    }

    public void getPayResult(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().getPayResult(map), result);
    }

    public void bindRegistrationId(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().bindRegistrationId(map), result);
    }

    /**
     * The payload is a plain String, as in getAlipayAuthInfo and upLoad; this call also passes
     * isShowDialog(true).
     */
    public void getReportShare(MutableLiveData<Resource<String>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getReportShare(map), result, ParamsBuilder.build().isShowDialog(true));
    }

    /**
     * Sends only the token; this method does not clear any locally held login state.
     */
    public void logout(MutableLiveData<Resource> result, String token) {
        observeGo(getApiService().logout(token), result);
    }

    /**
     * 文件上传
     * 进度监听直接封装在这
     *
     * @param result :数据回调
     * @param file   :要上传的文件
     */
    public MutableLiveData<Resource<String>> upLoad(final MutableLiveData<Resource<String>> result, File file, int type, String token) {
        // Builds a multipart/form-data body with three parts in this order: token, type and file.
        // The expression type + "" turns the int into its decimal text, so 3 is sent as "3".
        // file.getName() keeps only the last path segment, so a file at /sdcard/pics/eye.jpg is
        // sent with the filename eye.jpg. The same result LiveData is given to
        // UploadFileRequestBody and later to upLoadFile, so the caller observes a single object
        // for this upload.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("type", type + "")
                .addFormDataPart("file", file.getName(), new UploadFileRequestBody(file, result))
                .build();
        // Unlike every other method, this one returns the value from upLoadFile instead of void.
        return upLoadFile(getApiService().uploadFile(requestBody), result, ParamsBuilder.build().isShowDialog(true));
    }

    /**
     * Uses the token-only shape, while setCurrentChild below takes a map, so reading and changing
     * the current child go through different parameter forms.
     */
    public void getCurrentChild(MutableLiveData<Resource<ChildBean>> result, String token) {
        observeGo(getApiService().getCurrentChild(token), result);
    }

    public void getHomeTop(MutableLiveData<Resource<HomeTopBean>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getHomeTop(map), result);
    }

    public void getPlan(MutableLiveData<Resource<HomePlanBean>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getPlan(map), result);
    }

    public void setCurrentChild(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().setCurrentChild(map), result);
    }

    /**
     * Untyped Resource; it pairs with getTips, which reads with a token while this call takes a
     * map.
     */
    public void closeTips(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().closeTips(map), result);
    }

    /**
     * The week and month variants fill the same List<RecordBean> type, so one observer can render
     * either; only the API service method differs.
     */
    public void getWeekRecord(MutableLiveData<Resource<List<RecordBean>>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getWeekRecord(map), result);
    }

    public void getMonthRecord(MutableLiveData<Resource<List<RecordBean>>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getMonthRecord(map), result);
    }

    /**
     * Fills a MainAccountBean from the token alone, with no map and no ParamsBuilder.
     */
    public void isMainAccount(MutableLiveData<Resource<MainAccountBean>> result, String token) {
        observeGo(getApiService().isMainAccount(token), result);
    }

    public void getStudyGameApps(MutableLiveData<Resource<StudyGameAppsBean>> result, HashMap<String, Object> map) {
        observeGo(getApiService().getStudyGameApps(map), result);
    }

    /**
     * Untyped Resource, so observers learn only whether the state change went through; the app
     * list itself comes from getStudyGameApps.
     */
    public void setStudyGameAppsState(MutableLiveData<Resource> result, HashMap<String, Object> map) {
        observeGo(getApiService().setStudyGameAppsState(map), result);
    }

    /**
     * Token-only like getPersonInfo. The typed TipsBean payload differs from closeTips, which
     * returns no data.
     */
    public void getTips(MutableLiveData<Resource<TipsBean>> result, String token) {
        observeGo(getApiService().getTips(token), result);
    }
}
