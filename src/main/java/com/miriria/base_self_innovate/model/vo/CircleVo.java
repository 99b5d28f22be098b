/*
 * A Serializable bean for one post. It holds ids, text, a resource type code, a visibility level,
 * counts together with their preformatted strings, and timestamps. It only stores values: setters
 * neither validate codes nor keep the number and string forms in step.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

public class CircleVo implements Serializable {

    /**
     * 动态Id
     */
    private long id;

    /**
     * 发布用户id
     */
    private long userId;
    /**
     * 内容
     */
    private String content;

    /**
     * 发布的类型，0：无附件，1：图片，2：视频
     */
    private int resourceType;

    /**
     * 可见范围 0:隐藏 2: 白名单可见
     */
    private Integer circleLevel;
    /**
     * 可见范围说明
     */

    private String circleLevelDesc;

    /**
     * 喜欢次数
     */
    private long likes;
    /**
     * 格式化之后的喜欢次数
     */
    private String likesStr;
    /**
     * 评论次数
     */
    private long comments;
    /**
     * 格式化之后的评论次数
     */
    private String commentsStr;
    /**
     * 修改前时间格式化
     */
    private String timeStr;
    /**
     * 创建时间
     */
    private long createTime;

    /**
     * A long that defaults to 0 until it is set.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Nothing checks that the value is 0, 1 or 2, so any int passes through.
     */
    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Boxed, so it can be null when no level was set. Unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public long getLikes() {
        return likes;
    }

    /**
     * Does not update likesStr. The formatted string keeps whatever was set separately.
     */
    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public long getComments() {
        return comments;
    }

    /**
     * Likewise, changing comments leaves commentsStr unchanged.
     */
    public void setComments(long comments) {
        this.comments = comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
