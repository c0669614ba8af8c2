/*
 * Connects SetActivity to its layout. The constructor looks up each view by resource id in the
 * given source view and stores it into the matching field on the activity. For fifteen of these
 * views it also installs a debounced click listener that passes the clicked view to the activity's
 * onViewClicked, so the activity must tell these clicks apart by view id. The clickable views are
 * also kept in this object's own fields, so that unbind can later clear the activity's
 * twenty-seven view fields and every listener, dropping the references that tie the views and the
 * activity together. unbind may run only once.
 */
package com.quavifen.yalegou.view.userModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

/**
 * Implements Butter Knife's Unbinder, so the owner keeps this instance and calls unbind when its
 * views go away.
 */
public class SetActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private SetActivity target;

    /**
     * Each of these holds a view that got a click listener, so unbind can detach it; views bound
     * without a listener need no such field.
     */
    private View leftClickView;
    private View menu1ClickView;
    private View menu2ClickView;
    private View menu3ClickView;
    private View menu4ClickView;
    private View menu5ClickView;
    private View menu6ClickView;
    private View menu7ClickView;
    private View menu8ClickView;
    private View alipayClickView;
    private View realnameClickView;
    private View exitClickView;
    private View payPwdClickView;
    private View privacyClickView;
    private View menu9ClickView;

    /**
     * Every lookup is required: if an id is missing from source or the view has the wrong class,
     * Butter Knife's Utils fails with an error that names the field from the description string,
     * and binding stops at that point with later fields left unset.
     */
    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, because that view is needed three times: cast into the
        // field, kept for unbind, and given the listener.
        View view;
        // The description names both the field and the handler method, so an error message points
        // at both.
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        leftClickView = view;
        // Butter Knife's DebouncingOnClickListener drops a click that arrives before the main
        // thread re-enables clicks after the previous one, so a fast double tap on any of these
        // views reaches onViewClicked once. The anonymous class captures target, which is why
        // unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views: found and cast in one step, with no listener and no entry in the
        // click-view fields.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_menu_1, "field 'llMenu1' and method 'onViewClicked'");
        target.llMenu1 = Utils.castView(view, R.id.ll_menu_1, "field 'llMenu1'", LinearLayout.class);
        menu1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_2, "field 'llMenu2' and method 'onViewClicked'");
        target.llMenu2 = Utils.castView(view, R.id.ll_menu_2, "field 'llMenu2'", LinearLayout.class);
        menu2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_3, "field 'llMenu3' and method 'onViewClicked'");
        target.llMenu3 = Utils.castView(view, R.id.ll_menu_3, "field 'llMenu3'", LinearLayout.class);
        menu3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_4, "field 'llMenu4' and method 'onViewClicked'");
        target.llMenu4 = Utils.castView(view, R.id.ll_menu_4, "field 'llMenu4'", LinearLayout.class);
        menu4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_5, "field 'llMenu5' and method 'onViewClicked'");
        target.llMenu5 = Utils.castView(view, R.id.ll_menu_5, "field 'llMenu5'", LinearLayout.class);
        menu5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_6, "field 'llMenu6' and method 'onViewClicked'");
        target.llMenu6 = Utils.castView(view, R.id.ll_menu_6, "field 'llMenu6'", LinearLayout.class);
        menu6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_7, "field 'llMenu7' and method 'onViewClicked'");
        target.llMenu7 = Utils.castView(view, R.id.ll_menu_7, "field 'llMenu7'", LinearLayout.class);
        menu7ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_8, "field 'llMenu8' and method 'onViewClicked'");
        target.llMenu8 = Utils.castView(view, R.id.ll_menu_8, "field 'llMenu8'", LinearLayout.class);
        menu8ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvSex sits among the menu rows but gets no listener of its own, so a tap on it is not
        // forwarded by this class.
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_menu_alipay, "field 'llMenuAlipay' and method 'onViewClicked'");
        target.llMenuAlipay = Utils.castView(view, R.id.ll_menu_alipay, "field 'llMenuAlipay'", LinearLayout.class);
        alipayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
        target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // The field name is all lower case, unlike the other menu fields, so code on the activity
        // must use llmenurealname exactly.
        view = Utils.findRequiredView(source, R.id.ll_menu_realname, "field 'llmenurealname' and method 'onViewClicked'");
        target.llmenurealname = Utils.castView(view, R.id.ll_menu_realname, "field 'llmenurealname'", LinearLayout.class);
        realnameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRealnameAuth = Utils.findRequiredViewAsType(source, R.id.tv_realname_auth, "field 'tvRealnameAuth'", TextView.class);
        // Unlike the other clickable views this one is a TextView, cast with TextView.class, yet
        // it shares the same onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.tv_click_exit, "field 'tvClickExit' and method 'onViewClicked'");
        target.tvClickExit = Utils.castView(view, R.id.tv_click_exit, "field 'tvClickExit'", TextView.class);
        exitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvChche = Utils.findRequiredViewAsType(source, R.id.tv_chche, "field 'tvChche'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_menu_pay_pwd, "field 'llMenuPayPwd' and method 'onViewClicked'");
        target.llMenuPayPwd = Utils.castView(view, R.id.ll_menu_pay_pwd, "field 'llMenuPayPwd'", LinearLayout.class);
        payPwdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menu_privacy_protocol, "field 'llMenuPrivacyProtocol' and method 'onViewClicked'");
        target.llMenuPrivacyProtocol = Utils.castView(view, R.id.ll_menu_privacy_protocol, "field 'llMenuPrivacyProtocol'", LinearLayout.class);
        privacyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Order matters only in that a failed lookup earlier stops binding before this view is
        // reached.
        view = Utils.findRequiredView(source, R.id.ll_menu_9, "field 'llMenu9' and method 'onViewClicked'");
        target.llMenu9 = Utils.castView(view, R.id.ll_menu_9, "field 'llMenu9'", LinearLayout.class);
        menu9ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor: clears the activity's fields first, then detaches each stored
     * listener and forgets its view.
     */
    @Override
    public void unbind() {
        SetActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the instance counts as unbound from this point on.
        this.target = null;
        // Nulling these stops the activity object holding its views after teardown, and any later
        // use of a field shows up as a NullPointerException rather than touching a stale view.
        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;
        target.llMenu1 = null;
        target.llMenu2 = null;
        target.llMenu3 = null;
        target.llMenu4 = null;
        target.llMenu5 = null;
        target.llMenu6 = null;
        target.llMenu7 = null;
        target.llMenu8 = null;
        target.tvSex = null;
        target.llMenuAlipay = null;
        target.ivUserhead = null;
        target.tvNickname = null;
        target.tvQq = null;
        target.tvWeixin = null;
        target.tvAlipay = null;
        target.tvMobile = null;
        target.tvVersion = null;
        target.llmenurealname = null;
        target.tvRealnameAuth = null;
        target.tvClickExit = null;
        target.tvChche = null;
        target.llMenuPayPwd = null;
        target.llMenuPrivacyProtocol = null;
        target.llMenu9 = null;

        // Setting the listener to null removes the anonymous listener, which holds the activity
        // through its captured target; without this the views would keep the activity reachable.
        leftClickView.setOnClickListener(null);
        leftClickView = null;
        menu1ClickView.setOnClickListener(null);
        menu1ClickView = null;
        menu2ClickView.setOnClickListener(null);
        menu2ClickView = null;
        menu3ClickView.setOnClickListener(null);
        menu3ClickView = null;
        menu4ClickView.setOnClickListener(null);
        menu4ClickView = null;
        menu5ClickView.setOnClickListener(null);
        menu5ClickView = null;
        menu6ClickView.setOnClickListener(null);
        menu6ClickView = null;
        menu7ClickView.setOnClickListener(null);
        menu7ClickView = null;
        menu8ClickView.setOnClickListener(null);
        menu8ClickView = null;
        alipayClickView.setOnClickListener(null);
        alipayClickView = null;
        realnameClickView.setOnClickListener(null);
        realnameClickView = null;
        exitClickView.setOnClickListener(null);
        exitClickView = null;
        payPwdClickView.setOnClickListener(null);
        payPwdClickView = null;
        privacyClickView.setOnClickListener(null);
        privacyClickView = null;
        menu9ClickView.setOnClickListener(null);
        menu9ClickView = null;
    }
}
