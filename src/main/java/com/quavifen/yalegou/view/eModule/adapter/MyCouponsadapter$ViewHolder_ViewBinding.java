/*
 * Butter Knife view binding for MyCouponsadapter.ViewHolder: the constructor finds each coupon row
 * view by id inside source and stores it in the holder's package-private fields, and unbind clears
 * those fields again.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class MyCouponsadapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null here means the binding has already been cleared.
   */
  private MyCouponsadapter.ViewHolder target;

  public MyCouponsadapter$ViewHolder_ViewBinding(MyCouponsadapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class; the field text is used only in that error message.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvInfoDate = Utils.findRequiredViewAsType(source, R.id.tv_info_date, "field 'tvInfoDate'", TextView.class);
    target.tv_type_title = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tv_type_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_click = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tv_click'", TextView.class);
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponsadapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding releases its holder before nulling the holder's view fields.
    this.target = null;

    target.tvPrice = null;
    target.tvInfo = null;
    target.tvInfoDate = null;
    target.tv_type_title = null;
    target.tv_type = null;
    target.tv_click = null;
    target.ll_click = null;
    target.llBg = null;
  }
}
