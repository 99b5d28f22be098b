/*
 * Declares the Retrofit endpoint for the video list: a form-encoded POST whose fields come from
 * the given map. It returns an RxJava Observable of the wrapped result.
 */
package com.belnorex.video_module.network;

import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.base_network.NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

interface NetWorkApi {

        @FormUrlEncoded
        @POST(Api.GET_VIDEO)
        Observable<NetWordResult> getVideo(@FieldMap Map<String, String> map);

        class Api {
                static final String BASE_API = Constant.PROXY_SERVER_URL;

                //获取视频
                static final String GET_VIDEO="/v1/svc/video";
        }
}
