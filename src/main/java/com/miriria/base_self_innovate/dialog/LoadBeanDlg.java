/*
 * A full-screen dialog showing one image loaded by Glide, with an optional close button. The
 * constructor only stores its arguments. builder() inflates the layout, wires the taps and creates
 * the Dialog, so it must run before show(), which uses that Dialog. The listener is called on
 * every path (show, close tap, image area tap), so it has to be non-null.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.R;
import com.miriria.base_self_innovate.util.ScreenUtil;

/**
 * 全屏图片弹窗，点击图片回调 onClick
 */
public class LoadBeanDlg {

    private View view;
    private Context context;
    private Dialog dialog;
    private String imgPath;
    private boolean showClose;
    private OnClickListener listener;

    public LoadBeanDlg(Context context, String imgPath, boolean showClose, OnClickListener listener) {
        this.context = context;
        this.imgPath = imgPath;
        this.showClose = showClose;
        this.listener = listener;
    }

    /**
     * Returns this, so the usual call is new LoadBeanDlg(...).builder().show().
     */
    public LoadBeanDlg builder() {
        // 获取Dialog布局
        view = LayoutInflater.from(context).inflate(R.layout.dialog_loadbean, null);
        // The corner radius is 10dp converted to pixels for this screen before Glide applies the
        // rounded-corner transform.
        Glide.with(context).load(imgPath)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(context, 10.0f))))
                .into((ImageView) view.findViewById(R.id.img_content));
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onDissmiss fires before the dialog closes.
                listener.onDissmiss();
                dissmiss();
            }
        });
        view.findViewById(R.id.rl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is onDissmiss, then dismiss, then onClick. A listener that opens a new
                // screen in onClick does so after the dialog is gone.
                listener.onDissmiss();
                dialog.dismiss();
                listener.onClick();
            }
        });
        // When hidden, the close icon is GONE, so the only way out is tapping rl_parent.
        if (showClose) {
            view.findViewById(R.id.img_close).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.img_close).setVisibility(View.GONE);
        }

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.DialogStyle);
        // Both settings are off, so touching outside or pressing back does not close the dialog;
        // only the two tap handlers above do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // MATCH_PARENT on both sides, together with zero decor padding, makes the window fill the
        // screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(view);
        return this;
    }

    /**
     * onShow runs before the dialog appears.
     */
    public void show() {
        listener.onShow();
        dialog.show();
    }

    /**
     * Does nothing if builder() has not run or the dialog is already hidden, so repeated calls are
     * harmless.
     */
    public void dissmiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnClickListener {
        void onClick();

        void onDissmiss();

        void onShow();
    }
}
