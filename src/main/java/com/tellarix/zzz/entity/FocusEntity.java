package com.tellarix.zzz.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FocusEntity {
    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private String userName;
    private String age;
    private boolean focus;
    private String sign;
    private String constellation;
    private String icon;

    @Generated(hash = 1204371618)
    public FocusEntity(Long id, long userId, String userName, String age, boolean focus, String sign, String constellation, String icon) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.age = age;
        this.focus = focus;
        this.sign = sign;
        this.constellation = constellation;
        this.icon = icon;
    }

    @Generated(hash = 1209223937)
    public FocusEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAge() {
        return this.age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public boolean getFocus() {
        return this.focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public String getSign() {
        return this.sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getConstellation() {
        return this.constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
