/*
 * Covers MyLoginActivity's consent dialog and login. Agreeing and then logging in stores one user,
 * sets LoginStatus and opens HomeActivity. Declining and then pressing login shows a new consent
 * dialog and stores nothing. A saved LoginStatus of true sends a new launch straight to home.
 */
package com.tellarix.zzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.miriria.base_self_innovate.util.PropertiesUtil;
import com.tellarix.zzz.activity.HomeActivity;
import com.tellarix.zzz.activity.MyLoginActivity;
import com.tellarix.zzz.dialog.PPDialog;
import com.tellarix.zzz.entity.UserEntity;
import com.tellarix.zzz.host.Host;
import com.tellarix.zzz.utils.DbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static List<UserEntity> users() {
        return DbManager.getDbManager().getDaoSession().getUserEntityDao().loadAll();
    }

    /**
     * The consent dialog is the latest AlertDialog, and its PPDialog view sits two parents above
     * contentTv. Reaching that view gives access to its confirm and dismiss views.
     */
    private static PPDialog consent() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return (PPDialog) dialog.findViewById(R.id.contentTv).getParent().getParent();
    }

    @Test
    public void agreeingThenLoginSeedsTheUserAndOpensHome() {
        MyLoginActivity login = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        consent().confirmTv.performClick();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        login.findViewById(R.id.loginBtn).performClick();

        // Login stores exactly one user, named 用户:10001.
        assertEquals(1, users().size());
        assertEquals("用户:10001", users().get(0).getUserName());
        assertTrue(PropertiesUtil.getInstance().getBoolean("LoginStatus", false));
        Intent next = Host.nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginWithoutConsentShowsTheDialogAgain() {
        MyLoginActivity login = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        consent().dismissTv.performClick();
        login.findViewById(R.id.loginBtn).performClick();

        // A different dialog object shows that login built a fresh consent dialog rather than
        // reshowing the dismissed one; consent() then asserts that it is showing.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != first);
        consent();
        assertTrue(users().isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aLaterLaunchWithLoginStatusGoesHome() {
        // The flag is stored before the activity is built, so the very first launch sees it.
        PropertiesUtil.getInstance().setBoolean("LoginStatus", true);
        MyLoginActivity login = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
