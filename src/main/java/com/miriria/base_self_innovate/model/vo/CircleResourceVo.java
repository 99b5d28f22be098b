package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

/**
 * One attachment of a post.
 */
public class CircleResourceVo implements Serializable {
    /**
     * Filled by Gson from the server's JSON; there is no setter.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
