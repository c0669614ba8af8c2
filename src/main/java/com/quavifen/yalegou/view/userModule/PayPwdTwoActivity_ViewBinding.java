/*
 * Sets PayPwdTwoActivity's back area, title and right-hand area fields from a source view
 * hierarchy and clears them again in unbind; no click listeners are attached here, since the
 * activity sets its own on the back area.
 */
package com.quavifen.yalegou.view.userModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class PayPwdTwoActivity_ViewBinding implements Unbinder {
    private PayPwdTwoActivity target;

    public PayPwdTwoActivity_ViewBinding(PayPwdTwoActivity target, View source) {
        this.target = target;

        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PayPwdTwoActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;
    }
}
