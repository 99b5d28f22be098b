package com.miriria.base_self_innovate.base_network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Finds a proxy that answers: url1 is fetched first, then url2; the api address is the origin of
 * the first one that answers 2xx. Runs on its own thread and reports there.
 */
public class GetUrlUtils {
    /**
     * One shared client: each proxy gets at most 10 s to connect and 10 s between reads.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static void checkUrl(final String url1, final String url2, final UrlListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String apiUrl = origin(url1);
                if (apiUrl == null) {
                    // url2 is tried only when url1 gives no origin.
                    apiUrl = origin(url2);
                }
                if (apiUrl == null) {
                    listener.fail();
                } else {
                    listener.success(apiUrl);
                }
            }
        }).start();
    }

    private static String origin(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // A malformed or non-http(s) url parses to null and counts as no answer.
        if (httpUrl == null) {
            return null;
        }
        try (Response response = client.newCall(new Request.Builder().url(httpUrl).build()).execute()) {
            return response.isSuccessful() ? httpUrl.resolve("/").toString().replaceAll("/$", "") : null;
        } catch (IOException e) {
            // Connect failures and timeouts count as no answer, so the next url is tried.
            return null;
        }
    }

    public interface UrlListener {
        void success(String apiUrl);

        void fail();
    }
}
