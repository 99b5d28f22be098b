/*
 * Wires OthersInfoActivity's views. Five display views are found and cast straight into fields.
 * The back and focus views become fields and click targets, and the chat view is only a click
 * target; all three clicks go to onViewClicked. unbind, allowed once, nulls every field and
 * detaches the three listeners.
 */
package com.tellarix.zzz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.zzz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OthersInfoActivity_ViewBinding implements Unbinder {
    private OthersInfoActivity target;

    private View othersBlackClickView;
    private View othersFocusClickView;
    private View othersChatClickView;

    public OthersInfoActivity_ViewBinding(OthersInfoActivity target) {
        // Searches from the window's decor view, so it needs the content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public OthersInfoActivity_ViewBinding(final OthersInfoActivity target, View source) {
        this.target = target;

        View view;
        // Display-only views are found and cast in one call and get no listener.
        target.othersIcon = Utils.findRequiredViewAsType(source, R.id.others_icon, "field 'othersIcon'", CircleImageView.class);
        target.othersName = Utils.findRequiredViewAsType(source, R.id.others_name, "field 'othersName'", TextView.class);
        target.othersAge = Utils.findRequiredViewAsType(source, R.id.others_age, "field 'othersAge'", TextView.class);
        target.othersConstellation = Utils.findRequiredViewAsType(source, R.id.others_constellation, "field 'othersConstellation'", TextView.class);
        target.othersSign = Utils.findRequiredViewAsType(source, R.id.others_sign, "field 'othersSign'", TextView.class);
        // The back view is both a field and a click target, so the view is also kept for unbind.
        view = Utils.findRequiredView(source, R.id.others_black, "field 'othersBlack' and method 'onViewClicked'");
        target.othersBlack = Utils.castView(view, R.id.others_black, "field 'othersBlack'", ImageView.class);
        othersBlackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.others_focus, "field 'othersFocus' and method 'onViewClicked'");
        target.othersFocus = Utils.castView(view, R.id.others_focus, "field 'othersFocus'", TextView.class);
        othersFocusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // No field on the target for the chat view; it is bound only for clicks, so unbind only
        // detaches its listener.
        view = Utils.findRequiredView(source, R.id.others_chat, "method 'onViewClicked'");
        othersChatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OthersInfoActivity target = this.target;
        // Guards against a second unbind, since this.target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.othersIcon = null;
        target.othersName = null;
        target.othersAge = null;
        target.othersConstellation = null;
        target.othersSign = null;
        target.othersBlack = null;
        target.othersFocus = null;

        // The anonymous listeners hold the target activity, so clearing them drops that reference
        // from the views.
        othersBlackClickView.setOnClickListener(null);
        othersBlackClickView = null;
        othersFocusClickView.setOnClickListener(null);
        othersFocusClickView = null;
        othersChatClickView.setOnClickListener(null);
        othersChatClickView = null;
    }
}
