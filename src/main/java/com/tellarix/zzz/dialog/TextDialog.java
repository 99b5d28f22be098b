/*
 * Frame layout with title, content and agree text views inflated into it; the two setters write
 * the title and content text.
 */
package com.tellarix.zzz.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellarix.zzz.R;

public class TextDialog extends FrameLayout {

    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.agreeTv)
    public TextView agreeTv;


    public TextDialog(Context context) {
        super(context);
        // Views are bound here, so setTitle and setContentStr work at any time after construction.
        ButterKnife.bind(this, LayoutInflater.from(context)
                .inflate(R.layout.dialog_text, this));
    }

    public void setTitle(String str) {
        titleTv.setText(str);
    }

    public void setContentStr(String str) {
        contentTv.setText(str);
    }
}
