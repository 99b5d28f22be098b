/*
 * The contract the presenter reports to: a parsed list of entries on success, or the error message
 * on failure.
 */
package com.belnorex.video_module.mvp.video;

import com.miriria.base_self_innovate.base_.BaseView;
import com.belnorex.video_module.vo.CircleListRespone;

import java.util.List;

public interface GetVideoView extends BaseView {

    void getVideoSuccess(List<CircleListRespone> circleListResponesResult);

    void getVideoFailed(String errorMsg);


}
