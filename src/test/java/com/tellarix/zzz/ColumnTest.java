/*
 * Stores two followed-user rows through the DAO and opens the home screen against a local
 * ApiServer. It then checks three things: the focus tab lists only one of the two rows; tapping
 * that row's avatar opens OthersInfoActivity with the user's fields; and the comment dialog on the
 * first feed post refuses empty text but accepts some. The rows are inserted before HomeActivity
 * is built, so they are already stored when the focus tab is opened.
 */
package com.tellarix.zzz;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.base_network.UrlValueUtils;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.tellarix.zzz.activity.HomeActivity;
import com.tellarix.zzz.activity.OthersInfoActivity;
import com.tellarix.zzz.dialog.InputDialog;
import com.tellarix.zzz.entity.FocusEntity;
import com.tellarix.zzz.greendaodb.FocusEntityDao;
import com.tellarix.zzz.host.ApiServer;
import com.tellarix.zzz.host.Host;
import com.tellarix.zzz.utils.DbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ColumnTest {

    @Test
    public void focusTabListsFollowedUsersAndCommentsNeedText() throws Exception {
        FocusEntityDao dao = DbManager.getDbManager().getDaoSession().getFocusEntityDao();
        // A null id lets greenDAO assign the key. The two rows differ in their boolean argument,
        // and only the row built with true is expected in the focus list.
        dao.insert(new FocusEntity(null, 30001, "阿杰", "19", true, "慢慢来", "金牛座", null));
        dao.insert(new FocusEntity(null, 30002, "木木", "21", false, "爱吃火锅", "巨蟹座", null));
        try (ApiServer server = new ApiServer()) {
            UrlValueUtils.setApiUrl(server.url(""));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView feed = home.findViewById(R.id.column_rlv);
            // Waits for the feed so that the home screen's first load has finished before the tabs
            // are switched.
            Host.waitFor(() -> feed.getChildCount() > 0);

            Host.tap(home.findViewById(R.id.column_focus));
            RecyclerView focus = home.findViewById(R.id.focus_rlv);
            Host.waitFor(() -> focus.getChildCount() > 0);
            // Counts adapter items rather than child views, so a second listed user fails here
            // even if it was never laid out.
            assertEquals(1, focus.getAdapter().getItemCount());
            View row = focus.getChildAt(0);
            assertEquals("阿杰", ((TextView) row.findViewById(R.id.dynamic_user_name)).getText().toString());
            Host.tap(row.findViewById(R.id.dynamic_icon));
            Intent next = Host.nextStarted();
            assertEquals(OthersInfoActivity.class.getName(), next.getComponent().getClassName());
            UserVo u = (UserVo) next.getSerializableExtra("UserVoEntity");
            // The extra must rebuild a UserVo from the stored row: id, nick, age, constellation
            // and sign, in that order, joined with spaces.
            assertEquals("30001 阿杰 19 金牛座 慢慢来",
                    u.getUserId() + " " + u.getNick() + " " + u.getAge() + " " + u.getConstellation() + " " + u.getSign());

            // Switches back to the dynamic tab so that the first feed row's comment area can be
            // tapped.
            Host.tap(home.findViewById(R.id.column_dynamic));
            Host.tap(feed.getChildAt(0).findViewById(R.id.dynamic_comments_ll));
            InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Confirming with no text shows the warning toast and leaves the dialog open.
            Host.tap(dialog.findViewById(R.id.determine));
            assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            // The dialog's inputContent field is set directly. The next confirm then shows the
            // success toast and dismisses the dialog.
            dialog.inputContent.setText("好看");
            Host.tap(dialog.findViewById(R.id.determine));
            assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
        }
    }
}
