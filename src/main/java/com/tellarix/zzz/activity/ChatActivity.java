/*
 * Loads every stored message whose id matches the passed user's id into a list, ordered by time
 * and then by id. A send saves the message, appends it to the list, and then rewrites the user's
 * single conversation row so the Msg tab shows the latest text and time. The UserVo extra and the
 * DAO session are set in onCreate, and each send uses them.
 */
package com.tellarix.zzz.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellarix.zzz.R;
import com.tellarix.zzz.adapter.ChatAdapter;
import com.tellarix.zzz.entity.MsgEntity;
import com.tellarix.zzz.entity.MsgItemEntity;
import com.tellarix.zzz.greendaodb.DaoSession;
import com.tellarix.zzz.greendaodb.MsgEntityDao;
import com.tellarix.zzz.greendaodb.MsgItemEntityDao;
import com.tellarix.zzz.utils.DbManager;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.Collections;

/**
 * 聊天: the stored messages to the user passed as UserVoEntity, oldest first; sending one also
 * updates that user's row on the Msg tab.
 */
@Route(path = "/app/ARC_CHAT")
public class ChatActivity extends BaseActivity {

    private UserVo userVo;
    private EditText input;
    private ChatAdapter chatAdapter;
    private DaoSession daoSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // The intent must carry a UserVo under "UserVoEntity"; without one, userVo is null and the
        // next lines throw.
        userVo = (UserVo) getIntent().getSerializableExtra("UserVoEntity");
        daoSession = DbManager.getDbManager().getDaoSession();
        ((TextView) findViewById(R.id.chat_title)).setText(userVo.getNick());
        input = findViewById(R.id.chat_input);
        RecyclerView chatRlv = findViewById(R.id.chat_rlv);
        chatRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Id breaks ties between messages with the same LastTime, so two messages sent within one
        // millisecond keep their insert order.
        chatAdapter = new ChatAdapter(daoSession.getMsgEntityDao().queryBuilder()
                .where(MsgEntityDao.Properties.MsgId.eq(userVo.getUserId()))
                .orderAsc(MsgEntityDao.Properties.LastTime, MsgEntityDao.Properties.Id).list());
        chatRlv.setAdapter(chatAdapter);
        findViewById(R.id.chat_back).setOnClickListener(v -> finish());
        findViewById(R.id.chat_send).setOnClickListener(v -> send());
    }

    private void send() {
        // The text is trimmed, so input of only spaces counts as empty and is rejected.
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.neirongbunengweikong, Toast.LENGTH_SHORT).show();
            return;
        }
        // One timestamp serves both the stored message and the row's time, so the two match
        // exactly.
        long now = System.currentTimeMillis();
        MsgEntity msg = new MsgEntity(null, userVo.getUserId(), text, null, now);
        daoSession.getMsgEntityDao().insert(msg);
        // Appending instead of querying again keeps the list in order, since the new message has
        // the latest time.
        chatAdapter.addData(Collections.singletonList(msg));
        input.setText("");

        // One row per user: the existing one is updated, else a new one is inserted.
        MsgItemEntityDao msgItemEntityDao = daoSession.getMsgItemEntityDao();
        // unique() returns null when no row matches and throws if more than one does, so this
        // relies on keeping one row per user.
        MsgItemEntity item = msgItemEntityDao.queryBuilder()
                .where(MsgItemEntityDao.Properties.ToUserId.eq(userVo.getUserId())).unique();
        if (item == null) {
            item = new MsgItemEntity();
        }
        item.setToUserId(userVo.getUserId());
        item.setToUserName(userVo.getNick());
        if (userVo.getFace() != null) { // a chat reopened from the Msg tab passes no face: keep the stored one
            item.setToUserIcon(userVo.getFace());
        }
        item.setLastMsg(text);
        // The time is kept as the millisecond count written as text.
        item.setTime(String.valueOf(now));
        // A new item has a null id, so this inserts it; a loaded item keeps its id and is replaced
        // in place.
        msgItemEntityDao.insertOrReplace(item);
    }
}
