/*
 * Binds ChatAdapterHolder's avatar and text views from the row view by id, and unbind clears them;
 * a second unbind throws.
 */
package com.tellarix.zzz.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.zzz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatAdapter$ChatAdapterHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ChatAdapterHolder target;

  public ChatAdapter$ChatAdapterHolder_ViewBinding(ChatAdapter.ChatAdapterHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // stated type.
    target.chatUserIcon = Utils.findRequiredViewAsType(source, R.id.chat_user_icon, "field 'chatUserIcon'", CircleImageView.class);
    target.chatContent = Utils.findRequiredViewAsType(source, R.id.chat_content, "field 'chatContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.ChatAdapterHolder target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatUserIcon = null;
    target.chatContent = null;
  }
}
