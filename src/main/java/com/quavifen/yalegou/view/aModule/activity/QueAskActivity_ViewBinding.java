/*
 * Connects QueAskActivity's four view fields to views looked up by id under a root view. Clicks on
 * the submit button are sent to onViewClicked through a DebouncingOnClickListener, which drops
 * repeat clicks that come too close together, so one tap sends one submission. unbind clears the
 * fields, detaches that listener, and throws if called a second time.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class QueAskActivity_ViewBinding implements Unbinder {
  private QueAskActivity target;

  /**
   * Kept only so unbind can detach the submit listener from the same view.
   */
  private View btnSubmitView;

  public QueAskActivity_ViewBinding(final QueAskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.etAsk = Utils.findRequiredViewAsType(source, R.id.et_ask, "", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    QueAskActivity target = this.target;
    // target is cleared on the first call, so this check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.etAsk = null;
    target.btnSubmit = null;

    // Removing the listener drops the view's reference back to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
