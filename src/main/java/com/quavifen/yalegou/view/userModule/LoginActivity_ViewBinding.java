/*
 * Connects LoginActivity's fields to views in a source view hierarchy and routes the forget,
 * login, register and back-arrow clicks to its onViewClicked method; unbind reverses both. The
 * constructor does every lookup at once. unbind may be called only once, because a second call
 * finds target already cleared and throws.
 */
package com.quavifen.yalegou.view.userModule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the activity's fields; it is null once unbound, which is how a
     * repeated unbind is detected.
     */
    private LoginActivity target;
    /**
     * The four clickable views are kept separately because unbind nulls the activity's fields
     * before it detaches their listeners.
     */
    private View viewForget;
    private View viewLogin;
    private View viewReg;
    private View viewLeft;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted description if the id is missing from source or the
        // view is of the wrong class, so the layout must contain every bound id.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        viewForget = view;
        // This debounced listener forwards each click to onViewClicked with the clicked view,
        // whose id the activity switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reg, "field 'tvReg' and method 'onViewClicked'");
        target.tvReg = Utils.castView(view, R.id.tv_reg, "field 'tvReg'", TextView.class);
        viewReg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rv gets no listener; LoginActivity uses it only for status bar padding.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        viewLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be nulled first, so a second unbind throws instead of
        // clearing everything twice.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeft = null;
        target.etMobile = null;
        target.etPwd = null;
        target.tvForget = null;
        target.tvLogin = null;
        target.tvReg = null;

        target.rv = null;
        target.llLeft = null;

        // Removing the listeners drops the references that the anonymous listeners hold from the
        // views back to the activity.
        viewForget.setOnClickListener(null);
        viewForget = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewReg.setOnClickListener(null);
        viewReg = null;
        viewLeft.setOnClickListener(null);
        viewLeft = null;
    }
}
