/*
 * Shows the splash layout, picks an API base address and loads remote configuration before opening
 * the login route. In debug builds the fixed proxy address is set and the configuration is loaded
 * at once. Otherwise checkUrl hands the two proxy addresses to GetUrlUtils, swapping their order
 * on each attempt, and the listener's success starts getConfig. getConfig posts app details from a
 * background thread, stores the decoded data through ConfigUtil and navigates on. Any failure
 * there goes back to checkUrl, and checkUrlTimes caps how many checks can run.
 */
package com.tellarix.zzz.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.tellarix.zzz.R;
import com.tellarix.zzz.entity.ConfigResultBean;
import com.tellarix.zzz.utils.ConfigUtil;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.base_network.GetUrlUtils;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.UrlValueUtils;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.miriria.base_self_innovate.util.LogUtil;
import com.miriria.base_self_innovate.util.OsEnum;
import com.miriria.base_self_innovate.util.SystemUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplashActivity extends BaseActivity {

    /**
     * Attempt counter shared by every checkUrl call. It starts at 1 and is raised before the limit
     * test, so the values 2 to 6 go ahead and the call that reaches 7 returns without checking.
     */
    public int checkUrlTimes = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // Runs after the layout is set, so the splash is on screen while addresses are checked and
        // configuration loads.
        getUrl();
    }


    BaseActivity.RequestListener listener = new BaseActivity.RequestListener() {
        @Override
        public void success() {
            // getConfig starts its own thread, so this callback does not block whichever thread
            // invokes it.
            getConfig();

        }

        @Override
        public void fail() {
            // Only logs: nothing here navigates or retries, so the splash stays open.
            LogUtil.e("fail");

        }
    };

    private void getUrl() {
        // Debug builds skip the address check and use the single proxy address directly.
        if (Constant.DEBUG) {
            UrlValueUtils.setApiUrl(Constant.PROXY_SERVER_URL);
            getConfig();
            return;
        }
        checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, listener);
    }

    @Override
    public void checkUrl(String url1, String url2, RequestListener requestListener) {
        // Incremented before the test, so a call that is refused still uses up a count.
        checkUrlTimes++;
        if (checkUrlTimes > 6) {
            return;
        }
        // Stored in the inherited requestListener field before the check starts; GetUrlUtils
        // itself is given urlListener.
        this.requestListener = requestListener;
        // alternate which address is tried first on each attempt
        GetUrlUtils.checkUrl(checkUrlTimes % 2 == 0 ? url1 : url2, checkUrlTimes % 2 == 0 ? url2 : url1, urlListener);
    }

    /**
     * Runs on a new background thread because the OkHttp call below blocks. Any exception is
     * printed and the proxy addresses are checked again.
     */
    private void getConfig() {
        new Thread(new Runnable() {
            // Holds the parsed response; it is used only inside run.
            private ConfigResultBean bean;

            @Override
            public void run() {
                String method = "/v1/svc/v1/loadData";
                // Reads the API base at run time, so it depends on getUrl or an address check
                // having set it first.
                String url = UrlValueUtils.getApiUrl() + method;
                LogUtil.e(url);
                try {
                    // String.valueOf turns a null versionName into the text "null" rather than
                    // throwing.
                    String appVersion = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
                    ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    // The channel comes from the manifest meta-data key TD_CHANNEL_ID. The
                    // metaData bundle must be present, or this throws.
                    String channel = appInfo.metaData.getString("TD_CHANNEL_ID");

                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("packName", getPackageName());
                    paramsMap.put("appVersion", appVersion);
                    paramsMap.put("appChannel", channel);
                    paramsMap.put("mingcheng", getString(R.string.app_name));
                    // The OS type is cast to int and sent as decimal text.
                    paramsMap.put("os", "" + ((int) OsEnum.ANDROID.getType()));
                    paramsMap.put("mac", SystemUtil.getMacAddress(SplashActivity.this));
                    // The parameter map is serialized to a JSON object string by GsonUtil.
                    String content = GsonUtil.GsonToString(paramsMap);
                    Log.e("params", content);
                    //okhttpclient
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .retryOnConnectionFailure(false)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build();
                    FormBody.Builder builder = new FormBody.Builder();//创建表单请求体
                    // The JSON is passed through NetWorkStringUtil.requestString and sent as the
                    // only form field, named "req".
                    builder.add("req", NetWorkStringUtil.requestString(content));
                    FormBody formBody = builder.build();
                    Request request = new Request.Builder().url(url).post(formBody).build();
                    Response response = okHttpClient.newCall(request).execute();

                    // When the body is missing, result stays null and still goes on to
                    // responseString.
                    String result = null;
                    if (response.body() != null) {
                        result = response.body().string();
                    } else {
                        LogUtil.e("splash-->" + "network anomaly");
                    }
                    // The raw body is decoded before Gson parses it; any exception from here on
                    // ends in the catch block.
                    result = NetWorkStringUtil.responseString(result);
                    Log.e("UPDATE", result);
                    bean = GsonUtil.GsonToBean(result, ConfigResultBean.class);
                    ConfigUtil.saveLoadDataBean(bean.getData());
                    LogUtil.e("splash-->" + bean.getData().toString());

                    // Called on the background thread once the data is saved.
                    nextActivity();

                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed load counts as a failed check: the proxies are checked again, the
                    // other one first, within checkUrl's five tries.
                    checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, listener);
                }
            }
        }).start();
    }

    private void nextActivity() {
        // Opens the "/app/ARC_LOGIN" route through the inherited aRouter. finish removes the
        // splash so that Back does not return to it.
        aRouter.build("/app/ARC_LOGIN").navigation();
        finish();
    }
}
