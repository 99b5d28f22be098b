/*
 * Robolectric tests of the column feed on the home screen. The first test points the API at a
 * local ApiServer and checks that the first page fills the list once, with the expected first
 * item; it then checks that asking the presenter for another page ends in the failure toast. The
 * second test points the API at a closed server and expects a connection-failure toast and an
 * empty list. Both tests set UrlValueUtils before HomeActivity is built, so the column's first
 * request goes to the chosen address.
 */
package com.tellarix.zzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.video_module.mvp.video.GetVideoPresenter;
import com.belnorex.video_module.vo.CircleListRespone;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.base_network.UrlValueUtils;
import com.tellarix.zzz.activity.HomeActivity;
import com.tellarix.zzz.fragment.ColumnFragment;
import com.tellarix.zzz.host.ApiServer;
import com.tellarix.zzz.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColumnFeedTest {

    /**
     * Builds HomeActivity through its full lifecycle and casts the fragment in home_container,
     * which the tests expect to be the column tab right after start.
     */
    private static ColumnFragment openColumnTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return (ColumnFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    @SuppressWarnings("unchecked")
    private static List<CircleListRespone> feed(ColumnFragment column) {
        RecyclerView list = column.getView().findViewById(R.id.column_rlv);
        return ((BaseQuickAdapter<CircleListRespone, ?>) list.getAdapter()).getData();
    }

    @Test
    public void theFeedShowsTheServersFirstPageOnce() throws Exception {
        try (ApiServer server = new ApiServer()) {
            UrlValueUtils.setApiUrl(server.url(""));
            ColumnFragment column = openColumnTab();
            Host.waitFor(() -> feed(column).size() > 0);
            // After the first items arrive, the looper keeps running for a second, so a duplicate
            // load of the same page would push the count above 20.
            Host.runFor(1000);

            assertEquals(20, feed(column).size());
            assertEquals("今天天气真好 #1", feed(column).get(0).getCircleVo().getContent());
            assertEquals("小雨", feed(column).get(0).getUserVo().getNick());
            assertEquals(1, feed(column).get(0).getCircleResourceVos().size());

            // Calls the presenter directly, with the fragment as its view; the test expects this
            // request to end in the failure toast.
            new GetVideoPresenter(column).getVideo(20, 3, 1);
            Host.waitFor(() -> "获取数据失败".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void anUnreachableServerShowsTheFailure() throws Exception {
        // Closing the server at once frees its port, so the URL below refuses connections.
        ApiServer gone = new ApiServer();
        gone.close();
        UrlValueUtils.setApiUrl(gone.url(""));
        ColumnFragment column = openColumnTab();
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text is also the assertion message, so a mismatch shows what was actually
        // displayed.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Failed to connect"));
        assertTrue(feed(column).isEmpty());
    }
}
