/*
 * Butter Knife view binding for ShortageOfRecordadapter.ViewHolder: the constructor looks up each
 * of the ten row views by id and stores it on the holder, and unbind releases the holder and nulls
 * all of those fields.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class ShortageOfRecordadapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder stays referenced until unbind runs; a null value marks a binding that has already
   * been cleared.
   */
  private ShortageOfRecordadapter.ViewHolder target;

  public ShortageOfRecordadapter$ViewHolder_ViewBinding(ShortageOfRecordadapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the layout lacks the id
    // or the view has another class, so the layout must contain every id listed here.
    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTypeinfo = Utils.findRequiredViewAsType(source, R.id.tv_typeinfo, "field 'tvTypeinfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_num_left, "field 'tvNumLeft'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNumRight = Utils.findRequiredViewAsType(source, R.id.tv_num_right, "field 'tvNumRight'", TextView.class);
    // ll_main and ll_left are the two tap areas the adapter uses: one for opening details and one
    // for toggling the checkbox.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShortageOfRecordadapter.ViewHolder target = this.target;
    // Guards against a repeated unbind: the second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItem = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvTypeinfo = null;
    target.tvPrice = null;
    target.tvNumLeft = null;
    target.tvNum = null;
    target.tvNumRight = null;
    target.llMain = null;
    target.llLeft = null;
  }
}
