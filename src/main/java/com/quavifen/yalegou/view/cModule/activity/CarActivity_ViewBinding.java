/*
 * Connects CarActivity to its layout. The constructor looks up each view by id, casts it and
 * stores it in the matching activity field, and it gives the five clickable views listeners that
 * forward to onViewClicked. unbind reverses this by nulling those fields and detaching the
 * listeners, and it may be called only once.
 */
package com.quavifen.yalegou.view.cModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private CarActivity target;

    /**
     * The clickable views are kept here as well, so unbind can still remove their listeners after
     * the activity fields have been nulled.
     */
    private View llLeftView;
    private View tvRView;
    private View tvSettleAccountsView;
    private View llCbView;
    private View llRight1View;

    /**
     * Each lookup throws when the id is missing from source, and its description string, such as
     * "field 'llLeft' and method 'onViewClicked'", names what needed the view. Clickable views are
     * first found as a plain View and then cast, so the same reference serves both the activity
     * field and the listener.
     */
    public CarActivity_ViewBinding(CarActivity target, View source) {
        this.target = target;

        // ivLeft has no click handler, so lookup and cast happen in a single call.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        llLeftView = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
        // main thread re-enables them after this one, so a quick double tap on back or checkout
        // runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_r, "field 'tvR' and method 'onViewClicked'");
        target.tvR = Utils.castView(view, R.id.tv_r, "field 'tvR'", TextView.class);
        tvRView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
        target.rvNewProduct = Utils.findRequiredViewAsType(source, R.id.rv_new_product, "field 'rvNewProduct'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.rvShoppingcar = Utils.findRequiredViewAsType(source, R.id.rv_shoppingcar, "field 'rvShoppingcar'", RecyclerView.class);
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
        target.tvCombined = Utils.findRequiredViewAsType(source, R.id.tv_combined, "field 'tvCombined'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_settleAccounts, "field 'tvSettleAccounts' and method 'onViewClicked'");
        target.tvSettleAccounts = Utils.castView(view, R.id.tv_settleAccounts, "field 'tvSettleAccounts'", TextView.class);
        tvSettleAccountsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_cb, "field 'llCb' and method 'onViewClicked'");
        target.llCb = Utils.castView(view, R.id.ll_cb, "field 'llCb'", LinearLayout.class);
        llCbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvR1 = Utils.findRequiredViewAsType(source, R.id.tv_r_1, "field 'tvR1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_right_1, "field 'llRight1' and method 'onViewClicked'");
        target.llRight1 = Utils.castView(view, R.id.ll_right_1, "field 'llRight1'", LinearLayout.class);
        llRight1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.llLeft = null;
        target.tvTitle = null;
        target.tvR = null;
        target.llRight = null;
        target.rlTitleBg = null;
        target.rvNewProduct = null;
        target.srlRefresh = null;
        target.rvShoppingcar = null;
        target.cbAll = null;
        target.tvHj = null;
        target.tvCombined = null;
        target.tvSettleAccounts = null;
        target.llBottom = null;
        target.llCb = null;
        target.tvR1 = null;
        target.llRight1 = null;

        llLeftView.setOnClickListener(null);
        llLeftView = null;
        tvRView.setOnClickListener(null);
        tvRView = null;
        tvSettleAccountsView.setOnClickListener(null);
        tvSettleAccountsView = null;
        llCbView.setOnClickListener(null);
        llCbView = null;
        llRight1View.setOnClickListener(null);
        llRight1View = null;
    }
}
