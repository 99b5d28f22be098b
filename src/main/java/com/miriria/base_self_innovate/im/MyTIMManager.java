/*
 * A lazily created singleton that sets up the Tencent IM SDK and passes incoming messages to a
 * single app listener. initTim initializes the SDK only in the main process. The user
 * configuration and the message listener are applied in every process that calls it. Each batch of
 * new messages goes to the listener held in a field that setOnNewMessageListener replaces. IMLogin
 * and IMLogout only call the SDK and log the result; callers get no result back.
 */
package com.miriria.base_self_innovate.im;

import android.os.Environment;
import android.util.Log;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.session.SessionWrapper;

import java.util.List;

public class MyTIMManager {
    /**
     * volatile makes another thread that reads INSTANCE outside the lock see a fully constructed
     * object, which double-checked locking depends on.
     */
    private static volatile MyTIMManager INSTANCE = null;
    /**
     * One slot only: each setOnNewMessageListener call replaces the previous listener, and while
     * it is null, incoming messages are not forwarded.
     */
    private newMessageListener listener;
    private static String TAG = "MyTIMManager";

    public static MyTIMManager getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (INSTANCE == null) {
            synchronized (MyTIMManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MyTIMManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only TIMManager init sits inside the main-process check. The user config and message
     * listener below are set no matter which process calls this.
     */
    public void initTim(int sdkAppId) {
        // 注意设备多开以及插件化需要过滤对于非主进程的初始化
        if (SessionWrapper.isMainProcess(BaseApplication.getINSTANCE())) {
            //初始化 SDK 基本配置
            TIMSdkConfig config = new TIMSdkConfig(sdkAppId)
                    //开启日志打印
                    .enableLogPrint(true)
                    //日志级别
                    .setLogLevel(3)
                    //日志存储路径
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");

            //初始化SDK
            TIMManager.getInstance().init(BaseApplication.getINSTANCE(), config);
        }
        //基本用户配置，参见基本配置一节
        TIMUserConfig userConfig = new TIMUserConfig()
                //用户状态变化的监听，如掉线、票据过期
                .setUserStatusListener(new TIMUserStatusListener() {
                    // Forced offline and signature expiry are only logged here; the app is not
                    // notified.
                    @Override
                    public void onForceOffline() {
                        Log.i(TAG, "onForceOffline");
                    }

                    @Override
                    public void onUserSigExpired() {
                        Log.i(TAG, "onUserSigExpired");
                    }
                })
                //连接状态的监听，如连接中、连接成功、连接失败
                .setConnectionListener(new TIMConnListener() {
                    // Connection, group and refresh callbacks are registered with empty bodies, so
                    // those events have no effect.
                    @Override
                    public void onConnected() {

                    }

                    @Override
                    public void onDisconnected(int code, String desc) {

                    }

                    @Override
                    public void onWifiNeedAuth(String name) {

                    }
                })
                //群组事件监听，如加入、退出
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {

                    }
                })
                //刷新会话和好友关系链
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {

                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {

                    }
                });

        // 保持消息自动上报已读状态
        userConfig.disableAutoReport(false);
        // 打开消息已读回执（开启后可以获取消息对端的已读信息)
        userConfig.enableReadReceipt(true);
        //设置配置给SDK
        TIMManager.getInstance().setUserConfig(userConfig);

        // Reads the listener field each time a batch arrives, so a listener set after initTim
        // still receives messages.
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                if (listener != null) {
                    listener.onNewMessage(msgs);
                }
                // Returning false leaves the messages unconsumed, so other SDK message listeners
                // still receive them.
                return false;
            }
        });
    }

    /**
     * The outcome is only written to the log. Callers cannot tell whether login succeeded.
     */
    public void IMLogin(String identify, String userSig) {
        TIMManager.getInstance().login(identify, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.i(TAG, "login failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "login succ");
            }
        });

    }

    /**
     * A logout failure is logged at debug level, and success does nothing.
     */
    public void IMLogout() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.d(TAG, "logout failed. code: " + code + " errmsg: " + desc);
                //错误码code和错误描述desc，可用于定位请求失败原因
                //错误码code列表请参见错误码表
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Passing null stops forwarding without removing the SDK listener that initTim added.
     */
    public void setOnNewMessageListener(newMessageListener listener) {
        this.listener = listener;
    }

    public interface newMessageListener {
        void onNewMessage(List<TIMMessage> msgs);
    }

}
