/** Stand-in for Tencent IM SDK 4 (not served by any registry): only the members this app calls. */
package com.tencent.imsdk;

public class TIMUserConfig {
    private TIMUserStatusListener userStatusListener;
    private TIMConnListener connectionListener;
    private TIMGroupEventListener groupEventListener;
    private TIMRefreshListener refreshListener;
    private boolean autoReportDisabled, readReceipt;

    /**
     * These setters only store their values; nothing in this stub fires the listeners or acts on
     * the flags, whereas the real SDK calls them on events.
     */
    public TIMUserConfig setUserStatusListener(TIMUserStatusListener l) { userStatusListener = l; return this; }
    public TIMUserConfig setConnectionListener(TIMConnListener l) { connectionListener = l; return this; }
    public TIMUserConfig setGroupEventListener(TIMGroupEventListener l) { groupEventListener = l; return this; }
    public TIMUserConfig setRefreshListener(TIMRefreshListener l) { refreshListener = l; return this; }
    public TIMUserConfig disableAutoReport(boolean b) { autoReportDisabled = b; return this; }
    public TIMUserConfig enableReadReceipt(boolean b) { readReceipt = b; return this; }

    public TIMUserStatusListener getUserStatusListener() { return userStatusListener; }
    public TIMConnListener getConnectionListener() { return connectionListener; }
    public TIMGroupEventListener getGroupEventListener() { return groupEventListener; }
    public TIMRefreshListener getRefreshListener() { return refreshListener; }
    public boolean isAutoReportDisabled() { return autoReportDisabled; }
    public boolean isReadReceiptEnabled() { return readReceipt; }
}
