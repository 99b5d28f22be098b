/*
 * Binds MsgItemAdapterHolder's avatar, name, last-message and time views from the row view by id.
 * unbind clears them once and throws if it is called again.
 */
package com.tellarix.zzz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.zzz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MsgItemAdapter$MsgItemAdapterHolder_ViewBinding implements Unbinder {
  private MsgItemAdapter.MsgItemAdapterHolder target;

  public MsgItemAdapter$MsgItemAdapterHolder_ViewBinding(MsgItemAdapter.MsgItemAdapterHolder target,
      View source) {
    this.target = target;

    // Lookups throw when msg_rlv_item lacks an id or the view's type does not match.
    target.toUserIcon = Utils.findRequiredViewAsType(source, R.id.to_user_icon, "field 'toUserIcon'", CircleImageView.class);
    target.toUserName = Utils.findRequiredViewAsType(source, R.id.to_user_name, "field 'toUserName'", TextView.class);
    target.lastMsg = Utils.findRequiredViewAsType(source, R.id.last_msg, "field 'lastMsg'", TextView.class);
    target.msgTime = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msgTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgItemAdapter.MsgItemAdapterHolder target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toUserIcon = null;
    target.toUserName = null;
    target.lastMsg = null;
    target.msgTime = null;
  }
}
