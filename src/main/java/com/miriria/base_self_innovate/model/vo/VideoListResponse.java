/*
 * Pairs a UserVo with a VideoVo; unlike CircleListRespone, it is not Serializable.
 */
package com.miriria.base_self_innovate.model.vo;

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
