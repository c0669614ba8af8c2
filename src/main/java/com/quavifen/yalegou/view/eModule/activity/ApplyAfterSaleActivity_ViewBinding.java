/*
 * Connects an ApplyAfterSaleActivity to its inflated layout. The constructor looks up each
 * required view under source and stores it in the activity's fields. Six of those views (ll_left,
 * tv_click, ll_select_type, ll_select_why, tv_sub, tv_add) get a debounced listener, and every
 * listener forwards its click to the activity's single onViewClicked. The six clickable views are
 * also kept in this object's own fields, so that unbind can detach their listeners after it has
 * nulled the activity's fields. unbind may run only once.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

import common.widget.LastInputEditText;

public class ApplyAfterSaleActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until the first unbind; unbind checks this field for
     * null to detect a second call.
     */
    private ApplyAfterSaleActivity target;
    /**
     * Each *View field holds the same view as the matching activity field. It is kept here so that
     * unbind can still clear that view's click listener after the activity field has been set to
     * null.
     */
    private View tvAddView;
    private View llSelectTypeView;
    private View llLeftView;
    private View llSelectWhyView;
    private View tvClickView;
    private View tvSubView;

    public ApplyAfterSaleActivity_ViewBinding(final ApplyAfterSaleActivity target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException, naming the quoted field and method, if
        // the layout has no ll_left. A layout edit that drops this id therefore fails at binding
        // time, not later with a null field.
        View llLeftView = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout and throws if it is not. The local
        // variable is reused below to attach the listener.
        target.llLeft = Utils.castView(llLeftView, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        this.llLeftView = llLeftView;
        // The debouncing listener drops further taps until the current one has been dispatched.
        // The activity tells the six sources apart by v.getId().
        llLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.ivShopPic = Utils.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTypename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tvTypename'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        View tvClickView = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
        target.tvClick = Utils.castView(tvClickView, R.id.tv_click, "field 'tvClick'", TextView.class);
        this.tvClickView = tvClickView;
        tvClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View llSelectTypeView = Utils.findRequiredView(source, R.id.ll_select_type, "field 'llSelectType' and method 'onViewClicked'");
        target.llSelectType = Utils.castView(llSelectTypeView, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
        this.llSelectTypeView = llSelectTypeView;
        llSelectTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
        View llSelectWhyView = Utils.findRequiredView(source, R.id.ll_select_why, "field 'llSelectWhy' and method 'onViewClicked'");
        target.llSelectWhy = Utils.castView(llSelectWhyView, R.id.ll_select_why, "field 'llSelectWhy'", LinearLayout.class);
        this.llSelectWhyView = llSelectWhyView;
        llSelectWhyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSelectWhy = Utils.findRequiredViewAsType(source, R.id.tv_select_why, "field 'tvSelectWhy'", TextView.class);
        View tvSubView = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
        target.tvSub = Utils.castView(tvSubView, R.id.tv_sub, "field 'tvSub'", TextView.class);
        this.tvSubView = tvSubView;
        tvSubView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_nums is bound as the project's LastInputEditText type. The layout must use that
        // widget for this id, or castView throws.
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", LastInputEditText.class);
        View tvAddView = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(tvAddView, R.id.tv_add, "field 'tvAdd'", TextView.class);
        this.tvAddView = tvAddView;
        tvAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the method mark this binding as spent and still
        // null the activity's fields afterwards.
        ApplyAfterSaleActivity target = this.target;
        if (target == null) {
            // A second unbind is treated as a caller error instead of being ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;
        target.ivShopPic = null;
        target.tvName = null;
        target.tvTypename = null;
        target.tvNum = null;
        target.tvPrice = null;
        target.etContent = null;
        target.tvClick = null;
        target.llSelectType = null;
        target.tvSelectType = null;
        target.llSelectWhy = null;
        target.tvSelectWhy = null;
        target.tvSub = null;
        target.tvNums = null;
        target.tvAdd = null;
        // Removing each listener drops that anonymous listener's reference to the activity, so the
        // views no longer keep the activity reachable.
        this.llLeftView.setOnClickListener(null);
        this.llLeftView = null;
        this.tvClickView.setOnClickListener(null);
        this.tvClickView = null;
        this.llSelectTypeView.setOnClickListener(null);
        this.llSelectTypeView = null;
        this.llSelectWhyView.setOnClickListener(null);
        this.llSelectWhyView = null;
        this.tvSubView.setOnClickListener(null);
        this.tvSubView = null;
        this.tvAddView.setOnClickListener(null);
        this.tvAddView = null;
    }
}
