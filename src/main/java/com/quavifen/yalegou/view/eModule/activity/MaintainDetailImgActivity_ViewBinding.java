/*
 * Butter Knife view binding for MaintainDetailImgActivity. The constructor looks up ten views in
 * the source, stores them in the activity's fields, and makes ll_back call the activity's
 * no-argument onViewClicked. Only that view is kept here, so that unbind can remove its listener
 * after clearing the activity's fields. unbind works once; a second call throws.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

/**
 * Binds the repair image list screen; the back area calls onViewClicked.
 */
public class MaintainDetailImgActivity_ViewBinding implements Unbinder {
  private MaintainDetailImgActivity target;

  /**
   * The only view given a listener. It is kept so that unbind can detach it after the activity
   * field is cleared.
   */
  private View llBackView;

  public MaintainDetailImgActivity_ViewBinding(final MaintainDetailImgActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws rather than returning null, so a layout missing any of these ids
    // fails during binding, not later when the view is used.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Throws, naming both the field and the method, when ll_back is absent. castView then checks
    // that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintainDetailImgActivity target = this.target;
    // Guards against a second unbind, when the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ivR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.rvImg = null;
    target.top = null;
    target.tvL = null;

    // Done last: the activity field no longer reaches llBack, so this retained reference is how
    // its listener is removed.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
