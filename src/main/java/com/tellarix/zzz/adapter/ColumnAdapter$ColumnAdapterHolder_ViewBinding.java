/*
 * Binds ColumnAdapterHolder's six row views from the inflated item view by id, casting each one to
 * its field type. unbind releases them exactly once and throws if it is called again.
 */
package com.tellarix.zzz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.zzz.R;

public class ColumnAdapter$ColumnAdapterHolder_ViewBinding implements Unbinder {
  private ColumnAdapter.ColumnAdapterHolder target;

  public ColumnAdapter$ColumnAdapterHolder_ViewBinding(ColumnAdapter.ColumnAdapterHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from item_column_rlv or has another view
    // type. A layout change must keep these ids and types.
    target.dynamicIcon = Utils.findRequiredViewAsType(source, R.id.dynamic_icon, "field 'dynamicIcon'", ImageView.class);
    target.dynamicUserName = Utils.findRequiredViewAsType(source, R.id.dynamic_user_name, "field 'dynamicUserName'", TextView.class);
    target.dynamicTime = Utils.findRequiredViewAsType(source, R.id.dynamic_time, "field 'dynamicTime'", TextView.class);
    target.dynamicContent = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'dynamicContent'", TextView.class);
    target.dynamicImage = Utils.findRequiredViewAsType(source, R.id.dynamic_image, "field 'dynamicImage'", ImageView.class);
    // The comments row is bound as a LinearLayout, and ColumnAdapter registers clicks on it.
    target.dynamicCommentsLl = Utils.findRequiredViewAsType(source, R.id.dynamic_comments_ll, "field 'dynamicCommentsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ColumnAdapter.ColumnAdapterHolder target = this.target;
    // target is nulled before the fields are cleared, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicIcon = null;
    target.dynamicUserName = null;
    target.dynamicTime = null;
    target.dynamicContent = null;
    target.dynamicImage = null;
    target.dynamicCommentsLl = null;
  }
}
