/*
 * Holds ButterKnife's view lookups for an order-list row: the constructor finds seven views in the
 * row and writes them into the adapter's ViewHolder fields, and unbind nulls those fields again.
 * One instance serves one holder, and unbind can run only once.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class AllOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllOrderAdapter.ViewHolder viewHolder;

  /**
   * Each findRequiredViewAsType call looks the id up under the given root and casts the view to
   * the class given. The quoted field name is used only in the error that ButterKnife raises when
   * the view is missing or has another type, so a layout without any of these ids fails here
   * rather than later.
   */
  public AllOrderAdapter$ViewHolder_ViewBinding(AllOrderAdapter.ViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    viewHolder.tvOrderSn = Utils.findRequiredViewAsType(view, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    viewHolder.tvOrderStatus = Utils.findRequiredViewAsType(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    viewHolder.rvOrder = Utils.findRequiredViewAsType(view, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    viewHolder.tvTotalnumstr = Utils.findRequiredViewAsType(view, R.id.tv_totalnumstr, "field 'tvTotalnumstr'", TextView.class);
    viewHolder.tvClickLeft = Utils.findRequiredViewAsType(view, R.id.tv_click_left, "field 'tvClickLeft'", TextView.class);
    viewHolder.tvClickRight = Utils.findRequiredViewAsType(view, R.id.tv_click_right, "field 'tvClickRight'", TextView.class);
    viewHolder.tvClickDel = Utils.findRequiredViewAsType(view, R.id.tv_click_del, "field 'tvClickDel'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared before the holder's views are released. A second
    // unbind then finds null and throws instead of silently doing nothing.
    AllOrderAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;
    viewHolder.tvOrderSn = null;
    viewHolder.tvOrderStatus = null;
    viewHolder.rvOrder = null;
    viewHolder.tvTotalnumstr = null;
    viewHolder.tvClickLeft = null;
    viewHolder.tvClickRight = null;
    viewHolder.tvClickDel = null;
  }
}
