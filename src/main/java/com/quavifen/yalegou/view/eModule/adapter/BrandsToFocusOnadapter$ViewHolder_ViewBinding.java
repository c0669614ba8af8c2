/*
 * Performs ButterKnife's view lookups for a followed-brand row, binding its checkbox, logo and
 * name into the holder and clearing them on unbind.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class BrandsToFocusOnadapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandsToFocusOnadapter.ViewHolder viewHolder;

  /**
   * Each lookup throws if the id is missing from the row or holds a view of another type.
   */
  public BrandsToFocusOnadapter$ViewHolder_ViewBinding(BrandsToFocusOnadapter.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    viewHolder.cbItem = Utils.findRequiredViewAsType(view, R.id.cb_item, "field 'cbItem'", CheckBox.class);
    viewHolder.ivPic = Utils.findRequiredViewAsType(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the holder reference is cleared before the fields.
    BrandsToFocusOnadapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;
    viewHolder.cbItem = null;
    viewHolder.ivPic = null;
    viewHolder.tvName = null;
  }
}
