/*
 * ButterKnife binding for MsgFragment: it looks up the one list view, and unbind nulls it.
 */
package com.tellarix.zzz.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.zzz.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  @UiThread
  public MsgFragment_ViewBinding(MsgFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks msg_rlv or that view is not a RecyclerView.
    target.msgRlv = Utils.findRequiredViewAsType(source, R.id.msg_rlv, "field 'msgRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding twice throws because target is already null.
    this.target = null;

    target.msgRlv = null;
  }
}
