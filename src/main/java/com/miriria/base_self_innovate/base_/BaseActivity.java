package com.miriria.base_self_innovate.base_;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_network.GetUrlUtils;
import com.miriria.base_self_innovate.base_network.UrlValueUtils;

/**
 * Base of every screen: holds the router, and checks which proxy address answers before the api
 * address is used.
 */
public class BaseActivity extends FragmentActivity {
    protected ARouter aRouter;

    protected RequestListener requestListener;

    /**
     * A good check sets the api address and reports success; a bad one reports failure and checks
     * the proxy addresses again, so a subclass's checkUrl decides how often that happens.
     */
    protected GetUrlUtils.UrlListener urlListener = new GetUrlUtils.UrlListener() {
        // Both callbacks run on the thread GetUrlUtils starts, not the main thread, so the
        // listener must post any view work itself.
        @Override
        public void success(String apiUrl) {
            UrlValueUtils.setApiUrl(apiUrl);
            requestListener.success();
        }

        @Override
        public void fail() {
            requestListener.fail();
            // The repeat check always uses Constant's two proxy addresses, not the ones the first
            // call passed.
            checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, requestListener);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aRouter = ARouter.getInstance();
    }

    protected void initView() {
    }

    public void checkUrl(String url1, String url2, RequestListener requestListener) {
        // Kept in a field because urlListener reports to whichever listener the latest checkUrl
        // call passed.
        this.requestListener = requestListener;
        GetUrlUtils.checkUrl(url1, url2, urlListener);
    }

    public interface RequestListener {
        void success();

        void fail();
    }
}
