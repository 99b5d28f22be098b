/*
 * Plain data holder with getters and setters for eight fields; nine further id, sign and key
 * strings have no accessors, and toString prints all seventeen fields on one line.
 */
package com.tellarix.zzz.entity;

public class LoadDataBean {

    /*
     *
     * staticUrl:静态资源网络路径
     * protocolUrl:注册协议路径
     * */
    private String backFace;
    private String face;
    /**
     * This is the only field with a preset value; it stays until setStaticUrl replaces it, while
     * the other strings start as null.
     */
    private String staticUrl = "http://static-bucket.example//subpackage/";
    private String protocolUrl;
    /**
     * The two state ints and uniqueId default to 0 until their setters are called.
     */
    private int backState;
    private int forceState;
    private String fileKey;
    private long uniqueId;

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null one prints as 'null'; the fields
        // appear in a different order from their declarations, with uniqueId first.
        return "DRLoadDataBean{" +
                "uniqueId=" + uniqueId +
                ", backFace='" + backFace + '\'' +
                ", face='" + face + '\'' +
                ", staticUrl='" + staticUrl + '\'' +
                ", protocolUrl='" + protocolUrl + '\'' +
                ", backState=" + backState +
                ", forceState=" + forceState +
                ", fileKey='" + fileKey + '\'' +
                ", imId='" + imId + '\'' +
                ", imSign='" + imSign + '\'' +
                ", imKey='" + imKey + '\'' +
                ", payId='" + payId + '\'' +
                ", paySign='" + paySign + '\'' +
                ", payKey='" + payKey + '\'' +
                ", weId='" + weId + '\'' +
                ", weSign='" + weSign + '\'' +
                ", weKey='" + weKey + '\'' +
                '}';
    }

    /**
     * These nine fields have no getters or setters here; within this class only toString reads
     * them.
     */
    private String imId;
    private String imSign;
    private String imKey;

    private String payId;
    private String paySign;
    private String payKey;


    private String weId;
    private String weSign;
    private String weKey;



}
