/*
 * Generated ButterKnife binder that sets the fragment's rvOrder and srlRefresh fields to views
 * found by id in a given root, and sets them back to null on unbind. findRequiredViewAsType
 * throws, naming the field, when a view is missing or has the wrong type.
 */
package com.quavifen.yalegou.view.eModule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class AllOederFragment_ViewBinding implements Unbinder {

    private AllOederFragment target;

    @UiThread
    public AllOederFragment_ViewBinding(AllOederFragment target, View source) {
        this.target = target;

        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOederFragment target = this.target;
        // A second unbind call throws, because the first call nulled target; onDestroyView calls
        // it once per bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrder = null;
        target.srlRefresh = null;

    }

}
