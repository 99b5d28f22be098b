/*
 * Drives SplashActivity with the static proxy URLs in Constant pointed at local servers. The four
 * cases are a dead first proxy with a live second one, a first proxy that answers only the probe,
 * debug mode with both probes dead, and two dead proxies. Each successful case expects
 * MyLoginActivity to be started, and the first two also expect UrlValueUtils to hold the live
 * server's base address. The all-dead case expects no start and a splash that stays open. The
 * statics are set before the activity is built.
 */
package com.tellarix.zzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.base_network.UrlValueUtils;
import com.tellarix.zzz.activity.MyLoginActivity;
import com.tellarix.zzz.activity.SplashActivity;
import com.tellarix.zzz.host.ApiServer;
import com.tellarix.zzz.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Returns a URL on a port just freed by closing an ApiServer, so connections to it fail. The
     * path matches the probe path given to the live server.
     */
    private static String deadUrl() {
        try {
            ApiServer gone = new ApiServer();
            gone.close();
            return gone.url("/icon/probe.png");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void splashFindsTheSecondProxyLoadsTheConfigAndOpensLogin() throws Exception {
        try (ApiServer server = new ApiServer()) {
            Constant.PROXY_SERVER_URL1 = deadUrl();
            Constant.PROXY_SERVER_URL2 = server.url("/icon/probe.png");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

            assertEquals(MyLoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
            // The live proxy's base address becomes the API address.
            assertEquals(server.url(""), UrlValueUtils.getApiUrl());
            // The loaded configuration is stored as a string in the config preferences, and it
            // must contain an image URL on the live server.
            String config = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                    .getString("LoadDataBean", "");
            assertTrue(config, config.contains(server.url("/img/back.png")));
            // Finishing may happen after the next activity has started, so the test waits for it.
            Host.waitFor(splash::isFinishing);
        }
    }

    @Test
    public void aFailedConfigLoadChecksTheProxiesAgain() throws Exception {
        // A bare HttpServer on a free loopback port. It answers every path with 200 and no body
        // (length -1), so the probe passes but a config request gets nothing.
        HttpServer probeOnly = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        probeOnly.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        probeOnly.start();
        try (ApiServer server = new ApiServer()) {
            // URL1 passes the probe, yet the expected API address belongs to URL2's server. A
            // failed config load must therefore lead to probing again and using the second proxy.
            Constant.PROXY_SERVER_URL1 = "http://127.0.0.1:" + probeOnly.getAddress().getPort() + "/icon/probe.png";
            Constant.PROXY_SERVER_URL2 = server.url("/icon/probe.png");
            Robolectric.buildActivity(SplashActivity.class).setup();

            assertEquals(MyLoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
            assertEquals(server.url(""), UrlValueUtils.getApiUrl());
        } finally {
            // A delay of 0 stops the server at once, without waiting for open exchanges.
            probeOnly.stop(0);
        }
    }

    @Test
    public void debugSplashUsesTheProxyAddressDirectly() throws Exception {
        try (ApiServer server = new ApiServer()) {
            Constant.PROXY_SERVER_URL1 = deadUrl();
            Constant.PROXY_SERVER_URL2 = deadUrl();
            // With DEBUG on, PROXY_SERVER_URL is used even though both probe URLs are dead. DEBUG
            // is reset in finally because a static field keeps its value for as long as its class
            // stays loaded.
            Constant.PROXY_SERVER_URL = server.url("");
            Constant.DEBUG = true;
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertEquals(MyLoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        } finally {
            Constant.DEBUG = false;
        }
    }

    @Test
    public void splashStaysAfterFiveFailedTries() {
        Constant.PROXY_SERVER_URL1 = deadUrl();
        Constant.PROXY_SERVER_URL2 = deadUrl();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the counter passes 6, then runs half a second longer to show it settles at
        // 7. The assertions that follow check that no activity was started and that the splash is
        // not finishing.
        Host.waitFor(() -> splash.checkUrlTimes > 6);
        Host.runFor(500);

        assertEquals(7, splash.checkUrlTimes);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
