/*
 * ButterKnife binding for ColumnFragment: it assigns the two tab labels and the two lists, routes
 * tab clicks to onViewClicked and the issue view's click to onIssueClick, and unbind undoes all of
 * it.
 */
package com.tellarix.zzz.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.zzz.R;

public class ColumnFragment_ViewBinding implements Unbinder {
  private ColumnFragment target;

  private View columnDynamicClickView;
  private View columnFocusClickView;
  private View columnIssueClickView;

  @UiThread
  public ColumnFragment_ViewBinding(final ColumnFragment target, View source) {
    this.target = target;

    View view;
    // Each tab view is both a field and a click source, so it is found once, cast for the field
    // and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.column_dynamic, "field 'columnDynamic' and method 'onViewClicked'");
    target.columnDynamic = Utils.castView(view, R.id.column_dynamic, "field 'columnDynamic'", TextView.class);
    columnDynamicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.column_focus, "field 'columnFocus' and method 'onViewClicked'");
    target.columnFocus = Utils.castView(view, R.id.column_focus, "field 'columnFocus'", TextView.class);
    columnFocusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.columnRlv = Utils.findRequiredViewAsType(source, R.id.column_rlv, "field 'columnRlv'", RecyclerView.class);
    target.focusRlv = Utils.findRequiredViewAsType(source, R.id.focus_rlv, "field 'focusRlv'", RecyclerView.class);
    // column_issue has no field, only a click method, so the reference kept here serves just to
    // clear its listener in unbind.
    view = Utils.findRequiredView(source, R.id.column_issue, "method 'onIssueClick'");
    columnIssueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onIssueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.columnDynamic = null;
    target.columnFocus = null;
    target.columnRlv = null;
    target.focusRlv = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    columnDynamicClickView.setOnClickListener(null);
    columnDynamicClickView = null;
    columnFocusClickView.setOnClickListener(null);
    columnFocusClickView = null;
    columnIssueClickView.setOnClickListener(null);
    columnIssueClickView = null;
  }
}
