/*
 * Performs ButterKnife's view lookups for a balance-history row, writing the name, date and price
 * text views into the holder and clearing them on unbind.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class BalanceOfAccountadapter$ViewHolder_ViewBinding implements Unbinder {
  private BalanceOfAccountadapter.ViewHolder viewHolder;

  /**
   * A missing id or a non-TextView under it makes ButterKnife throw during binding.
   */
  public BalanceOfAccountadapter$ViewHolder_ViewBinding(BalanceOfAccountadapter.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewHolder.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the field first makes any later call fail with the "already cleared" error.
    BalanceOfAccountadapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;
    viewHolder.tvName = null;
    viewHolder.tvDate = null;
    viewHolder.tvPrice = null;
  }
}
