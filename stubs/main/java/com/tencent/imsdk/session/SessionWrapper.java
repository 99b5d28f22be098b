/** Stand-in for Tencent IM SDK 4 (not served by any registry): only the members this app calls. */
package com.tencent.imsdk.session;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import java.util.List;

public class SessionWrapper {
    /** True when the running process is the app's main one (its name equals the package name). */
    public static boolean isMainProcess(Context context) {
        String name = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procs = am == null ? null : am.getRunningAppProcesses();
        if (procs != null) for (ActivityManager.RunningAppProcessInfo p : procs) if (p.pid == Process.myPid()) name = p.processName;
        if (name == null && Build.VERSION.SDK_INT >= 28) name = Application.getProcessName();
        return context.getPackageName().equals(name);
    }
}
