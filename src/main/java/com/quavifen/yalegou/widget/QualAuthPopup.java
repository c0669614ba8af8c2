/*
 * Centered popup describing the state of a qualification review; its texts and visible buttons are
 * chosen by an int status passed to the second constructor. m() wires the close area to dismiss(),
 * applies the status, and then routes the two buttons to QualAuthListener before dismissing.
 */
package com.quavifen.yalegou.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavifen.yalegou.R;
import com.lxj.xpopup.core.CenterPopupView;

import common.base.activity.BaseActivity;

/**
 * Description: 资质认证提示
 */
public class QualAuthPopup extends CenterPopupView {
    QualAuthListener callBack;

    public QualAuthPopup(BaseActivity context) {
        super(context);
    }
    /**
     * Selects the variant in m(): 1 is approved, 2 under review, 3 failed and 4 expired. The
     * one-argument constructor leaves it at 0, which matches no case, so the layout's own texts
     * and visibility stay.
     */
    private int status;

    @Override
    protected void m() {
        super.m();
        TextView button1 = findViewById(R.id.btn_1);
        View button2 = findViewById(R.id.btn_2);
        TextView title = findViewById(R.id.tv_title);
        TextView content = findViewById(R.id.tv_content);
        ImageView iv = findViewById(R.id.iv);
        LinearLayout closeLayout = findViewById(R.id.ll_close);
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only status 1 shows the image and hides the content text, and only status 2 hides the
        // second button. Status 4 sets no text on the first button, so that button keeps whatever
        // text the layout gives it.
        switch (this.status) {
            case 1:
                title.setText("恭喜您资质审核通过");
                iv.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                button1.setText("我知道了");
                button2.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv.setVisibility(View.GONE);
                title.setText("资质审核中");
                content.setText("您的资质认证正在审核中,请耐心等待或联系客服");
                button1.setText("联系客服");
                button2.setVisibility(View.GONE);
                break;
            case 3:
                iv.setVisibility(View.GONE);
                title.setText("资质审核失败");
                content.setText("您的资质认证审核失败,请重新提交或联系客服");
                button1.setText("联系客服");
                button2.setVisibility(View.VISIBLE);
                break;
            case 4:
                iv.setVisibility(View.GONE);
                title.setText("资质证件已到期");
                content.setText("您的证件已到期,请及时更新或联系客服");
                button2.setVisibility(View.VISIBLE);
                break;
        }

        button1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setCallBack must run before
                // either button is tapped; the close area needs no listener.
                callBack.onPrimaryClick();
                dismiss();
            }
        });
        button2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onSecondaryClick();
                dismiss();
            }
        });

    }

    public void setCallBack(QualAuthListener callBack) {
        this.callBack = callBack;
    }

    public QualAuthPopup(BaseActivity context, int type) {
        super(context);
        this.status = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_qualauth;
    }

    public interface QualAuthListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }
}
