/** Stand-in for Tencent IM SDK 4 (not served by any registry): only the members this app calls. */
package com.tencent.imsdk;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Local client: keeps the configs, checks login/logout and answers through the callbacks at once. */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig;
    private String loginUser;

    public static TIMManager getInstance() { return INSTANCE; }

    public synchronized boolean init(Context context, TIMSdkConfig config) {
        if (context == null || config == null) return false;
        sdkConfig = config;
        return true;
    }

    public synchronized void setUserConfig(TIMUserConfig config) { userConfig = config; }

    public void addMessageListener(TIMMessageListener listener) { if (listener != null) listeners.add(listener); }

    /**
     * Answers on the calling thread with no server round trip, unlike the real SDK, which checks
     * the userSig remotely and answers later.
     */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        synchronized (this) {
            if (sdkConfig == null) { cb.onError(6013, "sdk not initialized"); return; }
            if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
                cb.onError(6017, "invalid identifier or userSig");
                return;
            }
            loginUser = identifier;
        }
        cb.onSuccess();
    }

    public void logout(TIMCallBack cb) {
        synchronized (this) {
            if (loginUser == null) { cb.onError(6014, "not logged in"); return; }
            loginUser = null;
        }
        cb.onSuccess();
    }

    /** Incoming side: hands the messages to each listener in order until one returns true. */
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessageListener l : listeners) if (l.onNewMessages(msgs)) return true;
        return false;
    }

    public synchronized TIMSdkConfig getSdkConfig() { return sdkConfig; }
    public synchronized TIMUserConfig getUserConfig() { return userConfig; }
    public synchronized String getLoginUser() { return loginUser; }
}
