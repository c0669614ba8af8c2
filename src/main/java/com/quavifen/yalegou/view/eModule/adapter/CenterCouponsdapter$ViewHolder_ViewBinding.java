/*
 * Binds the eight views of a coupon list row to the fields of CenterCouponsdapter.ViewHolder, and
 * later clears them. The constructor looks up each id in the source view, checks it against the
 * field's widget type and stores it on the target. unbind nulls the same eight fields and drops
 * the target reference, so each binding can be unbound only once.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quavifen.yalegou.R;

public class CenterCouponsdapter$ViewHolder_ViewBinding implements Unbinder {
    private CenterCouponsdapter.ViewHolder target;

    public CenterCouponsdapter$ViewHolder_ViewBinding(CenterCouponsdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException if the id is missing from the
        // source view or has the wrong widget type. The quoted field name only labels that error
        // message.
        target.tvPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfoDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_info_date, "field 'tvInfoDate'", TextView.class);
        target.tvTypeTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
        target.tvType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvClick = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tvClick'", TextView.class);
        target.lllick = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'lllick'", LinearLayout.class);
        target.llBg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CenterCouponsdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call on the same binding fails here
        // rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field means the holder no longer references the row's views after
        // unbinding.
        target.tvPrice = null;
        target.tvTitle = null;
        target.tvInfoDate = null;
        target.tvTypeTitle = null;
        target.tvType = null;
        target.tvClick = null;
        target.lllick = null;
        target.llBg = null;
    }
}
