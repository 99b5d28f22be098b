/*
 * Adapter that shows the conversation list from MsgItemEntity items. Each row shows the other
 * user's avatar, their name, the last message and the message time formatted as HH:mm. Views are
 * supplied through ButterKnife bindings in the holder.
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
import com.tellarix.zzz.entity.MsgItemEntity;
import com.miriria.base_self_innovate.base_.BaseApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class MsgItemAdapter extends BaseQuickAdapter<MsgItemEntity, MsgItemAdapter.MsgItemAdapterHolder> {

    public MsgItemAdapter(List<MsgItemEntity> data) {
        super(R.layout.msg_rlv_item, data);
    }

    @Override
    protected void convert(MsgItemAdapterHolder helper, MsgItemEntity item) {
        Glide.with(BaseApplication.getINSTANCE())
                .load(item.getToUserIcon())
                .into(helper.toUserIcon);
        helper.toUserName.setText(item.getToUserName());
        helper.lastMsg.setText(item.getLastMsg());
        // getTime is converted to a Long, which SimpleDateFormat formats as epoch milliseconds in
        // the device time zone. Only the hour and minute are shown, so messages from different
        // days can show the same text.
        String time = new SimpleDateFormat("HH:mm").format(Long.valueOf(item.getTime()));
        helper.msgTime.setText(time);
    }

    class MsgItemAdapterHolder extends BaseViewHolder {
        @BindView(R.id.to_user_icon)
        CircleImageView toUserIcon;
        @BindView(R.id.to_user_name)
        TextView toUserName;
        @BindView(R.id.last_msg)
        TextView lastMsg;
        @BindView(R.id.msg_time)
        TextView msgTime;

        public MsgItemAdapterHolder(View view) {
            super(view);
            // The generated MsgItemAdapter$MsgItemAdapterHolder_ViewBinding fills the four
            // annotated fields.
            ButterKnife.bind(this, view);
        }
    }
}
