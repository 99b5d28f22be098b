package com.miriria.base_self_innovate.base_;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's Application: the context that the libraries reach through getINSTANCE().
 */
public class BaseApplication extends Application {
    private static BaseApplication INSTANCE;

    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before ARouter.init runs; getINSTANCE() returns null until this onCreate has run.
        INSTANCE = this;
        ARouter.init(this);
    }
}
