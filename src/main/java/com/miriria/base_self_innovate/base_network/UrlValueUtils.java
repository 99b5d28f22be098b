package com.miriria.base_self_innovate.base_network;

/**
 * The api address that the checked proxy gave, shared by every request.
 */
public class UrlValueUtils {
    /**
     * Empty until a proxy check succeeds; volatile because the check thread writes it.
     */
    private static volatile String apiUrl = "";

    public static String getApiUrl() {
        return apiUrl;
    }

    public static void setApiUrl(String url) {
        apiUrl = url;
    }
}
