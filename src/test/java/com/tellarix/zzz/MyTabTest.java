/*
 * Tests the my tab of HomeActivity: the user's fields, the agreement and privacy links, logout
 * with its confirmation, exit-login, and the picture slots that ask for storage and camera
 * permissions. openMyTab prepares each test by storing a user, marking LoginStatus true, pointing
 * the API at a local ApiServer, waiting for the feed and tapping the tab. loggedOut checks the
 * shared end state: LoginStatus cleared, MyLoginActivity started and home finishing.
 */
package com.tellarix.zzz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.base_network.UrlValueUtils;
import com.miriria.base_self_innovate.util.PropertiesUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tellarix.zzz.activity.HomeActivity;
import com.tellarix.zzz.activity.MyLoginActivity;
import com.tellarix.zzz.activity.ProtocolActivity;
import com.tellarix.zzz.entity.UserEntity;
import com.tellarix.zzz.greendaodb.UserEntityDao;
import com.tellarix.zzz.host.ApiServer;
import com.tellarix.zzz.host.Host;
import com.tellarix.zzz.utils.DbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * Granted or denied together. Their order matches the result array handed to the permission
     * fragment below.
     */
    private static final String[] PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void showsTheUserOpensTheTextsAndLogoutAsksFirst() throws Exception {
        try (ApiServer server = new ApiServer()) {
            HomeActivity home = openMyTab(server);
            // Shows the stored user's name, age and constellation, joined with spaces.
            assertEquals("用户:10001 22 处女座", text(home, R.id.others_name) + " " + text(home, R.id.others_age)
                    + " " + text(home, R.id.others_constellation));
            // Type 0 taps the agreement link and type 1 the privacy link; each must start
            // ProtocolActivity with PROTOCOL_TYPE equal to the loop index.
            for (int type = 0; type < 2; type++) {
                Host.tap(home.findViewById(type == 0 ? R.id.my_user_agreement : R.id.my_privacy_policy));
                Intent next = Host.nextStarted();
                assertEquals(ProtocolActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(type, next.getIntExtra("PROTOCOL_TYPE", -1));
            }

            Host.tap(home.findViewById(R.id.my_logout));
            // Cancelling the confirmation keeps the login flag and the user row, and starts
            // nothing.
            answer(AlertDialog.BUTTON_NEGATIVE);
            assertTrue(PropertiesUtil.getInstance().getBoolean("LoginStatus", false));
            assertEquals(1, users().count());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            Host.tap(home.findViewById(R.id.my_logout));
            // Confirming logout deletes the user row, unlike exit-login in the next test, which
            // keeps it.
            answer(AlertDialog.BUTTON_POSITIVE);
            assertEquals(0, users().count());
            loggedOut(home);
        }
    }

    @Test
    public void exitLoginKeepsTheUser() throws Exception {
        try (ApiServer server = new ApiServer()) {
            HomeActivity home = openMyTab(server);
            // Exit-login shows no confirmation dialog here; the tap alone logs out.
            Host.tap(home.findViewById(R.id.my_exit_login));
            assertEquals(1, users().count());
            loggedOut(home);
        }
    }

    @Test
    public void picturesAskForPermissionsAndLoadThePickedImage() throws Exception {
        try (ApiServer server = new ApiServer()) {
            HomeActivity home = openMyTab(server);
            Application app = RuntimeEnvironment.getApplication();
            ImageView img3 = home.findViewById(R.id.my_img3);
            // Keeps the first drawable so the later wait can tell when the picked image has
            // replaced it.
            Drawable placeholder = img3.getDrawable();
            // An 8 by 8 PNG in the cache directory gives the picker result a real file to decode.
            File picked = new File(app.getCacheDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // With every permission granted, the tap goes straight to the content picker.
            shadowOf(app).grantPermissions(PERMS);
            Host.tap(img3);
            ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
            // Returns RESULT_OK with the file's URI as the picker's answer.
            shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            Host.waitFor(() -> img3.getDrawable() != null && img3.getDrawable() != placeholder);

            shadowOf(app).denyPermissions(PERMS);
            // With the permissions denied, the tap makes RxPermissions add its fragment under the
            // tag RxPermissions. The next statement answers that fragment's request with the first
            // permission denied and the other two granted.
            Host.tap(home.findViewById(R.id.my_img1));
            ((RxPermissions.AskFragment) home.getFragmentManager().findFragmentByTag("RxPermissions"))
                    .onRequestPermissionsResult(42, PERMS, new int[]{PackageManager.PERMISSION_DENIED,
                            PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            // One denied permission out of three is enough for the warning toast.
            assertEquals("请允许权限", ShadowToast.getTextOfLatestToast());
        }
    }

    private static HomeActivity openMyTab(ApiServer server) {
        // The row's name, age and constellation are what the first test expects on the tab.
        users().insert(new UserEntity(10000L, "用户:10001", null, 22, (byte) 1, "处女座"));
        PropertiesUtil.getInstance().setBoolean("LoginStatus", true);
        UrlValueUtils.setApiUrl(server.url(""));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView feed = home.findViewById(R.id.column_rlv);
        // Waits for the feed so that the home screen's first load has finished before the tab is
        // tapped.
        Host.waitFor(() -> feed.getChildCount() > 0);
        Host.tap(home.findViewById(R.id.home_my));
        return home;
    }

    private static void loggedOut(HomeActivity home) {
        // The default is true, so this passes only when false was actually stored.
        assertFalse(PropertiesUtil.getInstance().getBoolean("LoginStatus", true));
        assertEquals(MyLoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    private static UserEntityDao users() {
        return DbManager.getDbManager().getDaoSession().getUserEntityDao();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps one button of the latest AlertDialog, asserting that the dialog was showing before the
     * tap and closed after it.
     */
    private static void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        Host.tap(dialog.getButton(button));
        assertFalse(dialog.isShowing());
    }
}
