/*
 * A toast with a custom layout that shows itself centered on screen as soon as it is constructed.
 */
package com.miriria.base_self_innovate.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.miriria.base_self_innovate.R;

public class AppToast extends Toast {

    TextView contentTv;

    public AppToast(Context context, String content) {
        super(context);
        // Inflated without a parent, because the Toast owns the view through setView.
        View toastView = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
        contentTv = toastView.findViewById(R.id.contentTv);

        contentTv.setText(content);
        setView(toastView);
        setGravity(Gravity.CENTER, 0, 0);
        // show() runs inside the constructor, so creating an instance is enough to display the
        // text.
        show();
    }

}
