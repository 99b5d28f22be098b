/*
 * Fetches a page of circle entries and passes the parsed list, or the error message, to the view
 * given at construction. start and stop do nothing, so getVideo is the only way in. Results arrive
 * later through the callback, not as a return value.
 */
package com.belnorex.video_module.mvp.video;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.belnorex.video_module.vo.CircleListRespone;

import java.util.List;

public class GetVideoPresenter implements BasePresenter {
    private GetVideoView getVideoView;

    public GetVideoPresenter(GetVideoView getVideoView) {
        this.getVideoView = getVideoView;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    // 获取视频列表
    public void getVideo(int limit, int pageNum, int currentAge) {
        // The order changes here: pageNum goes before limit, and the third argument is fixed at 0.
        NetWorkRequest.getCircleList(pageNum, limit, 0, currentAge, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The result's data is parsed as a list of circle entries before it reaches the
                // view.
                List<CircleListRespone> circleListRespones = GsonUtil.GsonToList(result.getData(), CircleListRespone.class);
                getVideoView.getVideoSuccess(circleListRespones);
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                // Only the message is passed on; the failed result itself is dropped.
                getVideoView.getVideoFailed(errorMsg);
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
