/*
 * ButterKnife binding for InputDialog: it looks up the four bound views and routes clicks on
 * cancel and confirm to onViewClicked; unbind clears the fields and click listeners again.
 */
package com.tellarix.zzz.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.zzz.R;

public class InputDialog_ViewBinding implements Unbinder {
  private InputDialog target;

  private View cancelClickView;
  private View determineClickView;

  @UiThread
  public InputDialog_ViewBinding(InputDialog target) {
    // A dialog has no root view of its own, so its window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputDialog_ViewBinding(final InputDialog target, View source) {
    this.target = target;

    View view;
    target.inputEdittitle = Utils.findRequiredViewAsType(source, R.id.input_edittitle, "field 'inputEdittitle'", TextView.class);
    target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", EditText.class);
    // A missing view makes the lookup throw with this description, which names the field and the
    // method so the failing binding can be found.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onViewClicked'");
    target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
    determineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDialog target = this.target;
    // Calling unbind a second time throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdittitle = null;
    target.inputContent = null;
    target.cancel = null;
    target.determine = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    determineClickView.setOnClickListener(null);
    determineClickView = null;
  }
}
