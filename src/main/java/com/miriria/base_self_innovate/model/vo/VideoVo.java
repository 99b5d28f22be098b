package com.miriria.base_self_innovate.model.vo;

/**
 * A video; the app reads none of its fields.
 */
public class VideoVo {
}
