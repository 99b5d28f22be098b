package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

/**
 * A post's topic; the app reads none of its fields.
 */
public class TopicVo implements Serializable {
}
