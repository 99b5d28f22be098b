/*
 * Binds FocusAdapterHolder's avatar, name and signature views from the row view by id, and unbind
 * releases them; a second unbind throws.
 */
package com.tellarix.zzz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.zzz.R;

public class FocusAdapter$FocusAdapterHolder_ViewBinding implements Unbinder {
  private FocusAdapter.FocusAdapterHolder target;

  public FocusAdapter$FocusAdapterHolder_ViewBinding(FocusAdapter.FocusAdapterHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_focus_rlv lacks the id or the view has a different type.
    target.dynamicIcon = Utils.findRequiredViewAsType(source, R.id.dynamic_icon, "field 'dynamicIcon'", ImageView.class);
    target.dynamicUserName = Utils.findRequiredViewAsType(source, R.id.dynamic_user_name, "field 'dynamicUserName'", TextView.class);
    target.userSign = Utils.findRequiredViewAsType(source, R.id.user_sign, "field 'userSign'", TextView.class);
  }

  @Override
  public void unbind() {
    FocusAdapter.FocusAdapterHolder target = this.target;
    // target is nulled first, so repeat calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicIcon = null;
    target.dynamicUserName = null;
    target.userSign = null;
  }
}
