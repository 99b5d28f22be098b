package com.miriria.base_self_innovate.base_network;

import com.google.gson.JsonElement;

/**
 * One server answer: a code (SUCCESS or an error), its message, and the payload.
 */
public class NetWordResult {
    /**
     * Compared with the server's own code field, not the HTTP status; any other value goes to
     * onFail.
     */
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The payload as JSON text, for GsonUtil to read into the caller's type.
     */
    public String getData() {
        return data == null ? null : data.toString();
    }
}
