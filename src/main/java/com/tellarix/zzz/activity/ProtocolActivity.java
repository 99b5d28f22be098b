/*
 * Shows either the user agreement or the privacy policy in a WebView. ARouter injects protocolType
 * from the PROTOCOL_TYPE extra, and the title is picked from it. A presenter then fetches the
 * protocol data. On success, the JSON data is parsed into a ProtocolVo, the text that matches the
 * type is chosen, and it is loaded into the WebView as Base64. The other ProtocolView callbacks do
 * nothing.
 */
package com.tellarix.zzz.activity;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.zzz.R;
import com.tellarix.zzz.mvp.protocol.ProtocolPresenter;
import com.tellarix.zzz.mvp.protocol.ProtocolView;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.vo.ProtocolVo;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.miriria.base_self_innovate.util.WebViewSettingUtil;

import java.nio.charset.StandardCharsets;

@Route(path = "/module_login_register/protocol")
public class ProtocolActivity extends BaseActivity implements ProtocolView {

    /**
     * Values sent under PROTOCOL_TYPE; any value other than PRIVACY is treated as the agreement
     * for both title and content.
     */
    public static final int AGREEMENT = 0;                 //用户协议
    public static final int PRIVACY = 1;                   //隐私政策
    public static final String PROTOCOL_TYPE = "PROTOCOL_TYPE";

    @Autowired(name = ProtocolActivity.PROTOCOL_TYPE)
    int protocolType;                             // 协议类型

    /**
     * Passed to loadData together with the HTML text returned by the server, sent as Base64 of its
     * UTF-8 bytes so that no character in it is read as URL encoding.
     */
    private final String MIME_TYPE = "text/html;charset=utf8";        // 设置 内容的编码

    private WebView webView;
    private TextView title;
    /**
     * Compared with protocolType in initProtocol; a match closes the screen without loading
     * anything.
     */
    private int NOT_TYPE = -1;
    private final String STR_AGREEMENT = "用户协议";
    private final String STR_PRIVACY = "隐私政策";


    private ProtocolPresenter protocolPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);

        findViewById(R.id.protocol_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = findViewById(R.id.protocol_title);
        webView = findViewById(R.id.protocol_wv);
        WebViewSettingUtil.setWebViewSetting(webView.getSettings());
        // Runs after the views are found and before initProtocol, which reads protocolType.
        ARouter.getInstance().inject(this);
        initProtocol();
    }

    private void initProtocol(){
        if(protocolType == NOT_TYPE) {
            finish();
            return;
        }

        // For example, type 1 shows the privacy title; 0 or any other value shows the agreement
        // title.
        title.setText(protocolType == PRIVACY ? STR_PRIVACY : STR_AGREEMENT);

        // The activity passes itself as the view, so the fetch result comes back through
        // getProtocolSucceed or getProtocolFailed.
        protocolPresenter = new ProtocolPresenter(this);
        protocolPresenter.getProtocol();
    }

    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void getProtocolSucceed(NetWordResult result) {
        // The result's data is parsed into a ProtocolVo that holds both texts.
        ProtocolVo protocolVo = GsonUtil.GsonToBean(result.getData(),ProtocolVo.class);
        // Uses the same PRIVACY test as the title to choose the secrecy or the user protocol text.
        // The "base64" encoding argument tells loadData to decode the string before rendering it.
        webView.loadData(Base64.encodeToString((protocolType == PRIVACY ? protocolVo.getSecrecyProtocol() : protocolVo.getUserProtocol()).getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),MIME_TYPE,"base64");
    }

    /**
     * On failure the WebView stays empty and no message is shown.
     */
    @Override
    public void getProtocolFailed(String msg) {

    }
}
