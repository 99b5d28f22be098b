/*
 * Holds one circle-list entry from the server data: its resources, its author, the circle itself
 * and its topic. It implements Serializable, so every field type must also be serializable for an
 * entry to be written out. Only the resource list is private. The other three fields are
 * package-private, but all four have a getter and a setter.
 */
package com.belnorex.video_module.vo;

import com.miriria.base_self_innovate.model.vo.CircleResourceVo;
import com.miriria.base_self_innovate.model.vo.CircleVo;
import com.miriria.base_self_innovate.model.vo.TopicVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

import java.io.Serializable;
import java.util.List;

public class CircleListRespone implements Serializable {
    /**
     * The adapter reads only the first element of this list.
     */
    private List<CircleResourceVo> circleResourceVos;
    UserVo userVo;
    CircleVo circleVo;
    TopicVo topicVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(CircleVo circleVo) {
        this.circleVo = circleVo;
    }

    public TopicVo getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(TopicVo topicVo) {
        this.topicVo = topicVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    public void setCircleResourceVos(List<CircleResourceVo> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }
}
