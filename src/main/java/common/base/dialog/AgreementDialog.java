/*
 * A pre-purchase notice dialog with a single agree button. It cannot be closed by back or outside
 * touch. Tapping agree closes it and calls the optional OnConfirmListener.
 */
package common.base.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Description:下单前的购买须知，确认后关闭
 */
public class AgreementDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private Activity activity;
    private OnConfirmListener listener;
    private AlertDialog dialog;

    public AgreementDialog(Activity activity) {
        this.activity = activity;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a new dialog on every call and keeps only the latest in dialog, so calling show twice
     * stacks two dialogs and dismiss closes only the second.
     */
    public void show() {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("购买须知")
                .setMessage("请确认所购商品及收货信息无误后再提交订单。")
                .setCancelable(false)
                .setPositiveButton("我已阅读并同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The listener is optional. With none set, tapping agree just closes the
                        // dialog.
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .show();
    }

    public void dismiss() {
        // Does nothing if show was never called or the dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
