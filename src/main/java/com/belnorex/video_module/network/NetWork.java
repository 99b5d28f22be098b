/*
 * Builds and caches a Retrofit NetWorkApi for the proxy server URL from shared constants. getApi
 * rebuilds it when none exists or when RESET_URL is set, so a changed URL takes effect on the next
 * call. Each client has ten-second connect, write and read timeouts, Gson conversion and RxJava
 * call adaptation. It also has an interceptor that logs each request and the processed response
 * text.
 */
package com.belnorex.video_module.network;

import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.util.LogUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

class NetWork {

    /**
     * This one instance is shared by all callers and is replaced whenever getApi rebuilds it.
     */
    private static NetWorkApi netWorkApi;

    public static NetWorkApi getApi() {
        // While RESET_URL stays true, every call builds a new client and Retrofit instance.
        if (netWorkApi == null || Constant.RESET_URL) {
            netWorkApi = getRetrofit(Constant.PROXY_SERVER_URL).create(NetWorkApi.class);
        }
        return netWorkApi;
    }

    /**
     * The converter and call-adapter factories are shared across rebuilds; only the HTTP client
     * and Retrofit are made again.
     */
    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();
    /**
     * The value is in seconds, as the builder calls below state.
     */
    private static final int DEFAULT_TIMEOUT = 10;

    private static Retrofit getRetrofit(String url) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor())
                .build();
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(url)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    /**
     * Logs traffic and replaces each response body with the text returned by
     * NetWorkStringUtil.responseString.
     */
    private static class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtil.i("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            // string() uses up the body stream, so the response passed on must carry a new body
            // built from this text.
            String content = NetWorkStringUtil.responseString(response.body().string());
            LogUtil.d("response:" + content);
            if (response.body() != null) {
                // The original content type is kept, so the converter reads the new body the same
                // way.
                ResponseBody body = ResponseBody.create(mediaType, content);
                return response.newBuilder().body(body).build();
            } else {
                return response;
            }
        }
    }

}
