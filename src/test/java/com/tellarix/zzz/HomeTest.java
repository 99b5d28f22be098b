/*
 * Inserts a user and opens HomeActivity against a local ApiServer. It then clicks the message, my
 * and column buttons in turn, and each time checks which fragment is in home_container and that it
 * has reached the resumed state.
 */
package com.tellarix.zzz;

import static org.junit.Assert.assertTrue;

import com.miriria.base_self_innovate.base_network.UrlValueUtils;
import com.tellarix.zzz.activity.HomeActivity;
import com.tellarix.zzz.entity.UserEntity;
import com.tellarix.zzz.fragment.ColumnFragment;
import com.tellarix.zzz.fragment.MsgFragment;
import com.tellarix.zzz.fragment.MyFragment;
import com.tellarix.zzz.host.ApiServer;
import com.tellarix.zzz.host.Host;
import com.tellarix.zzz.utils.DbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsEachOfItsThreeTabs() throws Exception {
        // This row has the same key and fields that MyTabTest stores before it reads the my tab.
        DbManager.getDbManager().getDaoSession().getUserEntityDao()
                .insert(new UserEntity(10000L, "用户:10001", null, 22, (byte) 1, "处女座"));
        try (ApiServer server = new ApiServer()) {
            UrlValueUtils.setApiUrl(server.url(""));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Column is the tab shown straight after setup, so no wait is needed here.
            assertTrue(shown(home) instanceof ColumnFragment);
            home.findViewById(R.id.home_msg).performClick();
            // Fragment transactions may complete later than the click, so the test waits until the
            // new fragment is both in the container and resumed.
            Host.waitFor(() -> shown(home) instanceof MsgFragment && shown(home).isResumed());
            home.findViewById(R.id.home_my).performClick();
            Host.waitFor(() -> shown(home) instanceof MyFragment && shown(home).isResumed());
            home.findViewById(R.id.home_column).performClick();
            Host.waitFor(() -> shown(home) instanceof ColumnFragment && shown(home).isResumed());
        }
    }

    /**
     * Returns whatever fragment currently occupies home_container, which may be null.
     */
    private static androidx.fragment.app.Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }
}
