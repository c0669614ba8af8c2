/*
 * Performs ButterKnife's view lookups for an order-details goods row: the constructor fills seven
 * holder fields, one image and six text views, from the row view, and unbind clears them.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class AllOrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllOrderDetailsAdapter.ViewHolder viewHolder;

  /**
   * If any of the seven ids is absent from the row layout or has another view type, ButterKnife
   * throws here, naming the field in the message.
   */
  public AllOrderDetailsAdapter$ViewHolder_ViewBinding(AllOrderDetailsAdapter.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    viewHolder.ivPic = Utils.findRequiredViewAsType(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewHolder.tvInfo = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    viewHolder.tvGive = Utils.findRequiredViewAsType(view, R.id.tv_give, "field 'tvGive'", TextView.class);
    viewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    viewHolder.tvNum = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    viewHolder.tvClick = Utils.findRequiredViewAsType(view, R.id.tv_click, "field 'tvClick'", TextView.class);
  }

  @Override
  public void unbind() {
    // The binding field is cleared first, so a second call throws "Bindings already cleared."
    // instead of nulling the fields twice.
    AllOrderDetailsAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;
    viewHolder.ivPic = null;
    viewHolder.tvName = null;
    viewHolder.tvInfo = null;
    viewHolder.tvGive = null;
    viewHolder.tvPrice = null;
    viewHolder.tvNum = null;
    viewHolder.tvClick = null;
  }
}
