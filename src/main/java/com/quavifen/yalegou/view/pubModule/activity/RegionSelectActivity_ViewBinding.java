/*
 * Binds the region screen's title bar and list views and routes taps on the left bar area to
 * onViewClicked, which closes the screen. The left view is kept so unbind can remove its listener;
 * unbind may run only once.
 */
package com.quavifen.yalegou.view.pubModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class RegionSelectActivity_ViewBinding implements Unbinder {
    private RegionSelectActivity target;

    private View leftView;

    /**
     * All four lookups are required, so a layout without one of these ids fails at bind time.
     */
    public RegionSelectActivity_ViewBinding(RegionSelectActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        leftView = view;
        // Debouncing keeps a quick double tap from calling finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RegionSelectActivity target = this.target;
        // A repeated unbind throws rather than clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;
        target.rvMain = null;

        // Dropping the listener stops the left view from calling back into a released activity.
        leftView.setOnClickListener(null);
        leftView = null;
    }
}
