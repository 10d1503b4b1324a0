package com.veldador.yjrs4android.retrofit;

import com.veldador.yjrs4android.base.ResponModel;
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 接口地址
 */
public interface RetrofitApiService {
    /*手机号登录*/
    @FormUrlEncoded
    @POST("v1/login/phoneLogin")
    Observable<ResponModel<LoginBean>> login(@FieldMap HashMap<String, Object> params);

    /*第三方登录*/
    @FormUrlEncoded
    @POST("v1/login/thirdPartyLogin")
    Observable<ResponModel<LoginBean>> thirdQuickLogin(@FieldMap HashMap<String, Object> params);

    /*发送验证码*/
    @FormUrlEncoded
    @POST("v1/login/sendVerCode")
    Observable<ResponModel> getVerifyCode(@FieldMap HashMap<String, Object> params);

    /*登录注册*/
    @FormUrlEncoded
    @POST("v1/login/loginOrRegister")
    Observable<ResponModel<LoginBean>> verifyLogin(@FieldMap HashMap<String, Object> params);

    /*退出登录*/
    @FormUrlEncoded
    @POST("v1/login/logout")
    Observable<ResponModel> logout(@Field("token") String token);

    /*绑定推送注册id*/
    @FormUrlEncoded
    @POST("v1/member/bindRegistrationId")
    Observable<ResponModel> bindRegistrationId(@FieldMap HashMap<String, Object> params);

    /*中间小贴士*/
    @FormUrlEncoded
    @POST("v1/device/getAppEntranceInfo")
    Observable<ResponModel<TipsBean>> getTips(@Field("token") String token);

    /*获取首页顶部信息*/
    @FormUrlEncoded
    @POST("v2/training/getUserTrainingStatistics")
    Observable<ResponModel<HomeTopBean>> getHomeTop(@FieldMap HashMap<String, Object> params);

    /*获取当前计划*/
    @FormUrlEncoded
    @POST("v2/training/getUserTrainingContent")
    Observable<ResponModel<HomePlanBean>> getPlan(@FieldMap HashMap<String, Object> params);

    /*获取今日视力进步*/
    @FormUrlEncoded
    @POST("v1/training/getChildStatistics")
    Observable<ResponModel<List<VisionBean>>> getVision(@FieldMap HashMap<String, Object> params);

    /*分享报告截图*/
    @FormUrlEncoded
    @POST("v1/member/getGenerateScreenshot")
    Observable<ResponModel<String>> getReportShare(@FieldMap HashMap<String, Object> params);

    /*应用列表*/
    @FormUrlEncoded
    @POST("v1/device/getDeviceAppList")
    Observable<ResponModel<StudyGameAppsBean>> getStudyGameApps(@FieldMap HashMap<String, Object> params);

    /*改变应用状态*/
    @FormUrlEncoded
    @POST("v1/device/changeDeviceAppState")
    Observable<ResponModel> setStudyGameAppsState(@FieldMap HashMap<String, Object> params);

    /*获取未读消息*/
    @FormUrlEncoded
    @POST("v1/message/getUnreadCount")
    Observable<ResponModel<MsgUnReadBean>> getMsgUnRead(@Field("token") String token);

    /*获取消息列表*/
    @FormUrlEncoded
    @POST("v1/message/getMessageList")
    Observable<ResponModel<List<MsgBean>>> getMsgList(@FieldMap HashMap<String, Object> params);

    /*已读未读消息*/
    @FormUrlEncoded
    @POST("v1/message/messageRead")
    Observable<ResponModel> getMsgRead(@FieldMap HashMap<String, Object> params);

    /*获取家庭成员*/
    @FormUrlEncoded
    @POST("v1/member/getFamilyMemberList")
    Observable<ResponModel<List<FamilyMemberBean>>> getFamilyMember(@Field("token") String token);

    /*更新家庭成员*/
    @FormUrlEncoded
    @POST("v1/member/addOrDelFamilyMember")
    Observable<ResponModel> updateFamilyMember(@FieldMap HashMap<String, Object> params);

    /*月数据*/
    @FormUrlEncoded
    @POST("v2/training/getChildMonthlyStatistics")
    Observable<ResponModel<List<RecordBean>>> getMonthRecord(@FieldMap HashMap<String, Object> params);

    /*周数据*/
    @FormUrlEncoded
    @POST("v2/training/getChildWeeklyStatistics")
    Observable<ResponModel<List<RecordBean>>> getWeekRecord(@FieldMap HashMap<String, Object> params);

    /*获取关于界面数据*/
    @POST("v1/aboutUs/getAboutUsInfo")
    Observable<ResponModel<AboutUsBean>> getAboutUsInfo();

    /*获取支付宝认证信息*/
    @POST("v1/member/getAuthInfo")
    Observable<ResponModel<String>> getAlipayAuthInfo();

    /*更新成员个人信息*/
    @FormUrlEncoded
    @POST("v1/member/updateMemberInfo")
    Observable<ResponModel> updatePersonInfo(@FieldMap HashMap<String, Object> params);

    /*获取成员个人信息*/
    @FormUrlEncoded
    @POST("v1/member/getMemberInfo")
    Observable<ResponModel<PersonInfoBean>> getPersonInfo(@Field("token") String token);

    /*获取设备列表*/
    @FormUrlEncoded
    @POST("v1/device/getMemberDeviceList")
    Observable<ResponModel<List<DeviceBean>>> getDeviceList(@FieldMap HashMap<String, Object> params);

    /*获取设备详情*/
    @FormUrlEncoded
    @POST("v1/device/getMemberDeviceInfo")
    Observable<ResponModel<DeviceInfoBean>> getDeviceInfo(@FieldMap HashMap<String, Object> params);

    /*解绑设备*/
    @FormUrlEncoded
    @POST("v1/device/relieveMemberDevice")
    Observable<ResponModel> unbindDevice(@FieldMap HashMap<String, Object> params);

    /*绑定设备*/
    @FormUrlEncoded
    @POST("v1/device/bindDevice")
    Observable<ResponModel<BindDeviceBean>> bindDevice(@FieldMap HashMap<String, Object> params);

    /*判断设备是否绑定*/
    @FormUrlEncoded
    @POST("v1/device/hasBinding")
    Observable<ResponModel> canBindDevice(@FieldMap HashMap<String, Object> params);

    /*推荐设备*/
    @FormUrlEncoded
    @POST("v1/device/getRecommendDevice")
    Observable<ResponModel<List<RecommendDeviceBean>>> getRecommendDevice(@FieldMap HashMap<String, Object> params);

    /*获取地址管理的url*/
    @FormUrlEncoded
    @POST("v1/member/getManageAddressUrl")
    Observable<ResponModel<UrlAddressBean>> getAddressManager(@Field("token") String token);

    /*发现页*/
    @FormUrlEncoded
    @POST("v1/discover/getDiscoverInfo")
    Observable<ResponModel<DiscoveryBean>> getDiscovery(@Field("token") String token);

    /*获取孩子信息*/
    @FormUrlEncoded
    @POST("v1/device/getMemberChildInfo")
    Observable<ResponModel<ChildInfoBean>> getChildInfo(@FieldMap HashMap<String, Object> params);

    /*更新孩子信息*/
    @FormUrlEncoded
    @POST("v1/device/addOrUpdateMemberChildInfo")
    Observable<ResponModel> updateChildInfo(@FieldMap HashMap<String, Object> params);

    /*设备添加孩子信息*/
    @FormUrlEncoded
    @POST("v1/device/addMemberDeviceChild")
    Observable<ResponModel> deviceAddChild(@FieldMap HashMap<String, Object> params);

    /*获取训练计划*/
    @FormUrlEncoded
    @POST("v1/training/getUserTrainingPlan")
    Observable<ResponModel<List<TrainPlanBean>>> getTrainPlan(@FieldMap HashMap<String, Object> params);

    /*统计界面训练数据*/
    @FormUrlEncoded
    @POST("v1/training/getUserTrainingStatistics")
    Observable<ResponModel<TrainStatisticsBean>> getTrainStatistics(@FieldMap HashMap<String, Object> params);

    /*签到*/
    @FormUrlEncoded
    @POST("v1/training/takeSignIn")
    Observable<ResponModel> signTask(@FieldMap HashMap<String, Object> params);

    /*获取支付宝支付订单*/
    @FormUrlEncoded
    @POST("v1/order/getAliPayUnifiedorder")
    Observable<ResponModel<AliPayInfoBean>> getAliPayInfo(@FieldMap HashMap<String, Object> params);

    /*获取微信支付订单*/
    @FormUrlEncoded
    @POST("v1/order/getWxUnifiedorder")
    Observable<ResponModel<WXPayInfoBean>> getWXPayInfo(@FieldMap HashMap<String, Object> params);

    /*获取支付结果*/
    @FormUrlEncoded
    @POST("v1/order/getPayOrderStatus")
    Observable<ResponModel> getPayResult(@FieldMap HashMap<String, Object> params);

    /*获取订单详情*/
    @FormUrlEncoded
    @POST("v1/order/getOrderDetail")
    Observable<ResponModel<OrderBean>> getOrderInfo(@FieldMap HashMap<String, Object> params);

    /*更新设备权限*/
    @FormUrlEncoded
    @POST("v1/device/updateDevicePerm")
    Observable<ResponModel> updateDevicePerm(@FieldMap HashMap<String, Object> params);

    /*获取当前用户信息*/
    @FormUrlEncoded
    @POST("v2/member/getCurrentUserInfo")
    Observable<ResponModel<ChildBean>> getCurrentChild(@Field("token") String token);

    /*获取孩子列表*/
    @FormUrlEncoded
    @POST("v1/device/getMemberChildList")
    Observable<ResponModel<List<ChildBean>>> getChildList(@FieldMap HashMap<String, Object> params);

    /*设置当前用户*/
    @FormUrlEncoded
    @POST("v2/member/setCurrentUser")
    Observable<ResponModel> setCurrentChild(@FieldMap HashMap<String, Object> params);

    /*删除孩子*/
    @FormUrlEncoded
    @POST("/v1/device/removeChild")
    Observable<ResponModel> removeChild(@FieldMap HashMap<String, Object> params);

    /*修改当前用户*/
    @FormUrlEncoded
    @POST("v1/device/updateCurrentUser")
    Observable<ResponModel> updateCurrentUser(@FieldMap HashMap<String, Object> params);

    /*判断是否主账号*/
    @FormUrlEncoded
    @POST("v2/member/isMainAccount")
    Observable<ResponModel<MainAccountBean>> isMainAccount(@Field("token") String token);

    /**
     * 文件上传
     */
    @POST("v1/sys/uploadFile")
    Observable<ResponModel<String>> uploadFile(@Body RequestBody requestBody);

    /**
     * 关闭小贴士弹窗
     */
    @FormUrlEncoded
    @POST("v2/member/closeTips")
    Observable<ResponModel> closeTips(@FieldMap HashMap<String, Object> params);
}
