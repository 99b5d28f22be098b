/*
 * Checks base-library and module components directly under Robolectric: AppToast, LoadBeanDlg,
 * TextDialog, VideoAdapter, MyTIMManager and Constant.getAppVersion. Most are built without going
 * through the app's screens. The texts helper joins the text of several TextViews found by id, so
 * each test can compare them in one assertion.
 */
package com.tellarix.zzz;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.video_module.adapter.VideoAdapter;
import com.belnorex.video_module.vo.CircleListRespone;
import com.google.gson.Gson;
import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.dialog.AppToast;
import com.miriria.base_self_innovate.dialog.LoadBeanDlg;
import com.miriria.base_self_innovate.im.MyTIMManager;
import com.tellarix.zzz.dialog.TextDialog;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void appToastShowsItsTextCentred() {
        // Constructing an AppToast is enough to show it. The test reads the latest toast's gravity
        // and its custom view.
        new AppToast(RuntimeEnvironment.getApplication(), "已保存");
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertEquals("已保存", texts(ShadowToast.getLatestToast().getView(), R.id.contentTv));
    }

    @Test
    public void loadBeanDlgReportsShowCloseAndPictureTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // Records each callback in order. onClick also records whether the dialog is still showing
        // at that moment.
        LoadBeanDlg.OnClickListener listener = new LoadBeanDlg.OnClickListener() {
            public void onClick() { events.add("click, showing " + ShadowDialog.getLatestDialog().isShowing()); }
            public void onDissmiss() { events.add("dismiss"); }
            public void onShow() { events.add("show"); }
        };
        // The boolean argument controls the close icon: true makes img_close visible and false
        // hides it, as checked below.
        new LoadBeanDlg(activity, null, true, listener).builder().show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.img_close).getVisibility());
        // Closing through img_close dismisses the dialog, which adds the first dismiss event.
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());

        new LoadBeanDlg(activity, null, false, listener).builder().show();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.img_close).getVisibility());
        // Tapping rl_parent on the second dialog reports dismiss before click, and the dialog is
        // already hidden when onClick runs. The expected list is therefore show, dismiss, show,
        // dismiss, then a click with showing false.
        dialog.findViewById(R.id.rl_parent).performClick();
        assertEquals(List.of("show", "dismiss", "show", "dismiss", "click, showing false"), events);
    }

    @Test
    public void textDialogSetsTitleAndContent() {
        // Built on the application context and never shown; only its text views are read.
        TextDialog dialog = new TextDialog(RuntimeEnvironment.getApplication());
        dialog.setTitle("用户协议");
        dialog.setContentStr("请阅读");
        assertEquals("用户协议 请阅读", texts(dialog, R.id.titleTv, R.id.contentTv));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void videoAdapterBindsTheUser() {
        // Gson's fromJson(String) parses leniently, so the unquoted keys and single quotes are
        // accepted. One resource with a null url gives the binding a resource entry to use.
        CircleListRespone item = new Gson().fromJson("{userVo:{nick:'小雨',age:18,constellation:'白羊座',sign:'开心'},"
                + "circleResourceVos:[{url:null}]}", CircleListRespone.class);
        RecyclerView.Adapter adapter = new VideoAdapter(Collections.singletonList(item));
        // The holder is created with a bare FrameLayout as its parent and view type 0, then bound
        // to position 0.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        // The adapter shows age 18 as "18Age".
        assertEquals("小雨 18Age 白羊座 开心", texts(row.itemView, R.id.video_name, R.id.video_age, R.id.video_constellation,
                R.id.video_sing));
    }

    @Test
    public void timManagerConfiguresLogsInAndPassesMessagesOn() {
        MyTIMManager im = MyTIMManager.getInstance();
        // The app id passed to initTim is read back from the SDK configuration, along with the
        // read-receipt flag.
        im.initTim(1400000001);
        TIMManager sdk = TIMManager.getInstance();
        assertEquals(1400000001, sdk.getSdkConfig().getSdkAppId());
        assertTrue(sdk.getUserConfig().isReadReceiptEnabled());
        // Login must set the SDK's login user, and logout must clear it to null.
        im.IMLogin("10001", "sig");
        assertEquals("10001", sdk.getLoginUser());
        im.IMLogout();
        assertNull(sdk.getLoginUser());

        List<List<TIMMessage>> got = new ArrayList<>();
        im.setOnNewMessageListener(got::add);
        List<TIMMessage> msgs = List.of(new TIMMessage());
        // Calls the SDK's onNewMessages directly. The listener must receive that same list exactly
        // once.
        sdk.onNewMessages(msgs);
        assertEquals(List.of(msgs), got);
    }

    @Test
    public void appVersionIsTheManifestVersionName() {
        // The expected value is the manifest's versionName under Robolectric.
        assertEquals("1.0", Constant.getAppVersion(RuntimeEnvironment.getApplication()));
    }

    private static String texts(View root, int... ids) {
        StringBuilder shown = new StringBuilder();
        // Puts a space before every text but the first, so two ids whose texts are A and B give "A
        // B".
        for (int id : ids) shown.append(shown.length() > 0 ? " " : "").append(((TextView) root.findViewById(id)).getText());
        return shown.toString();
    }
}
