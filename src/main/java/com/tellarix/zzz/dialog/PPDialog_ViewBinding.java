/*
 * ButterKnife binding for PPDialog: it fills the three text view fields from a source view, and
 * unbind sets them back to null.
 */
package com.tellarix.zzz.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.zzz.R;

public class PPDialog_ViewBinding implements Unbinder {
  private PPDialog target;

  @UiThread
  public PPDialog_ViewBinding(PPDialog target) {
    // The view is its own search root, matching the bind in PPDialog's constructor.
    this(target, target);
  }

  @UiThread
  public PPDialog_ViewBinding(PPDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPDialog target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.dismissTv = null;
    target.confirmTv = null;
  }
}
