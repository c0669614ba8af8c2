/*
 * Links PayPwdOneActivity's seven view fields to views in a source hierarchy and forwards clicks
 * on the get-code button, Next and the back area to onViewClicked. unbind clears those fields,
 * detaches the three listeners and throws if the bindings were already cleared.
 */
package com.quavifen.yalegou.view.userModule;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class PayPwdOneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private PayPwdOneActivity target;
    /**
     * These views are kept so their listeners can still be removed after the activity's fields are
     * nulled.
     */
    private View viewGetSmsCode;
    private View viewNext;
    private View viewLeft;

    public PayPwdOneActivity_ViewBinding(final PayPwdOneActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another class, makes construction fail with the quoted field
        // description.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
        target.tvSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_smsCode, "field 'tvSmsCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_getSmsCode, "field 'tvGetSmsCode' and method 'onViewClicked'");
        target.tvGetSmsCode = Utils.castView(view, R.id.tv_getSmsCode, "field 'tvGetSmsCode'", TextView.class);
        viewGetSmsCode = view;
        // Each debounced listener passes the clicked view on, so onViewClicked tells the three
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_Next, "field 'tvNext'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title and right-hand area are bound without click handlers.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PayPwdOneActivity target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvPhone = null;
        target.tvSmsCode = null;
        target.tvGetSmsCode = null;
        target.tvNext = null;
        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;

        // Detaching the listeners removes the views' references back to the activity.
        viewGetSmsCode.setOnClickListener(null);
        viewGetSmsCode = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
    }
}
