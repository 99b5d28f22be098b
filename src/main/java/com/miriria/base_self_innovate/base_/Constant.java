/*
 * App-wide constants: URL fields and flags, request type codes, ad position ids, broadcast action
 * strings and two-segment route paths. The URL fields and the DEBUG and RESET_URL flags are plain
 * static fields, not final, so any code can reassign them at runtime and every reader sees the
 * latest value. getAppVersion is the only method. It reads the package versionName through the
 * PackageManager and caches it in a private static field, so a failed lookup returns the last
 * cached value.
 */
package com.miriria.base_self_innovate.base_;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

public class Constant {


    /**
     * 静态域名
     */
    public static String STATIC_URL = "";

    /**
     * Starts empty and, like STATIC_URL, is not final, so it holds whatever value was last
     * assigned to it.
     */
    public static String PROXY_SERVER_URL = "";

    /**
     * 需要切换域名
     */
    public static boolean RESET_URL = false;
    /**
     * A mutable flag that defaults to false, so it stays off unless some code sets it.
     */
    public static boolean DEBUG = false;

    /**
     * Two alternative proxy addresses; they are also mutable rather than final.
     */
    public static String PROXY_SERVER_URL1 = "https://proxy-one.example/icon/1604732575732-200-76-1.png";
    public static String PROXY_SERVER_URL2 = "https://proxy-two.example/icon/1604732576042-200-76-1.png";


    /**
     * A fixed integer, unrelated to the versionName that getAppVersion reads at runtime.
     */
    public static final int VERSION = 1;

    /**
     * QQ 分享
     */
    public static final String APPID = "YOUR_QQ_APP_ID";

    /**
     * 获取当前项目版本号
     */
    private static String appVersion = "";

    /**
     * Overwrites the cached appVersion on each successful call. If getPackageInfo throws, the
     * method returns the value from the last success, or the empty string if no call has succeeded
     * yet.
     */
    public static String getAppVersion(Context context) {
        try {
            // Passing 0 as flags asks for basic package info only. versionName can be null when
            // the package declares no version name, and then null is returned.
            appVersion = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is swallowed after printing, so callers never see the failure.
            e.printStackTrace();
        }
        return appVersion;
    }


    /**
     * 刷新
     */
    public static final int REQUEST_REFRESH = 1;
    /**
     * 加载更多
     */
    public static final int REQUEST_MORE = 2;

    /**
     * 本地音频
     */
    public static final String USER_VOICE_LOCAL = Environment.getExternalStorageDirectory() + "/nnxx/Downloader/voice/";


    /**
     * 包名
     */
    public static final String PACKAGE = "com.tongda.tcrl";

    /**
     * 包ID
     */
    public static final int PACKAGE_ID = 0;


    public static final String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";//开屏
    public static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";//banner
    public static final String CONTENT_AD_POS_ID = "YOUR_CONTENT_AD_POS_ID";//信息流id
    public static final String UNIFIED_VIDEO_PICTURE_ID_LARGE = "YOUR_UNIFIED_VIDEO_PICTURE_ID";
    /**
     * 微信支付动态广播
     */
    public static final String RECHARGE_SUCCESS = "com.tongda.tcrl.RECHARGE_SUCCESS";
    /**
     * 微信支付关闭
     */
    public static final String WEPAY_DISSMISS = "com.tongda.tcrl.WXPAY_DISSMISS";

    /**
     * 微信支付失败
     */
    public static final String WEPAY_PAY_FAIL = "com.tongda.tcrl.WEPAY_PAY_FAIL";


    /**
     * 登录成功
     */
    public static final String WEPAY_LOGIN_SUCCESS = "com.tongda.tcrl.WEPAY_LOGIN_SUCCESS";

    /**
     * 活动红点
     */
    public static final String SHOW_MESSAGE_RED = "com.tongda.tcrl.SHOW_MESSAGE_RED";


    /**
     * 公用路由类型
     * 未成年
     */
    public static final String ARC_LOGIN = "/app/ARC_LOGIN";
    /**
     * These three share the /app/ group with ARC_LOGIN above.
     */
    public static final String ARC_HOME = "/app/ARC_HOME";
    public static final String ARC_CHAT = "/app/ARC_CHAT";
    public static final String ARC_FEEDBACK = "/app/ARC_FEEDBACK";


    /**
     * A single route in its own editinformation group.
     */
    public static final String AROUTER_OTHER_PERSON_INFO = "/editinformation/otherPersonInfo";
    /**
     * 主页面
     */
    public static final String AROUTER_MAIN = "/app/main";

    /**
     * Routes in the login and register module all start with /module_login_register/.
     */
    public static final String AROUT_PROTOCOL = "/module_login_register/protocol";

    public static final String AROUTER_LOGIN = "/module_login_register/login";
    public static final String AROUTER_NOTE_LOGIN = "/module_login_register/note_login";
    public static final String AROUTER_GUIDE_VIP = "/module_login_register/guide_vip";
    public static final String AROUTER_SEX = "/module_login_register/sex";


    /**
     * A chat route in its own group, separate from ARC_CHAT, which sits under /app/.
     */
    public static final String AROUTER_CHAT = "/chat/chat";


    /**
     * 视频路由
     */

    public static final String AROUTER_VIDEO = "/video_module/video_detail";

    /**
     * 商城相关
     */
    //自定义地址列表
    public static final String AROUTER_ADDRESS = "/shop/address";
    //商品详情
    public static final String AROUTER_COMMODITY = "/shop/commodity";

    //确认订单
    public static final String AROUTER_CONFIRM = "/shop/confirm";
    //订单列表
    public static final String AROUTER_ORDER_LIST = "/shop/orderlist";


    //相册列表
    public static final String AROUTER_ALBUM_LIST = "/photo_album/album_list";
    //相册详情
    public static final String AROUTER_ALBUM_DETAIL = "/photo_album/album_detail";
    //账单明细
    public static final String AROUTER_BILL = "/photo_album/bill";
    //可提现金券
    public static final String AROUTER_COIN = "/photo_album/coin";
    //VIP
    public static final String AROUTER_VIP = "/vip/vip";
    //青少年保护
    public static final String AROUTER_TEENAGER = "/teenager/teenager";
    //退出青少年保护
    public static final String AROUTER_QUIT_TEENAGER = "/teenager/quitteenager";
    //关闭后的青少年界面
    public static final String AROUTER_CLOSE_TEENAGER = "/teenager/closeteenager";
    //设置
    public static final String AROUTER_SETTING = "/app/setting";
    //编辑资料
    public static final String AROUTER_EDITUSERINFO = "/app/edit_user_info";
    /**
     * 新建动态
     */
    public static final String AROUTER_ISSUE_DYNAMIC = "/app/issue_dynamic";

    /**
     * 用户详情
     */
    public static final String AROUTER_OTHER_INFO = "/app/other_info";

}
