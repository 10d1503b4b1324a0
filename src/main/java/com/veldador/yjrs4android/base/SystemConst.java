/*
 * Collects app-wide constants in one static class: analytics page and click event names, web page
 * and API addresses, short string keys, skin names, message type numbers and numeric screen codes
 * grouped in blocks by their leading digit. Every value is a literal except isAndroidQ, which is
 * computed once from the running device's SDK level when the class is first initialized. No field
 * here can be reassigned, so any class may read them at any time without ordering concerns.
 */
package com.veldador.yjrs4android.base;

import android.os.Build;

/**
 * Declares only public static final fields and keeps the implicit public constructor, though an
 * instance would hold no state of its own. String and int fields set from literals are
 * compile-time constants that Java copies into each class that reads them, so after changing a
 * value every reader must be recompiled.
 */
public class SystemConst {

    //埋点
    //首页
    public static final String PAGE_HOME = "app_index_page";
    //发现
    public static final String PAGE_DISCOVERY = "app_discover_page";
    //设备
    public static final String PAGE_DEVICE = "app_device_page";
    //我的
    public static final String PAGE_MY = "app_mine_page";
    //签到
    public static final String PAGE_SIGN = "app_calendar_page";

    //添加设备
    public static final String PAGE_DEVICE_ADD = "app_new_device_page";

    //孩子详情-添加
    public static final String PAGE_DEVICE_ADD_CHILD_ADD = "app_new_device_child_detail_page";

    //设备详情
    public static final String PAGE_DEVICE_DETAIL = "app_device_detail_page";

    //孩子详情
    public static final String PAGE_DEVICE_CHILD_DETAIL = "app_device_child_detail_page";

    //我的详情
    public static final String PAGE_PERSON = "app_mine_detail_page";

    //系统消息
    public static final String PAGE_MSG_SYS = "app_system_notice_page";
    //通知消息
    public static final String PAGE_MSG_NOTICE = "app_notice_page";

    //支付
    public static final String PAGE_PAY = "app_payment_page";

    //商品列表
    public static final String PAGE_PRODUCT_LIST = "app_product_list_page";

    //客服
    public static final String PAGE_KEFU = "app_customer_service_page";

    //设置
    public static final String PAGE_SETTING = "app_setting_page";

    //登录
    public static final String PAGE_LOGIN = "app_login_page";

    //登录-手机号登录
    public static final String PAGE_LOGIN_PHONE = "app_login_phone_page";

    //协议-
    public static final String TERMS = "https://console.vendor.example/protocolApi/userAgreementPage";
    //隐私
    public static final String PRIVACY = "https://console.vendor.example/protocolApi/privacyPolicyPage";

    //常见问题
    public static final String QUESTION = "https://console.vendor.example/commonProblemApi/problemListPage";

    //产品说明
    public static final String GUIDE = "https://console.vendor.example/commonProblemApi/productGuideListPage";

    //APP更新
    public static final String URL_APP_UPDATE = "https://api.vendor.example/v1/appInfo/getAppInfo";
    //首页-点击签到
    public static final String CLICK_HOME_SIGN = "clock_in_event";
    //首页-切换孩子
    public static final String CLICK_HOME_CHANGE_CHILD = "change_child_event";
    //首页-日历
    public static final String CLICK_HOME_CALENDAR = "calendar_event";
    //首页-去添加设备
    public static final String CLICK_HOME_DEVICE_ADD = "home_add_device_event";
    //首页-日视训练
    public static final String CLICK_HOME_TRAIN_DAY = "day_train_event";

    //签到-tab-日
    public static final String CLICK_SIGN_TAB_DAY = "calendar_tab_day_event";
    //签到-tab-月
    public static final String CLICK_SIGN_TAB_MONTH = "calendar_tab_monthly_event";
    //签到-日-点击日期
    public static final String CLICK_SIGN_DAY_DATE = "calendar_day_event";
    //签到-月-点击日期
    public static final String CLICK_SIGN_MONTH_DATE = "calendar_monthly_event";
    //签到-翻牌子打卡
    public static final String CLICK_SIGN_SIGN = "calendar_clock_in_event";


    //发现-点击广告
    public static final String CLICK_DISCOVERY_BANNER = "discover_banner_event";
    //发现-专家点击
    public static final String CLICK_DISCOVERY_EXPERT = "discover_expert_event";
    //发现-专家点击-查看更多
    public static final String CLICK_DISCOVERY_EXPERT_MORE = "discover_more_expert_event";
    //发现-日视之源点击
    public static final String CLICK_DISCOVERY_RECOMMEND = "discover_recommend_event";
    //发现-日视之源-查看更多
    public static final String CLICK_DISCOVERY_RECOMMEND_MORE = "discover_more_recommend_event";
    //发现-日视之源详情--分享点击
    public static final String CLICK_DISCOVERY_RECOMMEND_SHARE = "discover_recommend_detail_share_event";

    //设备-添加新设备
    public static final String CLICK_DEVICE_DEVICE_ADD = "device_add_new_event";
    //设备-添加孩子
    public static final String CLICK_DEVICE_DEVICE_CHILD_ADD = "device_add_new_child_event";
    //设备-删除设备
    public static final String CLICK_DEVICE_DEVICE_UNBIND = "unbuild_device_event";
    //设备-进入设备详情
    public static final String CLICK_DEVICE_DEVICE_DETAIL = "device_detail_event";
    //设备-进入孩子详情
    public static final String CLICK_DEVICE_DEVICE_CHILD = "device_detail_child_event";
    //添加设备-扫码
    public static final String CLICK_DEVICE_SCAN = "device_scan_event";
    //添加设备-商品列表
    public static final String CLICK_DEVICE_PRODUCT = "product_list_event";
    //添加设备-商品列表-查看详情
    public static final String CLICK_DEVICE_PRODUCT_MORE = "product_more_event";

    //添加设备-开启连接
    public static final String CLICK_DEVICE_ADD_LINK = "blue_link_device_event";
    //添加设备-添加设备成功
    public static final String CLICK_DEVICE_ADD_ADD = "add_new_device_event";
    //添加设备-添加孩子
    public static final String CLICK_DEVICE_ADD_INPUT_CHILD = "add_new_child_event";
    //添加设备-开启日视训练计划
    public static final String CLICK_DEVICE_ADD_INPUT_CHILD_TRAIN = "go_to_train_event";
    //添加设备-跳过
    public static final String CLICK_DEVICE_ADD_SKIP = "add_new_device_pass_event";
    //添加设备-连接wifi
    public static final String CLICK_DEVICE_ADD_WIFI = "wifi_checkbox_event";
    //添加设备-重新配网
    public static final String CLICK_DEVICE_ADD_RESET_NET = "reset_wifi_event";
    //添加设备-重新搜索设备
    public static final String CLICK_DEVICE_ADD_SEARCH = "blue_research_event";

    //我的-我的头像
    public static final String CLICK_MY_AVATAR = "mine_profile_event";
    //我的-我的消息
    public static final String CLICK_MY_MSG = "mine_notice_event";
    //我的-我的订单
    public static final String CLICK_MY_ORDER = "mine_order_event";
    //我的-周报
    public static final String CLICK_MY_REPORT_WEEK = "mine_weekly_data_event";
    //我的-周报-分享
    public static final String CLICK_MY_REPORT_WEEK_SHARE = "weekly_date_share_event";
    //我的-月报
    public static final String CLICK_MY_REPORT_MONTH = "mine_monthly_data_event";
    //我的-月报-分享
    public static final String CLICK_MY_REPORT_MONTH_SHARE = "monthly_date_share_event";


    //接口常量

    public static final String DEFAULT_SERVER = "https://api.vendor.example/";

    /**
     * A key name rather than a token value; its text mirrors the constant's name, as the other key
     * strings below do.
     */
    public static final String TOKEN = "token";

    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";

    /**
     * Profile field keys; each literal is the camel-case form of its constant name, for example
     * NICK_NAME holds nickName and AVATAR_URL holds avatarUrl.
     */
    public static final String NICK_NAME = "nickName";
    public static final String APPELLATION = "appellation";
    public static final String AVATAR_URL = "avatarUrl";
    public static final String PHONE = "phone";
    public static final String GENDER = "gender";

    public static final String SHOW_PRIVACY = "showPrivacy";

    public static final String KEFU_PHONE = "4000000000";
    public static final String KEFU_IM = "KEFU_IM_ID_PLACEHOLDER";

    /**
     * State keys in the same camel-case style; the four strings all differ, so none of these keys
     * can collide with another.
     */
    public static final String HAS_DEVICE = "hasDevice";
    public static final String SHOW_ADD_DEVICE = "showAddDevice";
    public static final String REFRESH_DEVICE = "refreshDevice";
    public static final String PERSON_INFO = "personInfo";


    /**
     * Skin names matched as strings; String equality is case-sensitive, so a value such as Green
     * would not equal SKIN_GREEN.
     */
    public static final String SKIN_DEFAULT = "default";
    public static final String SKIN_GREEN = "green";

    /**
     * Two distinct message type numbers, 1 and 2; any other int matches neither constant.
     */
    public static final int MSG_TYPE_SYS = 1;
    public static final int MSG_TYPE_NOTICE = 2;

    /**
     * True when the device runs API level 29, Build.VERSION_CODES.Q, or newer. Because it is
     * computed rather than a literal, callers read it at run time instead of copying it, and it
     * stays fixed for the life of the process once the class is initialized.
     */
    public static final boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Screen codes are grouped by thousands: 1xxx home and sign, 2xxx discovery, 3xxx device, 4xxx
     * product and address, 5xxx order, 6xxx my page, reports and person, 7xxx pay, web, messages
     * and customer service. Within each block numbers run up from x001 with no gaps and every code
     * shown is distinct; a new screen should take the next free number in its block to keep that
     * so.
     */
    public static final int CODE_HOME = 1001;
    public static final int CODE_SIGN = 1002;

    public static final int CODE_DISCOVERY = 2001;
    public static final int CODE_EXPERT_MORE = 2002;
    public static final int CODE_EXPERT_DETAIL = 2003;
    public static final int CODE_CONTENT_MORE = 2004;
    public static final int CODE_CONTENT_DETAIL = 2005;

    /**
     * Device block, 3001 to 3006; the Bluetooth and Wi-Fi steps each get their own code between
     * add and detail.
     */
    public static final int CODE_DEVICE = 3001;
    public static final int CODE_DEVICE_ADD = 3002;
    public static final int CODE_DEVICE_BLE = 3003;
    public static final int CODE_DEVICE_WIFI = 3004;
    public static final int CODE_DEVICE_DETAIL = 3005;
    public static final int CODE_DEVICE_CHILD_DETAIL = 3006;

    /**
     * Product and address block, 4001 to 4005, sharing the 4xxx range though it covers two areas.
     */
    public static final int CODE_PRODUCT_MORE = 4001;
    public static final int CODE_PRODUCT_DETAIL = 4002;
    public static final int CODE_ADDRESS = 4003;
    public static final int CODE_ADDRESS_EDIT = 4004;
    public static final int CODE_ADDRESS_ADD = 4005;

    /**
     * Order block, 5001 to 5006, with CODE_ORDER_SURE as its last entry.
     */
    public static final int CODE_ORDER_DETAIL = 5001;
    public static final int CODE_ORDER_UNPAID = 5002;
    public static final int CODE_ORDER_UNRECEIVED = 5003;
    public static final int CODE_ORDER_RETURN = 5004;
    public static final int CODE_ORDER_ALL = 5005;
    public static final int CODE_ORDER_SURE = 5006;

    /**
     * CODE_MY opens the 6xxx block at 6001; the report and person codes after the blank line
     * continue it at 6002 to 6004.
     */
    public static final int CODE_MY = 6001;

    public static final int CODE_WEEK_REPORT = 6002;
    public static final int CODE_MONTH_REPORT = 6003;
    public static final int CODE_PERSON = 6004;

    /**
     * Last block, 7001 to 7005; the message codes 7003 and 7004 are separate numbers from
     * MSG_TYPE_SYS and MSG_TYPE_NOTICE, which use 1 and 2.
     */
    public static final int CODE_PAY = 7001;
    public static final int CODE_WEB = 7002;
    public static final int CODE_MSG_SYS = 7003;
    public static final int CODE_MSG_NOTICE = 7004;
    public static final int CODE_KEFU = 7005;


}
