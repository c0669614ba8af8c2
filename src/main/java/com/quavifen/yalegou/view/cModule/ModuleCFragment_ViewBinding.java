/*
 * Connects ModuleCFragment's view fields to the views found by id in source. Taps on tv_r,
 * tv_settleAccounts, ll_right_1 and ll_cb go to onViewClicked through DebouncingOnClickListener.
 * The four clickable views are kept in fields so that unbind can detach their listeners. unbind
 * nulls every bound field and the target, so it can run only once; a second call throws
 * IllegalStateException.
 */
package com.quavifen.yalegou.view.cModule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ModuleCFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs. Its null state is what marks the bindings as cleared.
     */
    private ModuleCFragment target;

    private View tvRView;
    private View tvSettleAccountsView;
    private View llRightOneView;
    private View llCbView;

    /**
     * findRequiredView fails with the given description when an id is missing from source, and
     * castView checks that the view has the field's type. A layout without any of these ids
     * therefore cannot be bound.
     */
    public ModuleCFragment_ViewBinding(final ModuleCFragment target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_r, "field 'tvR' and method 'onViewClicked'");
        target.tvR = Utils.castView(view, R.id.tv_r, "field 'tvR'", TextView.class);
        tvRView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked;
        // the other three clickable views are wired the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
        target.rvShoppingcar = Utils.findRequiredViewAsType(source, R.id.rv_shoppingcar, "field 'rvShoppingcar'", RecyclerView.class);
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        target.tvCombined = Utils.findRequiredViewAsType(source, R.id.tv_combined, "field 'tvCombined'", TextView.class);
        target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_settleAccounts, "field 'tvSettleAccounts' and method 'onViewClicked'");
        target.tvSettleAccounts = Utils.castView(view2, R.id.tv_settleAccounts, "field 'tvSettleAccounts'", TextView.class);
        tvSettleAccountsView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.rvNewProduct = Utils.findRequiredViewAsType(source, R.id.rv_new_product, "field 'rvNewProduct'", RecyclerView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_right_1, "field 'll_right_1' and method 'onViewClicked'");
        target.ll_right_1 = Utils.castView(view3, R.id.ll_right_1, "field 'll_right_1'", LinearLayout.class);
        llRightOneView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ll_cb, "field 'llCb' and method 'onViewClicked'");
        target.llCb = Utils.castView(view4, R.id.ll_cb, "field 'llCb'", LinearLayout.class);
        llCbView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target and clears it before doing anything else, so a second call hits the
        // null check.
        ModuleCFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvR = null;
        target.llRight = null;
        target.rlTitleBg = null;
        target.rvShoppingcar = null;
        target.cbAll = null;
        target.tvCombined = null;
        target.tvHj = null;
        target.tvSettleAccounts = null;
        target.srlRefresh = null;
        target.rvNewProduct = null;
        target.llBottom = null;
        target.ll_right_1 = null;
        target.llCb = null;

        // Removes each listener as well as the field, so the views stop holding the fragment
        // through the anonymous listeners.
        tvRView.setOnClickListener(null);
        tvRView = null;
        tvSettleAccountsView.setOnClickListener(null);
        tvSettleAccountsView = null;
        llRightOneView.setOnClickListener(null);
        llRightOneView = null;
        llCbView.setOnClickListener(null);
        llCbView = null;
    }
}
