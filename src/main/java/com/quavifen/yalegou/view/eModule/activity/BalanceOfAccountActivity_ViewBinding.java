/*
 * Binds BalanceOfAccountActivity's eight view fields from source. Its three clickable views
 * (ll_left, btn_yecz, btn_yetx) get debounced listeners that all call the activity's
 * onViewClicked, which tells them apart by id. Those three views are also kept in this object's
 * fields, so unbind can detach their listeners after nulling the activity's fields. unbind may run
 * only once.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class BalanceOfAccountActivity_ViewBinding implements Unbinder {
    /**
     * The first unbind sets this to null, which is how a second call is detected.
     */
    private BalanceOfAccountActivity target;
    private View btnYeczView;
    private View btnYetxView;
    private View llLeftView;

    public BalanceOfAccountActivity_ViewBinding(final BalanceOfAccountActivity target, View source) {
        this.target = target;
        // A missing id throws IllegalStateException here with the quoted description, so layout
        // ids and field names must stay in step.
        View llLeftView = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(llLeftView, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        this.llLeftView = llLeftView;
        llLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        // btn_yecz must be an ImageView in the layout; castView throws otherwise.
        View btnYeczView = Utils.findRequiredView(source, R.id.btn_yecz, "field 'btnYecz' and method 'onViewClicked'");
        target.btnYecz = Utils.castView(btnYeczView, R.id.btn_yecz, "field 'btnYecz'", ImageView.class);
        this.btnYeczView = btnYeczView;
        // Taps that arrive before the current tap has finished dispatching are dropped.
        btnYeczView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View btnYetxView = Utils.findRequiredView(source, R.id.btn_yetx, "field 'btnYetx' and method 'onViewClicked'");
        target.btnYetx = Utils.castView(btnYetxView, R.id.btn_yetx, "field 'btnYetx'", ImageView.class);
        this.btnYetxView = btnYetxView;
        btnYetxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BalanceOfAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;
        target.tvMoney = null;
        target.tvMoneyInfo = null;
        target.rvMain = null;
        target.btnYecz = null;
        target.btnYetx = null;
        // Detaching listeners after the activity fields are nulled still works, because the view
        // references are held in this object.
        this.llLeftView.setOnClickListener(null);
        this.llLeftView = null;
        this.btnYeczView.setOnClickListener(null);
        this.btnYeczView = null;
        this.btnYetxView.setOnClickListener(null);
        this.btnYetxView = null;
    }
}
