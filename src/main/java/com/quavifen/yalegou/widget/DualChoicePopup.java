/*
 * Centered popup with two choice buttons and a close area. Each button reports its choice through
 * DualChoiceListener and then closes the popup, while the close area only closes it. The listener
 * is optional and is supplied after construction through setCallBack.
 */
package com.quavifen.yalegou.widget;

import android.view.View;
import android.widget.LinearLayout;

import com.quavifen.yalegou.R;
import com.lxj.xpopup.core.CenterPopupView;

import common.base.activity.BaseActivity;

/**
 * Description: 双选框
 */
public class DualChoicePopup extends CenterPopupView {
    DualChoiceListener callBack;

    public DualChoicePopup(BaseActivity context) {
        super(context);
    }

    @Override
    protected void m() {
        super.m();
        View btn1 = findViewById(R.id.btn);
        View btn2 = findViewById(R.id.btn2);
        LinearLayout closeLayout = findViewById(R.id.ll_close);
        // Closing this way calls neither listener method.
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional here: dismiss() runs whether or not one is set, unlike
                // ConfirmPopup, where a missing listener keeps the dialog open.
                if (callBack != null) callBack.onFirstClick();
                dismiss();
            }
        });
        btn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.onSecondClick();
                dismiss();
            }
        });

    }

    public void setCallBack(DualChoiceListener callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_zzok;
    }

    public interface DualChoiceListener {
        void onFirstClick();

        void onSecondClick();
    }
}
