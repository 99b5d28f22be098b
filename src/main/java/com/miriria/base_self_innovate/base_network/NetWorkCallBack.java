package com.miriria.base_self_innovate.base_network;

import rx.Subscriber;

/**
 * Turns a request's outcome into the caller's callbacks: a SUCCESS answer goes to onSuccess, any
 * other answer or a network error to onFail.
 */
public class NetWorkCallBack extends Subscriber<NetWordResult> {
    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onStart() {
        // Called from subscribe on the thread that started the request, before the request runs.
        callBack.onBegin();
    }

    @Override
    public void onNext(NetWordResult result) {
        if (result.getCode() == NetWordResult.SUCCESS) {
            callBack.onSuccess(result);
        } else {
            callBack.onFail(result, result.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A null result marks a network or parsing error, and e.getMessage() may itself be null.
        callBack.onFail(null, e.getMessage());
        // An error ends the stream without onCompleted, so onEnd must also be called here.
        callBack.onEnd();
    }

    @Override
    public void onCompleted() {
        callBack.onEnd();
    }

    public interface BaseCallBack {
        void onSuccess(NetWordResult result);

        void onFail(NetWordResult result, String errorMsg);

        void onBegin();

        void onEnd();
    }
}
