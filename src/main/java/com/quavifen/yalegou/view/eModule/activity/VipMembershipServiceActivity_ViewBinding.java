/*
 * Binds the views of VipMembershipServiceActivity by resource id and sends clicks on the back area
 * and the purchase button to its onViewClicked; unbind undoes both. The two clickable views are
 * also kept in this binding's own fields, so that unbind can remove their listeners after the
 * activity's fields are cleared.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class VipMembershipServiceActivity_ViewBinding implements Unbinder {
    private VipMembershipServiceActivity target;

    /**
     * This and clickView are kept only so that unbind can reach the views whose listeners it must
     * remove.
     */
    private View leftView;
    private View clickView;

    public VipMembershipServiceActivity_ViewBinding(final VipMembershipServiceActivity target, View source) {
        this.target = target;

        // One lookup serves both the field and the click handler. The description names both, so
        // an error for a missing id reports each of them.
        View view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        leftView = view;
        // DebouncingOnClickListener merges taps that arrive in quick succession into one doClick
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // target is the final constructor parameter, so this listener keeps calling the
                // original activity even after unbind nulls this.target. Only removing the
                // listener in unbind stops it.
                target.onViewClicked(view);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
        target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
         clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.tvVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_vip_info, "field 'tvVipInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        VipMembershipServiceActivity target = this.target;
        // Unbinding twice throws, because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.rlTop = null;
        target.rvMain = null;
        target.tvClick = null;
        target.tvVipInfo = null;

        // Listeners are removed through the saved view references, since target.llLeft and
        // target.tvClick are already null at this point.
        leftView.setOnClickListener(null);
        leftView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
