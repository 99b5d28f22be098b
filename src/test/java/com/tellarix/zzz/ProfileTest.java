/*
 * Opens the profile of the first feed post's author from the home screen and checks its four
 * fields. It then taps the follow button three times, expecting both the icon and the single
 * stored FocusEntity row to flip between followed and not followed. Finally it checks that the
 * back control finishes the activity.
 */
package com.tellarix.zzz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.base_network.UrlValueUtils;
import com.tellarix.zzz.activity.HomeActivity;
import com.tellarix.zzz.activity.OthersInfoActivity;
import com.tellarix.zzz.entity.FocusEntity;
import com.tellarix.zzz.host.ApiServer;
import com.tellarix.zzz.host.Host;
import com.tellarix.zzz.utils.DbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void aPostsAvatarOpensTheProfileWhereFollowTogglesAndBackCloses() throws Exception {
        try (ApiServer server = new ApiServer()) {
            UrlValueUtils.setApiUrl(server.url(""));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView feed = home.findViewById(R.id.column_rlv);
            Host.waitFor(() -> feed.getChildCount() > 0);
            Host.tap(feed.getChildAt(0).findViewById(R.id.dynamic_icon));
            // Launches the started intent as an activity, so the profile receives the extras the
            // feed put in it.
            OthersInfoActivity a = Host.launch(Host.nextStarted());
            int[] ids = {R.id.others_name, R.id.others_age, R.id.others_constellation, R.id.others_sign};
            // On this screen the age is shown with a 岁 suffix.
            String[] shown = {"小雨", "18岁", "白羊座", "今天也要开心"};
            for (int i = 0; i < ids.length; i++) {
                assertEquals(shown[i], ((TextView) a.findViewById(ids[i])).getText().toString());
            }

            View focus = a.findViewById(R.id.others_focus);
            // Each tap toggles the state, so the icons run like_s, like_n, like_s. Each icon is
            // read back as the resource the background was created from.
            for (int icon : new int[]{R.mipmap.like_s, R.mipmap.like_n, R.mipmap.like_s}) {
                Host.tap(focus);
                assertEquals(icon, shadowOf(focus.getBackground()).getCreatedFromResId());
                // Toggling updates one row for user 20001 instead of adding rows. Its focus flag
                // is true exactly when the icon is like_s.
                List<FocusEntity> rows = DbManager.getDbManager().getDaoSession().getFocusEntityDao().loadAll();
                assertEquals(1, rows.size());
                assertEquals(20001, rows.get(0).getUserId());
                assertEquals(icon == R.mipmap.like_s, rows.get(0).getFocus());
            }
            Host.tap(a.findViewById(R.id.others_black));
            assertTrue(a.isFinishing());
        }
    }
}
