/*
 * Plain holder of a user's fields with getters and setters; because it is Serializable it can
 * travel as an intent extra, as ChatActivity reads it under "UserVoEntity".
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

/**
 * A user as the server and the screens pass it around.
 */
public class UserVo implements Serializable {
    /**
     * ChatActivity matches stored messages and the conversation row on this id.
     */
    private long userId;
    private String nick;
    private int age;
    private String constellation;
    private String sign;
    /**
     * May be null; ChatActivity then keeps the icon it already stored for this user.
     */
    private String face;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
