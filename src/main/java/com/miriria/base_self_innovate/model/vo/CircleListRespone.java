/*
 * A Serializable item that groups a UserVo, a CircleVo, a TopicVo and a list of CircleResourceVo,
 * with plain getters and setters.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;
import java.util.List;

public class CircleListRespone implements Serializable {

    /**
     * Java serialization of this object also needs every referenced type to be Serializable;
     * CircleVo is. These three fields are package-private, unlike the list.
     */
    UserVo userVo;

    CircleVo circleVo;

    TopicVo topicVo;

    private List<CircleResourceVo> circleResourceVos;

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
