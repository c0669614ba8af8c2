/*
 * A two-button confirm dialog whose message and confirm action both come from a ConfirmCallBack.
 * setCallBack must be called before show, because show reads getContent immediately and the
 * confirm button calls onConfirm.
 */
package common.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Description:确认对话框，内容与确定操作由 ConfirmCallBack 提供
 */
public class ConfirmDialog {

    public interface ConfirmCallBack {
        void onConfirm();

        String getContent();
    }

    private Context context;
    private ConfirmCallBack callBack;
    private AlertDialog dialog;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public void setCallBack(ConfirmCallBack callBack) {
        this.callBack = callBack;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setMessage(callBack.getContent())
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callBack.onConfirm();
                    }
                })
                .show();
    }

    public void dismiss() {
        // Does nothing if the dialog was never shown or is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
