/*
 * Copies the views of the VIP level screen into the fields of VipActivity and later clears them
 * again, following the ButterKnife Unbinder pattern. The constructor looks up each view by
 * resource id inside the given source view and assigns it directly to the activity's
 * package-visible fields. unbind releases the target and sets the same fields back to null. The
 * constructor must run before VipActivity reads any of these fields, and each binding instance can
 * be unbound only once. No click listeners are attached here, so unbinding only clears references.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class VipActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind. It also marks whether unbinding has happened,
     * because unbind sets it to null.
     */
    private VipActivity target;

    /**
     * Each lookup throws if source has no view with that id, and the quoted field text goes into
     * the error. A layout missing any of these ids therefore fails while binding, not later as a
     * null field.
     */
    public VipActivity_ViewBinding(VipActivity target, View source) {
        this.target = target;

        // The five view_vip entries are taken as plain View with no cast. Every other entry below
        // is checked against its expected widget class.
        target.viewVip1 = Utils.findRequiredView(source, R.id.view_vip_1, "field 'viewVip1'");
        target.viewVip2 = Utils.findRequiredView(source, R.id.view_vip_2, "field 'viewVip2'");
        target.viewVip3 = Utils.findRequiredView(source, R.id.view_vip_3, "field 'viewVip3'");
        target.viewVip4 = Utils.findRequiredView(source, R.id.view_vip_4, "field 'viewVip4'");
        target.viewVip5 = Utils.findRequiredView(source, R.id.view_vip_5, "field 'viewVip5'");
        // findRequiredViewAsType also casts. A view with the right id but a different class makes
        // binding fail, naming the field in the message.
        target.ivVip1 = Utils.findRequiredViewAsType(source, R.id.iv_vip_1, "field 'ivVip1'", ImageView.class);
        target.ivVip2 = Utils.findRequiredViewAsType(source, R.id.iv_vip_2, "field 'ivVip2'", ImageView.class);
        target.ivVip3 = Utils.findRequiredViewAsType(source, R.id.iv_vip_3, "field 'ivVip3'", ImageView.class);
        target.ivVip4 = Utils.findRequiredViewAsType(source, R.id.iv_vip_4, "field 'ivVip4'", ImageView.class);
        target.ivVip5 = Utils.findRequiredViewAsType(source, R.id.iv_vip_5, "field 'ivVip5'", ImageView.class);
        target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tvVip1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_1, "field 'tvVip1'", TextView.class);
        target.tvVip2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_2, "field 'tvVip2'", TextView.class);
        target.tvVip3 = Utils.findRequiredViewAsType(source, R.id.tv_vip_3, "field 'tvVip3'", TextView.class);
        target.tvVip4 = Utils.findRequiredViewAsType(source, R.id.tv_vip_4, "field 'tvVip4'", TextView.class);
        target.tvVip5 = Utils.findRequiredViewAsType(source, R.id.tv_vip_5, "field 'tvVip5'", TextView.class);
        target.tvLevelname1 = Utils.findRequiredViewAsType(source, R.id.tv_levelname1, "field 'tvLevelname1'", TextView.class);
        target.tvLevelname2 = Utils.findRequiredViewAsType(source, R.id.tv_levelname2, "field 'tvLevelname2'", TextView.class);
        target.tvLevelname3 = Utils.findRequiredViewAsType(source, R.id.tv_levelname3, "field 'tvLevelname3'", TextView.class);
        target.tvLevelname4 = Utils.findRequiredViewAsType(source, R.id.tv_levelname4, "field 'tvLevelname4'", TextView.class);
        target.tvLevelname5 = Utils.findRequiredViewAsType(source, R.id.tv_levelname5, "field 'tvLevelname5'", TextView.class);
        target.tvGrowth = Utils.findRequiredViewAsType(source, R.id.tv_growth, "field 'tvGrowth'", TextView.class);
        target.tvGrowthNext = Utils.findRequiredViewAsType(source, R.id.tv_growth_next, "field 'tvGrowthNext'", TextView.class);
        // The WebView is bound last, like every other view, so by the time the constructor returns
        // all 27 fields are non-null.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        VipActivity target = this.target;
        // A second unbind on the same binding ends here, because the first call set the stored
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated call fails at the check above
        // instead of nulling fields twice.
        this.target = null;

        // Nulling each bound field drops the activity's references into the view hierarchy. Code
        // in VipActivity that reads these fields afterwards will see null.
        target.viewVip1 = null;
        target.viewVip2 = null;
        target.viewVip3 = null;
        target.viewVip4 = null;
        target.viewVip5 = null;
        target.ivVip1 = null;
        target.ivVip2 = null;
        target.ivVip3 = null;
        target.ivVip4 = null;
        target.ivVip5 = null;
        target.rvVip = null;
        target.llLeft = null;
        target.tvTitle = null;
        target.llRight = null;
        target.tvVip1 = null;
        target.tvVip2 = null;
        target.tvVip3 = null;
        target.tvVip4 = null;
        target.tvVip5 = null;
        target.tvLevelname1 = null;
        target.tvLevelname2 = null;
        target.tvLevelname3 = null;
        target.tvLevelname4 = null;
        target.tvLevelname5 = null;
        target.tvGrowth = null;
        target.tvGrowthNext = null;
        target.webview = null;
    }
}
