/*
 * Fills the six view fields of OrderFillAdapter.ViewHolder from one order row using ButterKnife's
 * required lookups, which throw on a missing or wrongly typed view, and nulls the same fields on
 * unbind.
 */
package com.quavifen.yalegou.view.cModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class OrderFillAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderFillAdapter.ViewHolder target;

    public OrderFillAdapter$ViewHolder_ViewBinding(OrderFillAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderFillAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
        target.tvName = null;
        target.tvInfo = null;
        target.tvGive = null;
        target.tvPrice = null;
        target.tvNum = null;
    }
}
