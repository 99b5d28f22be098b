/*
 * A plain bean that pairs one user with one video record through getters and setters. Unlike the
 * circle entry, it does not implement Serializable.
 */
package com.belnorex.video_module.vo;

import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.model.vo.VideoVo;

public class VideoListResponse {
    private UserVo userVo;
    private VideoVo videoVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public void setVideoVo(VideoVo videoVo) {
        this.videoVo = videoVo;
    }
}
