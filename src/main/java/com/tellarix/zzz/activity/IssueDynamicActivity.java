/*
 * Trims the entered text, rejects it when empty, and sends it through NetWorkRequest.issueDynamic
 * together with the first stored user's id, name, age, constellation and icon. A SUCCESS answer
 * shows the server's message and closes the screen. A failure shows the message and leaves the
 * text in place.
 */
package com.tellarix.zzz.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellarix.zzz.R;
import com.tellarix.zzz.entity.UserEntity;
import com.tellarix.zzz.utils.DbManager;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

/**
 * 新建动态: sends the text as a post by the stored user and closes once the server takes it.
 */
@Route(path = "/app/issue_dynamic")
public class IssueDynamicActivity extends BaseActivity implements NetWorkCallBack.BaseCallBack {

    private EditText content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_dynamic);
        content = findViewById(R.id.issue_content);
        findViewById(R.id.issue_back).setOnClickListener(v -> finish());
        findViewById(R.id.issue_publish).setOnClickListener(v -> publish());
    }

    private void publish() {
        String text = content.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.neirongbunengweikong, Toast.LENGTH_SHORT).show();
            return;
        }
        // The user is read at send time, so earlier profile edits are included; at least one
        // stored user must exist, or get(0) throws.
        UserEntity user = DbManager.getDbManager().getDaoSession().getUserEntityDao().loadAll().get(0);
        // These fields go into the JSON carried in "req", under the keys userId, nick, age,
        // constellation and face.
        NetWorkRequest.issueDynamic(user.getId(), user.getUserName(), user.getAge(), user.getConstellation(),
                user.getUserIcon(), text, new NetWorkCallBack(this));
    }

    @Override
    public void onSuccess(NetWordResult result) {
        Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFail(NetWordResult result, String errorMsg) {
        // errorMsg holds the server's msg, or the exception's message when the request itself
        // failed.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }
}
