/** Stand-in for Tencent IM SDK 4 (not served by any registry): only the members this app calls. */
package com.tencent.imsdk;

public class TIMSdkConfig {
    private final int sdkAppId;
    private boolean logPrint;
    private int logLevel;
    private String logPath;

    public TIMSdkConfig(int sdkAppId) { this.sdkAppId = sdkAppId; }

    public TIMSdkConfig enableLogPrint(boolean b) { logPrint = b; return this; }
    public TIMSdkConfig setLogLevel(int level) { logLevel = level; return this; }
    public TIMSdkConfig setLogPath(String path) { logPath = path; return this; }

    public int getSdkAppId() { return sdkAppId; }
    public boolean isLogPrintEnabled() { return logPrint; }
    public int getLogLevel() { return logLevel; }
    public String getLogPath() { return logPath; }
}
