/*
 * Binds the views of WithdrawActivity by resource id and sends clicks on the back area and the
 * submit button to its onViewClicked. unbind clears those fields and then detaches both listeners.
 * The binding keeps its own references to the two clickable views because the activity's fields
 * are already null when the listeners are removed.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to reject a second call.
     */
    private WithdrawActivity target;

    private View leftView;
    private View clickView;

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        // The same view both fills the field and receives the click listener. The description
        // names both, so an error for a missing id reports each of them.
        View view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        leftView = view;
        // Rapid repeated taps on the back area are merged by the debouncing listener into one call
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);

        // The reused local variable now refers to the submit button, and the back view's reference
        // is already stored in leftView.
        view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
        target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
         clickView = view;
        // Debouncing here keeps a quick double tap from sending the withdrawal request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        // A second call throws, because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;
        target.tvMoney = null;
        target.etInput = null;
        target.tvClick = null;
        target.tvInfo = null;

        // The listeners capture the final target, so they must be removed here, or later clicks
        // would still reach the unbound activity.
        leftView.setOnClickListener(null);
        leftView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
