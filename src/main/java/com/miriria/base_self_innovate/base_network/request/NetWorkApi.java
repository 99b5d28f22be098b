/*
 * Retrofit interface: each method POSTs the given map as url-encoded form fields to its path and
 * yields the parsed NetWordResult as an Observable.
 */
package com.miriria.base_self_innovate.base_network.request;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Package-private, so only code in this package, such as NetWorkRequest, can call it.
 */
interface NetWorkApi {

    @FormUrlEncoded
    @POST(Api.CIRCLE_LIST)
    Observable<NetWordResult> getCircleList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.PROTOCOL)
    Observable<NetWordResult> getProtocol(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.ISSUE_DYNAMIC)
    Observable<NetWordResult> issueDynamic(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.FEEDBACK)
    Observable<NetWordResult> feedback(@FieldMap Map<String, String> map);

    /**
     * Each path starts with "/", so Retrofit resolves it from the host root of the base address
     * rather than appending it to a base path.
     */
    class Api {
        //动态列表
        static final String CIRCLE_LIST = "/v1/svc/v1/circleList";
        //用户协议与隐私政策
        static final String PROTOCOL = "/v1/svc/v1/protocol";
        //发布动态
        static final String ISSUE_DYNAMIC = "/v1/svc/v1/issueDynamic";
        //意见反馈
        static final String FEEDBACK = "/v1/svc/v1/feedback";
    }
}
