/*
 * Shows a centered dialog with a caller-supplied message and confirm and cancel buttons, and
 * reports the choice through ConfirmListener. The constructor stores the message and the listener.
 * m() looks up the three text views, fills in the message, and wires each button to its listener
 * method followed by dismiss().
 */
package com.quavifen.yalegou.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavifen.yalegou.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Description: 确认对话框
 */
public class ConfirmPopup extends CenterPopupView {
    ConfirmListener callBack;
    TextView contentText;
    TextView confirmButton;
    TextView cancelButton;

    /**
     * Text for tv_content. It is read in m(), so changing the field after m() has run does not
     * update the view.
     */
    String message;

    public ConfirmPopup(Context context, String message, ConfirmListener callBack) {
        super(context);
        context = context;
        this.message = message;
        this.callBack = callBack;
    }

    Context context;

    @Override
    protected void m() {
        super.m();
        contentText = findViewById(R.id.tv_content);
        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton = findViewById(R.id.btn_cancel);

        contentText.setText(message);

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() sits inside the null check, so with no listener set a confirm tap
                // leaves the dialog open. The cancel button behaves the same way.
                if (callBack != null) {
                    callBack.onConfirm();
                    dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCancel();
                    dismiss();
                }
            }
        });
    }

    public void setCallBack(ConfirmListener callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_confirm;
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
