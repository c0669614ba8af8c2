/*
 * A bottom sheet with two share targets and a cancel button. m() wires the buttons after
 * super.m(). Each target dismisses the sheet and then reports its number (1 or 2) to the
 * ShareCallback given at construction. Cancel only dismisses.
 */
package com.quavifen.yalegou.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.quavifen.yalegou.R;

/**
 * 分享面板：1 微信好友，2 朋友圈
 */
public class SharePopupView extends BottomPopupView {

    public interface ShareCallback {
        void onSelect(int position);
    }

    /**
     * Called without a null check on every target click, so it must not be null.
     */
    private ShareCallback callback;

    public SharePopupView(Context context, ShareCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share;
    }

    @Override
    protected void m() {
        // super.m() runs first; the listeners below are then attached to views found in
        // popup_share.
        super.m();
        findViewById(R.id.ll_wechat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the callback runs, so the callback's work starts
                // with the sheet already closing.
                dismiss();
                callback.onSelect(1);
            }
        });
        findViewById(R.id.ll_moments).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onSelect(2);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports nothing to the callback.
                dismiss();
            }
        });
    }
}
