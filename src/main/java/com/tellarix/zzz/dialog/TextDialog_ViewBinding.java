/*
 * ButterKnife binding for TextDialog: it assigns the title, content and agree text views from a
 * source view, and unbind nulls them again.
 */
package com.tellarix.zzz.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.zzz.R;

public class TextDialog_ViewBinding implements Unbinder {
  private TextDialog target;

  @UiThread
  public TextDialog_ViewBinding(TextDialog target) {
    // Uses the frame itself as search root, since TextDialog inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public TextDialog_ViewBinding(TextDialog target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw, naming the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agreeTv, "field 'agreeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextDialog target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.agreeTv = null;
  }
}
