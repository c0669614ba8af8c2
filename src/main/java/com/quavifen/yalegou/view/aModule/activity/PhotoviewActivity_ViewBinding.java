/*
 * Connects PhotoviewActivity's four view fields to views looked up by id under a given root view,
 * and disconnects them again. Utils throws in the constructor if any id is missing or the view has
 * the wrong type. unbind nulls the fields and works once for each binding.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.widget.ViewPagerSlide;

public class PhotoviewActivity_ViewBinding implements Unbinder {
  private PhotoviewActivity target;

  public PhotoviewActivity_ViewBinding(PhotoviewActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerSlide.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoviewActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llClose = null;
    target.tvSize = null;
    target.tvSave = null;
  }
}
