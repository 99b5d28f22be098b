/*
 * Sets UTF-8 as the default text encoding and scales wide pages to fit the screen width.
 */
package com.miriria.base_self_innovate.util;

import android.webkit.WebSettings;

public class WebViewSettingUtil {

    public static void setWebViewSetting(WebSettings settings) {
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
