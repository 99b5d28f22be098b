/*
 * Adapter that shows chat messages in a list. Each row shows the message's getToUserMsg text and
 * an avatar. The avatar comes from the first UserEntity in the local database and is looked up
 * again on every bind. The holder's views are filled by ButterKnife through the generated
 * ChatAdapter$ChatAdapterHolder_ViewBinding.
 */
package com.tellarix.zzz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.zzz.R;
import com.tellarix.zzz.entity.MsgEntity;
import com.tellarix.zzz.entity.UserEntity;
import com.tellarix.zzz.utils.DbManager;
import com.miriria.base_self_innovate.base_.BaseApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 聊天界面
 */
public class ChatAdapter extends BaseQuickAdapter<MsgEntity, ChatAdapter.ChatAdapterHolder> {
    public ChatAdapter(List<MsgEntity> data) {
        super(R.layout.chat_rlv_item, data);
    }

    @Override
    protected void convert(ChatAdapterHolder helper, MsgEntity item) {
        helper.chatContent.setText(item.getToUserMsg());
        // Loads the whole user table on each row bind and uses entry 0. If the table is empty,
        // get(0) throws IndexOutOfBoundsException.
        UserEntity userEntity = DbManager.getDbManager().getDaoSession().getUserEntityDao().queryBuilder().list().get(0);
        // A user with no icon gets the bundled default head image.
        if (userEntity.getUserIcon() == null) {
            Glide.with(BaseApplication.getINSTANCE())
                    .load(R.mipmap.nomarl_head_photo)
                    .into(helper.chatUserIcon);
        } else {
            Glide.with(BaseApplication.getINSTANCE())
                    .load(userEntity.getUserIcon())
                    .into(helper.chatUserIcon);
        }
    }


    class ChatAdapterHolder extends BaseViewHolder {
        @BindView(R.id.chat_user_icon)
        CircleImageView chatUserIcon;
        @BindView(R.id.chat_content)
        TextView chatContent;

        public ChatAdapterHolder(View view) {
            super(view);
            // ButterKnife.bind looks up the generated binding class for this holder, which assigns
            // both annotated fields.
            ButterKnife.bind(this, view);
        }
    }
}
