/*
 * Robolectric tests that drive four flows of the app against a local ApiServer: publishing a post
 * that then heads the home feed, chatting with another user and seeing the conversation on the
 * messages tab, editing the profile and seeing it on the My tab, and sending feedback that the
 * server records. Each test gets a fresh server whose address is given to UrlValueUtils, a user
 * record of name "用户:10001" and age 22 in the app database, and a set-up HomeActivity. Screens
 * opened by a click are picked up with Host.nextStarted and started with Host.launch, because
 * Robolectric only records started activities.
 */
package com.tellarix.zzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.video_module.vo.CircleListRespone;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.base_network.UrlValueUtils;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.tellarix.zzz.activity.ChatActivity;
import com.tellarix.zzz.activity.HomeActivity;
import com.tellarix.zzz.activity.OthersInfoActivity;
import com.tellarix.zzz.entity.MsgEntity;
import com.tellarix.zzz.entity.MsgItemEntity;
import com.tellarix.zzz.entity.UserEntity;
import com.tellarix.zzz.host.ApiServer;
import com.tellarix.zzz.host.Host;
import com.tellarix.zzz.utils.DbManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/** The new post, chat, edit info and feedback screens, each opened from its caller. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The toast expected when publish, send or submit is pressed with nothing typed; the post,
     * chat and feedback screens share it.
     */
    private static final String EMPTY = "内容不能为空";
    private ApiServer server;
    private ActivityController<HomeActivity> home;

    @Before
    public void start() throws Exception {
        server = new ApiServer();
        // url("") is the bare origin, so the app's request paths land on this server; it is set
        // before HomeActivity is built, so the feed requests made on start go here too.
        UrlValueUtils.setApiUrl(server.url(""));
        // The edit screen and the new post's author read these values back, so the assertions
        // expect this name and age 22.
        DbManager.getDbManager().getDaoSession().getUserEntityDao()
                .insert(new UserEntity(10000L, "用户:10001", null, 22, (byte) 1, "处女座"));
        // The controller is kept, not just the activity, so tests can call pause().resume() to
        // make the home screen refresh.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
    }

    @After
    public void stop() {
        server.close();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<?> rows(Activity a, int id) {
        // Assumes the list's adapter is a BaseQuickAdapter; getData hands back the adapter's own
        // list, so a later read sees rows that arrived since.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter()).getData();
    }

    private static <T extends Activity> T open(Activity a, int id) {
        click(a, id);
        // The click only records an intent; nextStarted waits up to 20 seconds for it and launch
        // sets up the named activity with that intent, so extras reach it. T comes from the
        // caller's variable, so a wrong type fails there with a ClassCastException.
        return Host.launch(Host.nextStarted());
    }

    private static void refused(Activity a, int button, String toast) {
        click(a, button);
        // Reads the toast right after the click without waiting, so the check must show its toast
        // at once; the screen must also stay open.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    private HomeActivity tab(int id) {
        // tap idles the main looper, so the tab switch posted by the click has run before the same
        // HomeActivity is returned.
        Host.tap(home.get().findViewById(id));
        return home.get();
    }

    @Test
    public void aPublishedPostShowsFirstInTheFeed() {
        HomeActivity main = home.get();
        // The feed arrives over HTTP in the background; this waits for at least 20 rows before
        // opening the publish screen.
        Host.waitFor(() -> rows(main, R.id.column_rlv).size() >= 20);
        Activity issue = open(main, R.id.column_issue);
        refused(issue, R.id.issue_publish, EMPTY);
        type(issue, R.id.issue_content, "周末去爬山");
        click(issue, R.id.issue_publish);
        // Publishing waits for a server round trip, so the test waits until the screen finishes;
        // the toast equals the msg ApiServer puts in its issueDynamic answer.
        Host.waitFor(issue::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Relies on resume reloading the feed; ApiServer puts each new post at the head of its
        // list, so it must be row 0, with the author nick taken from the local user record.
        home.pause().resume();
        Host.waitFor(() -> rows(main, R.id.column_rlv).size() >= 20);
        CircleListRespone first = (CircleListRespone) rows(main, R.id.column_rlv).get(0);
        assertEquals("周末去爬山", first.getCircleVo().getContent());
        assertEquals("用户:10001", first.getUserVo().getNick());
    }

    @Test
    public void sentMessagesShowInTheChatAndOnTheMsgTab() {
        UserVo user = new UserVo();
        user.setUserId(20001);
        user.setNick("小雨");
        // This address is only compared as text at the end.
        user.setFace("http://127.0.0.1/img/face1.png");
        Activity others = Robolectric.buildActivity(OthersInfoActivity.class,
                new Intent().putExtra("UserVoEntity", user)).setup().get();
        ChatActivity chat = open(others, R.id.others_chat);
        // The title comes from the UserVo extra handed to the other user's screen.
        assertEquals("小雨", text(chat, R.id.chat_title));
        refused(chat, R.id.chat_send, EMPTY);
        for (String msg : new String[]{"你好", "在吗"}) {
            type(chat, R.id.chat_input, msg);
            click(chat, R.id.chat_send);
        }
        // Both sends were checked without waiting, so sending must add the row and clear the input
        // at once.
        assertEquals(2, rows(chat, R.id.chat_rlv).size());
        assertEquals("", text(chat, R.id.chat_input));

        HomeActivity main = tab(R.id.home_msg);
        MsgItemEntity row = (MsgItemEntity) rows(main, R.id.msg_rlv).get(0);
        // Two messages to one partner must give a single conversation row holding the latest
        // message.
        assertEquals(1, rows(main, R.id.msg_rlv).size());
        assertEquals("小雨", row.getToUserName());
        assertEquals("在吗", row.getLastMsg());
        ((RecyclerView) main.findViewById(R.id.msg_rlv)).getChildAt(0).performClick();
        ChatActivity again = Host.launch(Host.nextStarted());
        List<?> history = rows(again, R.id.chat_rlv);
        // History is oldest first.
        assertEquals("你好", ((MsgEntity) history.get(0)).getToUserMsg());
        assertEquals("在吗", ((MsgEntity) history.get(1)).getToUserMsg());
        type(again, R.id.chat_input, "好的");
        click(again, R.id.chat_send);
        // After a third message the resume must refresh the row in place: still row 0, now with
        // the newest text and the face from the original UserVo.
        home.pause().resume();
        row = (MsgItemEntity) rows(main, R.id.msg_rlv).get(0);
        assertEquals("好的", row.getLastMsg());
        assertEquals("http://127.0.0.1/img/face1.png", row.getToUserIcon());
    }

    @Test
    public void editedInfoShowsOnTheMyTab() {
        HomeActivity main = tab(R.id.home_my);
        Activity edit = open(main, R.id.my_edit_info);
        assertEquals("用户:10001", text(edit, R.id.edit_name));
        // The fields are filled from the user record inserted in start.
        assertEquals("22", text(edit, R.id.edit_age));
        // A single space must count as an empty name.
        type(edit, R.id.edit_name, " ");
        refused(edit, R.id.edit_save, "昵称不能为空");
        type(edit, R.id.edit_name, "小明");
        // The name is valid again here, so the age check is the one whose toast must show.
        type(edit, R.id.edit_age, "abc");
        refused(edit, R.id.edit_save, "年龄必须是数字");
        type(edit, R.id.edit_age, "25");
        type(edit, R.id.edit_constellation, "天秤座");
        click(edit, R.id.edit_save);
        // Saving is checked at once, with no wait, so it must finish without a network call.
        assertTrue(edit.isFinishing());

        home.pause().resume();
        // The My tab shows the saved values after a resume.
        assertEquals("小明", text(main, R.id.others_name));
        assertEquals("25", text(main, R.id.others_age));
        assertEquals("天秤座", text(main, R.id.others_constellation));
    }

    @Test
    public void feedbackReachesTheServer() {
        Activity feedback = open(tab(R.id.home_my), R.id.my_feedback);
        refused(feedback, R.id.feedback_submit, EMPTY);
        type(feedback, R.id.feedback_content, "希望增加夜间模式");
        click(feedback, R.id.feedback_submit);
        Host.waitFor(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // Exactly one text is recorded; ApiServer only stores non-blank content, so the empty
        // attempt cannot appear.
        assertEquals(Collections.singletonList("希望增加夜间模式"), server.feedbacks());
    }
}
