/*
 * Trims the entered text, rejects it when empty, and posts it with NetWorkRequest.feedback,
 * passing this screen as the callback. A SUCCESS answer shows the server's message and closes the
 * screen. Any other answer, or a network error, shows the message and keeps the screen open for
 * another try.
 */
package com.tellarix.zzz.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellarix.zzz.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

/**
 * 意见反馈: sends the text to the server and closes once it is taken.
 */
@Route(path = "/app/ARC_FEEDBACK")
public class FeedbackActivity extends BaseActivity implements NetWorkCallBack.BaseCallBack {

    private EditText content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        content = findViewById(R.id.feedback_content);
        findViewById(R.id.feedback_back).setOnClickListener(v -> finish());
        findViewById(R.id.feedback_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String text = content.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.neirongbunengweikong, Toast.LENGTH_SHORT).show();
            return;
        }
        // Results come back on the main thread, so the callbacks below can touch views directly.
        NetWorkRequest.feedback(text, new NetWorkCallBack(this));
    }

    @Override
    public void onSuccess(NetWordResult result) {
        Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFail(NetWordResult result, String errorMsg) {
        // errorMsg is the server's msg for a non-SUCCESS code, or the exception's message on a
        // network error.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }
}
