package com.tellarix.zzz.mvp.protocol;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

/**
 * Starts one request through NetWorkRequest.getProtocol and relays each stage of it to the
 * ProtocolView passed to the constructor: begin, then either the success result or a failure
 * message, then finish. start and stop do nothing, so getProtocol is the only thing that acts.
 */
public class ProtocolPresenter implements BasePresenter {
    private ProtocolView protocolView;

    public ProtocolPresenter(ProtocolView protocolView) {
        this.protocolView = protocolView;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    // 获取用户协议与隐私政策
    public void getProtocol() {
        // On failure only errorMsg reaches the view and the result object is dropped. The
        // callback's onEnd is forwarded to the view's onFinish.
        NetWorkRequest.getProtocol(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                protocolView.getProtocolSucceed(result);
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                protocolView.getProtocolFailed(errorMsg);
            }

            @Override
            public void onBegin() {
                protocolView.onBegin();
            }

            @Override
            public void onEnd() {
                protocolView.onFinish();
            }
        }));
    }
}
