/*
 * Binds the four view fields of SelectBrandActivity to its layout and routes clicks on v_close and
 * tv_click to onViewClicked. Unbind clears those fields, detaches both listeners, and throws if it
 * is called a second time.
 */
package com.quavifen.yalegou.view.dModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class SelectBrandActivity_ViewBinding implements Unbinder {
    private SelectBrandActivity target;

    /**
     * These two are kept so unbind can remove the listeners after the activity's own fields are
     * already null.
     */
    private View viewVClose;
    private View viewTvClick;

    public SelectBrandActivity_ViewBinding(final SelectBrandActivity target, View source) {
        this.target = target;

        View view;
        // vClose is declared as a plain View, so the found view is stored without a cast step.
        view = Utils.findRequiredView(source, R.id.v_close, "field 'vClose' and method 'onViewClicked'");
        target.vClose = view;
        viewVClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
        target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
        viewTvClick = view;
        // A debouncing listener drops a second tap that arrives while the first is still being
        // handled, so a double tap on tv_click should start BigBrandActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectBrandActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vClose = null;
        target.rvMain = null;
        target.tvClick = null;
        target.llRight = null;

        // Removing the listeners stops later clicks from calling onViewClicked on an activity
        // whose fields are now null.
        viewVClose.setOnClickListener(null);
        viewVClose = null;
        viewTvClick.setOnClickListener(null);
        viewTvClick = null;
    }
}
