/*
 * Binds MyCouponsActivity's views by id into its fields and routes debounced clicks on the back
 * view to the no-argument onViewClicked. unbind clears every field and the listener, and throws if
 * called a second time.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCouponsActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which uses that null to detect a repeated call.
     */
    private MyCouponsActivity target;

    /**
     * Held only so unbind can remove the back view's click listener.
     */
    private View llLeftView;

    public MyCouponsActivity_ViewBinding(final MyCouponsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        llLeftView = view;
        // DebouncingOnClickListener ignores clicks that arrive too close together, so a quick
        // double tap closes the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not
        // of the given class.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCouponsActivity target = this.target;
        // A repeated unbind throws here, which exposes a double release rather than hiding it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.llMain = null;

        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}
