/*
 * Modal dialog with one text field and cancel and confirm views; confirming trims the text and, if
 * it is non-empty and a listener is set, hands it to IContentListener and closes.
 */
package com.tellarix.zzz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.zzz.R;

public class InputDialog extends Dialog {
    @BindView(R.id.input_edittitle)
    public TextView inputEdittitle;
    @BindView(R.id.input_content)
    public EditText inputContent;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.determine)
    TextView determine;

    private IContentListener listener;
    private Context context;
    private View view;


    public InputDialog(Context context) {
        // Theme 0 lets Dialog fall back to the default dialog theme of the context.
        this(context, 0);
    }

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout must be set before binding, since ButterKnife looks the views up in this
        // dialog's window.
        setContentView(R.layout.input_dialog);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.cancel, R.id.determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.determine:
                // With no listener, confirm neither delivers the text nor closes the dialog.
                if (listener == null)
                    return;
                String content = inputContent.getText().toString().trim();
                // Because of the trim, input of only spaces counts as empty, so a toast appears
                // and the dialog stays open.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(context, R.string.neirongbunengweikong, Toast.LENGTH_SHORT).show();
                    return;
                }
                listener.onContent(content);
                dismiss();
                break;
        }
    }

    public void setListener(IContentListener listener) {
        this.listener = listener;
    }

    public interface IContentListener {

        void onContent(String content);
    }

}
