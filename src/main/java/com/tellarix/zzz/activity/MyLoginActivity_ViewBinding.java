/*
 * Wires MyLoginActivity's view fields and click handling. The constructor finds each required view
 * by id under the source view, casts it to the field's type, stores it on the target, and routes
 * clicks on the login, agreement and privacy views to onViewClicked. unbind undoes this once,
 * nulling the fields and detaching the listeners.
 */
package com.tellarix.zzz.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.zzz.R;

public class MyLoginActivity_ViewBinding implements Unbinder {
    private MyLoginActivity target;

    private View agreementClickView;
    private View privacyClickView;
    private View loginBtnClickView;

    /**
     * Uses the window's decor view as the search root, so it must run after setContentView has
     * inflated the layout.
     */
    public MyLoginActivity_ViewBinding(MyLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyLoginActivity_ViewBinding(final MyLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent from the layout,
        // rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", TextView.class);
        // Kept so unbind can later remove this view's listener.
        loginBtnClickView = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The checkbox is bound as a field only and gets no click listener.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
        target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
        agreementClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onViewClicked'");
        target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
        privacyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyLoginActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of dereferencing
        // nulled click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginBtn = null;
        target.checkbox = null;
        target.agreement = null;
        target.privacy = null;

        loginBtnClickView.setOnClickListener(null);
        loginBtnClickView = null;
        agreementClickView.setOnClickListener(null);
        agreementClickView = null;
        privacyClickView.setOnClickListener(null);
        privacyClickView = null;
    }
}
