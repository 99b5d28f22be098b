package com.miriria.base_self_innovate.base_;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric's Application for each test: ARouter keeps the first test's Application in its
 * statics, so it is started anew on this one; ButterKnife's clicks are enabled again by a main
 * thread post that a test may leave unrun, so they are enabled here.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        // destroy throws InitException when ARouter was never started, which is the case for the
        // first test.
        try {
            ARouter.getInstance().destroy();
        } catch (InitException first) {
            // nothing was started yet
        }
        // The field is private, so it is set by reflection; a missing field fails the run instead
        // of leaving clicks disabled.
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Runs after both resets, so the base onCreate starts on this Application.
        super.onCreate();
    }
}
