/*
 * Connects a DefectDetailActivity to its inflated layout. The constructor looks up fourteen views
 * in source by resource id and stores each one in the matching target field. unbind later sets all
 * of them back to null, so the activity stops holding the views. Binding must happen before the
 * fields are read, and unbind may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class DefectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks a binding that has already been cleared.
   */
  private DefectDetailActivity target;

  public DefectDetailActivity_ViewBinding(DefectDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from source or the view
    // is not of the given class. A layout that drops any one of these ids therefore breaks binding
    // for the whole screen.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvKeyName = Utils.findRequiredViewAsType(source, R.id.tv_key_name, "field 'tvKeyName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is nulled before the view references are cleared, so any later unbind call sees
    // null and throws instead of clearing a second time.
    DefectDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ivR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.top = null;
    target.rvImage = null;
    target.tvGoodsName = null;
    target.tvBrandName = null;
    target.tvKeyName = null;
    target.tvTime = null;
  }
}
