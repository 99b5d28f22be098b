package com.tellarix.zzz.host;

import android.app.Activity;
import android.app.Dialog;

import com.miriria.base_self_innovate.base_.Constant;
import com.tellarix.zzz.activity.MyLoginActivity;
import com.tellarix.zzz.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The app's start command here (README): starts the API server stand-in, points the proxy
 * addresses at its probe image, launches SplashActivity and follows each screen the app opens
 * until the login screen shows, writing a screenshot of each under target/screens.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (ApiServer server = new ApiServer()) {
            Constant.PROXY_SERVER_URL1 = server.url("/icon/probe.png");
            Constant.PROXY_SERVER_URL2 = server.url("/icon/probe.png");
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(activity);
            while (!(activity instanceof MyLoginActivity)) {
                activity = Host.launch(Host.nextStarted());
                show(activity);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                File file = new File("target/screens/" + activity.getClass().getSimpleName() + "-dialog.png");
                Host.screenshot(dialog.getWindow().getDecorView(), file);
                System.out.println("opened: consent dialog on " + activity.getClass().getSimpleName() + " -> " + file);
            }
        }
    }

    private static void show(Activity activity) throws Exception {
        Host.waitFor(() -> true);
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        Host.screenshot(activity.getWindow().getDecorView(), file);
        System.out.println("opened: " + activity.getClass().getSimpleName() + " -> " + file);
    }
}
