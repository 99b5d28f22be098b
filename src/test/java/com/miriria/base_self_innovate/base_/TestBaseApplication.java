package com.miriria.base_self_innovate.base_;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Robolectric's Application for each test: ARouter keeps the first test's Application in its
 * statics, so it is started anew on this one.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException first) {
            // nothing was started yet
        }
        super.onCreate();
    }
}
