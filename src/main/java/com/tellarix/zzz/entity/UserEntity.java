package com.tellarix.zzz.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserEntity {
    @Id
    private Long id;
    private String userName;
    private String userIcon;
    private int age;
    private byte sex;
    private String constellation;

    @Generated(hash = 1548398442)
    public UserEntity(Long id, String userName, String userIcon, int age, byte sex, String constellation) {
        this.id = id;
        this.userName = userName;
        this.userIcon = userIcon;
        this.age = age;
        this.sex = sex;
        this.constellation = constellation;
    }

    @Generated(hash = 1433178141)
    public UserEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return this.userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public byte getSex() {
        return this.sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public String getConstellation() {
        return this.constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }
}
