/*
 * Butter Knife view binding for MyFavoriteadapter.ViewHolder: the constructor finds the checkbox,
 * image, name and price views by id and assigns them, and unbind nulls them after clearing its own
 * reference.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class MyFavoriteadapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFavoriteadapter.ViewHolder target;

  public MyFavoriteadapter$ViewHolder_ViewBinding(MyFavoriteadapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or has another view type.
    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFavoriteadapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItem = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
