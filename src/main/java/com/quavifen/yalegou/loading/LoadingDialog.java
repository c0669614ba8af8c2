/*
 * Wraps an Android Dialog that shows a loading view. The constructor builds the dialog once from
 * the chosen LoadingStyle, and show and dismiss act only on that instance. show does nothing if
 * the dialog is already showing, and dismiss does nothing unless it is showing, so a second call
 * in a row has no further effect.
 */
package com.quavifen.yalegou.loading;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.loading.style.LoadingStyle;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingDialog {
    private Activity activity;
    /**
     * False unless the three-argument constructor sets it; passed to setCancelable when the dialog
     * is built.
     */
    private boolean cancelable = false;
    private boolean delayDismiss;
    /**
     * Both constructors overwrite this default before createDialog reads it.
     */
    private LoadingStyle style = LoadingStyle.全屏显示;
    private Dialog dialog;

    public LoadingDialog(Activity activity, LoadingStyle style) {
        this.activity = activity;
        this.style = style;
        createDialog();
    }

    public LoadingDialog(Activity activity, LoadingStyle style, boolean cancelable) {
        this.activity = activity;
        this.cancelable = cancelable;
        this.style = style;
        createDialog();
    }

    /**
     * Runs from each constructor, so cancelable and style must already be set; changing them later
     * does not alter the built dialog.
     */
    private void createDialog() {

        View view;
        LayoutInflater inflater = activity.getLayoutInflater();
        switch (style) {
            case 全屏显示:
                view = inflater.inflate(R.layout.loading_full, null);
                dialog = new Dialog(activity, R.style.AppTheme);
                dialog.setContentView(view);
                dialog.setCancelable(cancelable);
                // For 全屏显示 the window is sized to match the parent in both directions after the
                // content is set, while 覆盖显示 keeps the dialog's default size.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                break;
            case 覆盖显示:
                view = inflater.inflate(R.layout.loading_spinkit, null);
                dialog = new Dialog(activity, R.style.CustomDialog);
                dialog.setContentView(view);
                dialog.setCancelable(cancelable);
                break;
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {

            if (delayDismiss) {
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 500);
            } else {
                dialog.dismiss();
            }
        }
    }
}
