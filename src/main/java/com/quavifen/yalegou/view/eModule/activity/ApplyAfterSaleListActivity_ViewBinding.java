/*
 * Binds ApplyAfterSaleListActivity's title-bar and list views from source into the activity's
 * fields, and forwards taps on ll_left through a debounced listener to onViewClicked; unbind
 * undoes all of it once.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class ApplyAfterSaleListActivity_ViewBinding implements Unbinder {
    private ApplyAfterSaleListActivity target;
    /**
     * ll_left is the only view with a click handler, so it is the only view whose reference is
     * kept for unbind.
     */
    private View llLeftView;

    public ApplyAfterSaleListActivity_ViewBinding(final ApplyAfterSaleListActivity target, View source) {
        this.target = target;
        // Throws IllegalStateException quoting the field and method when the layout has no
        // ll_left.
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
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ApplyAfterSaleListActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;
        target.rvMain = null;
        // Clearing the listener releases the listener's reference to the activity.
        this.llLeftView.setOnClickListener(null);
        this.llLeftView = null;
    }
}
