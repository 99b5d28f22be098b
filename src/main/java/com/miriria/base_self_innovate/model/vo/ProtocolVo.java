/*
 * Holds the user agreement and privacy policy text as two strings with plain accessors; unlike
 * CircleVo, it is not Serializable.
 */
package com.miriria.base_self_innovate.model.vo;

public class ProtocolVo {
    /**
     * 用户协议
     */
    private String userProtocol;
    /**
     * 隐私政策
     */
    private String secrecyProtocol;

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }

    public void setSecrecyProtocol(String secrecyProtocol) {
        this.secrecyProtocol = secrecyProtocol;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }
}
