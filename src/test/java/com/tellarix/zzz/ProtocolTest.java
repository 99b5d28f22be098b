/*
 * Opens ProtocolActivity for the agreement and the privacy types against a local ApiServer and
 * checks the title and the HTML loaded into its WebView. With a closed server the title still
 * shows, but nothing is loaded and the activity stays open. page() turns Robolectric's record of
 * the last loadData call back into text.
 */
package com.tellarix.zzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.TextView;

import com.miriria.base_self_innovate.base_network.UrlValueUtils;
import com.tellarix.zzz.activity.ProtocolActivity;
import com.tellarix.zzz.host.ApiServer;
import com.tellarix.zzz.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {

    /**
     * The type travels as the PROTOCOL_TYPE extra of an explicit intent, and the activity is then
     * built with that intent.
     */
    private static ProtocolActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class)
                .putExtra(ProtocolActivity.PROTOCOL_TYPE, type);
        return Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();
    }

    private static String title(ProtocolActivity activity) {
        return ((TextView) activity.findViewById(R.id.protocol_title)).getText().toString();
    }

    private static WebView web(ProtocolActivity activity) {
        return activity.findViewById(R.id.protocol_wv);
    }

    /** The page a WebView makes of its last loadData: Base64 when told so, else URL-encoded text. */
    private static String page(ProtocolActivity activity) {
        ShadowWebView.LoadData data = shadowOf(web(activity)).getLastLoadData();
        // Base64 data is decoded as UTF-8. Otherwise the text is cut at the first raw '#' and
        // percent-decoded; a '#' inside the page arrives as %23, so it survives decoding.
        return "base64".equals(data.encoding) ? new String(Base64.decode(data.data, Base64.DEFAULT), StandardCharsets.UTF_8)
                : Uri.decode(data.data.split("#")[0]);
    }

    @Test
    public void eachTypeShowsItsTitleAndText() throws Exception {
        try (ApiServer server = new ApiServer()) {
            UrlValueUtils.setApiUrl(server.url(""));
            ProtocolActivity agreement = open(ProtocolActivity.AGREEMENT);
            ProtocolActivity privacy = open(ProtocolActivity.PRIVACY);
            // Both activities load from the same server, so the test waits until each WebView has
            // received its data.
            Host.waitFor(() -> shadowOf(web(agreement)).getLastLoadData() != null
                    && shadowOf(web(privacy)).getLastLoadData() != null);

            assertEquals("用户协议", title(agreement));
            assertTrue(page(agreement).contains("<h3>用户协议</h3>"));
            // The page text contains '%' and '#', so this checks that both come through the
            // encoding and page() intact.
            assertTrue(page(agreement), page(agreement).contains("100%适用。#1 使用即表示同意。</p>"));
            assertEquals("隐私政策", title(privacy));
            assertTrue(page(privacy).contains("<h3>隐私政策</h3>"));
        }
    }

    @Test
    public void aServerFailureShowsNoText() throws Exception {
        ApiServer gone = new ApiServer();
        gone.close();
        UrlValueUtils.setApiUrl(gone.url(""));
        ProtocolActivity privacy = open(ProtocolActivity.PRIVACY);
        // There is no event to wait for, so the looper runs for a fixed second to let the failed
        // request finish.
        Host.runFor(1000);

        assertEquals("隐私政策", title(privacy));
        // A failed load must leave loadData uncalled rather than loading empty or error text.
        assertNull(shadowOf(web(privacy)).getLastLoadData());
        assertFalse(privacy.isFinishing());
    }
}
