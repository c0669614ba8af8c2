/*
 * Connects MyAddressActivity to its layout. The constructor finds each required view in the source
 * by id and casts it into the activity's field. It also attaches debouncing click listeners to the
 * back and add-address views, and these forward to onViewClicked. unbind reverses all of this,
 * clearing the fields and detaching both listeners, and may run only once.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings were already released.
     */
    private MyAddressActivity target;

    /**
     * Kept so unbind can still detach the click listener after the activity's own field is nulled.
     */
    private View llLeftView;
    private View tvAddAddressView;

    public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is missing from the
        // layout, so a layout change that drops a bound view fails here.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
        target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        tvAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyAddressActivity target = this.target;
        // A second unbind throws instead of quietly repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;
        target.rvMain = null;
        target.srlRefresh = null;
        target.tvAddAddress = null;

        llLeftView.setOnClickListener(null);
        llLeftView = null;
        tvAddAddressView.setOnClickListener(null);
        tvAddAddressView = null;
    }
}
