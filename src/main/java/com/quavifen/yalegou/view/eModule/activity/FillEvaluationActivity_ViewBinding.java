/*
 * Binds FillEvaluationActivity to its layout: ten views are looked up by id into the activity's
 * fields. tv_submit and ll_back get click listeners that pass the clicked view to onViewClicked,
 * which tells them apart by id. The two clickable views are also kept here, so unbind can detach
 * their listeners after nulling the activity's fields. unbind may run once per binding and throws
 * IllegalStateException on a second call.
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

public class FillEvaluationActivity_ViewBinding implements Unbinder {
  private FillEvaluationActivity target;

  /**
   * References kept for unbind, which clears the activity fields before it detaches the listeners.
   */
  private View submitView;
  private View backView;

  public FillEvaluationActivity_ViewBinding(final FillEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.rvFillEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_fill_evaluation, "field 'rvFillEvaluation'", RecyclerView.class);
    // A missing id or a wrong view type fails binding with an error naming both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // Clicks go through a debouncing listener, so a second tap on submit that arrives before
    // clicks are enabled again is ignored rather than sending another submitComments request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FillEvaluationActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFillEvaluation = null;
    target.tvSubmit = null;
    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ivR = null;
    target.llRight = null;
    target.rlTitleBg = null;

    // Removing the listeners releases the activity captured by the anonymous listener classes.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
