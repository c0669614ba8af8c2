/*
 * Binds the shortage fragment's views and wires its three clickable views to onViewClicked, then
 * undoes all of it in unbind. The constructor fills the target's fields from the inflated layout
 * and keeps its own references to the clickable views so their listeners can be removed later.
 * unbind must be called only once, after which the target's view fields are null.
 */
package com.quavifen.yalegou.view.eModule.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class ShortageOfRecordFragment_ViewBinding implements Unbinder {
    private ShortageOfRecordFragment target;

    private View addCarView;
    private View cleanView;
    private View chooseAllView;

    /**
     * Each lookup is required, so a layout missing any of these ids fails during binding rather
     * than later on use.
     */
    public ShortageOfRecordFragment_ViewBinding(ShortageOfRecordFragment target, View source) {
        this.target = target;

        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.cbChooseAll = Utils.findRequiredViewAsType(source, R.id.cb_choose_all, "field 'cbChooseAll'", CheckBox.class);
        // The add-to-cart view is both a bound field and a click source, so it is looked up once,
        // cast for the field, and kept for unbinding.
        View view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onViewClicked'");
        target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
        addCarView = view;
        // A debouncing listener drops rapid repeat taps before they reach onViewClicked, so one
        // tap sends one batch request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
        target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
        cleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_all, "field 'llChooseAll' and method 'onViewClicked'");
        target.llChooseAll = Utils.castView(view, R.id.ll_choose_all, "field 'llChooseAll'", LinearLayout.class);
        chooseAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bottom bar is bound last and has no listener; the fragment only changes its
        // visibility.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShortageOfRecordFragment target = this.target;
        // A second unbind fails with an exception instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMain = null;
        target.srlRefresh = null;
        target.cbChooseAll = null;
        target.tvAddCar = null;
        target.tvClean = null;
        target.llChooseAll = null;
        target.llBottom = null;

        // Listeners are removed from the kept views so that they no longer point at the fragment.
        addCarView.setOnClickListener(null);
        addCarView = null;
        cleanView.setOnClickListener(null);
        cleanView = null;
        chooseAllView.setOnClickListener(null);
        chooseAllView = null;
    }
}
