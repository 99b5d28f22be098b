package com.tellarix.zzz.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MsgEntity {
    @Id(autoincrement = true)
    private Long id;
    private Long msgId;
    private String toUserMsg;
    private String recMsg;
    private long lastTime;

    @Generated(hash = 1793867504)
    public MsgEntity(Long id, Long msgId, String toUserMsg, String recMsg, long lastTime) {
        this.id = id;
        this.msgId = msgId;
        this.toUserMsg = toUserMsg;
        this.recMsg = recMsg;
        this.lastTime = lastTime;
    }

    @Generated(hash = 909486967)
    public MsgEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMsgId() {
        return this.msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public String getToUserMsg() {
        return this.toUserMsg;
    }

    public void setToUserMsg(String toUserMsg) {
        this.toUserMsg = toUserMsg;
    }

    public String getRecMsg() {
        return this.recMsg;
    }

    public void setRecMsg(String recMsg) {
        this.recMsg = recMsg;
    }

    public long getLastTime() {
        return this.lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }


}
