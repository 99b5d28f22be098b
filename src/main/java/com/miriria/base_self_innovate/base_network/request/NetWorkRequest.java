/*
 * Each public call packs its arguments into a map, turns that map into the single Base64 field
 * "req", and hands the matching NetWorkApi call to send(). send() runs the request on an io thread
 * and delivers the result to the NetWorkCallBack on the main thread. The api object is cached
 * together with the address it was built for, and every call shares it. An interceptor decodes
 * each 2xx body from Base64 so that Gson can read it as a NetWordResult.
 */
package com.miriria.base_self_innovate.base_network.request;

import com.google.gson.Gson;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.UrlValueUtils;
import com.miriria.base_self_innovate.util.GsonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's server calls: each sends its parameters as JSON in the form field "req", and answers
 * on the main thread.
 */
public class NetWorkRequest {
    /**
     * Both fields are read and written only inside the synchronized getApi, which keeps the cached
     * api and its address in step.
     */
    private static NetWorkApi api;
    private static String apiUrl;

    /**
     * Built again when the api address has changed since the last call.
     */
    private static synchronized NetWorkApi getApi() {
        // Needs the address set by BaseActivity's check first; the initial empty value would give
        // the base "/", which is not a full URL.
        if (api == null || !UrlValueUtils.getApiUrl().equals(apiUrl)) {
            apiUrl = UrlValueUtils.getApiUrl();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Response response = chain.proceed(chain.request());
                        // Non-2xx bodies are passed on as sent, without decoding.
                        if (!response.isSuccessful()) {
                            return response;
                        }
                        ResponseBody body = response.body();
                        // string() consumes the original body, so the decoded text has to go into
                        // a new body with the same content type.
                        String content = NetWorkStringUtil.responseString(body.string());
                        return response.newBuilder().body(ResponseBody.create(body.contentType(), content)).build();
                    })
                    .build();
            // The "/" is added because the stored origin has no trailing slash and Retrofit
            // expects a base that ends in one.
            api = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(apiUrl + "/")
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(NetWorkApi.class);
        }
        return api;
    }

    private static Map<String, String> req(Map<String, Object> params) {
        Map<String, String> map = new HashMap<>();
        // For example, feedback("hi") gives the JSON {"content":"hi"}, which is Base64-encoded
        // into the one field req.
        map.put("req", NetWorkStringUtil.requestString(GsonUtil.GsonToString(params)));
        return map;
    }

    private static void send(Observable<NetWordResult> observable, NetWorkCallBack callBack) {
        // subscribe() calls the callback's onStart first, so onBegin runs on the calling thread
        // before the io work starts.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }

    public static void getCircleList(int pageNum, int limit, int type, int currentAge, NetWorkCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("limit", limit);
        params.put("type", type);
        params.put("currentAge", currentAge);
        send(getApi().getCircleList(req(params)), callBack);
    }

    public static void getProtocol(NetWorkCallBack callBack) {
        // An empty map still sends req, holding the encoded text {}.
        send(getApi().getProtocol(req(new HashMap<>())), callBack);
    }

    /**
     * A new post by the given user.
     */
    public static void issueDynamic(long userId, String nick, int age, String constellation, String face, String content, NetWorkCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("nick", nick);
        params.put("age", age);
        params.put("constellation", constellation);
        params.put("face", face);
        params.put("content", content);
        send(getApi().issueDynamic(req(params)), callBack);
    }

    public static void feedback(String content, NetWorkCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        send(getApi().feedback(req(params)), callBack);
    }
}
