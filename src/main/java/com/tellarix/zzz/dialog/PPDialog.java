/*
 * Frame layout holding an inflated layout whose content, dismiss and confirm text views are public
 * for callers to set and wire.
 */
package com.tellarix.zzz.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellarix.zzz.R;

public class PPDialog extends FrameLayout {

    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.confirmTv)
    public TextView confirmTv;



    public PPDialog(Context context) {
        super(context);
        // Inflate attaches the layout to this and returns this, so binding searches the frame
        // itself.
        ButterKnife.bind(this, LayoutInflater.from(context)
                .inflate(R.layout.dialog_ppua, this));
    }
}
