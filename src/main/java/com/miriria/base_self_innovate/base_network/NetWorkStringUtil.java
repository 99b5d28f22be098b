package com.miriria.base_self_innovate.base_network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The protocol's encoding of the "req" form field and of response bodies: Base64 of the UTF-8
 * JSON text.
 */
public class NetWorkStringUtil {

    public static String requestString(String json) {
        // NO_WRAP keeps the value on one line, with no line breaks in the form field.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String responseString(String body) {
        // DEFAULT decoding accepts a body that has line breaks in it.
        return new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
