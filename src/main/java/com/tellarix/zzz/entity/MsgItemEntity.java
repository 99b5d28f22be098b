package com.tellarix.zzz.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MsgItemEntity {
    @Id(autoincrement = true)
    private Long id;
    private long toUserId;
    private String toUserName;
    private String toUserIcon;
    private String lastMsg;
    private String time;

    @Generated(hash = 1963553516)
    public MsgItemEntity(Long id, long toUserId, String toUserName, String toUserIcon, String lastMsg, String time) {
        this.id = id;
        this.toUserId = toUserId;
        this.toUserName = toUserName;
        this.toUserIcon = toUserIcon;
        this.lastMsg = lastMsg;
        this.time = time;
    }

    @Generated(hash = 1397455386)
    public MsgItemEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getToUserId() {
        return this.toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserName() {
        return this.toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getToUserIcon() {
        return this.toUserIcon;
    }

    public void setToUserIcon(String toUserIcon) {
        this.toUserIcon = toUserIcon;
    }

    public String getLastMsg() {
        return this.lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
