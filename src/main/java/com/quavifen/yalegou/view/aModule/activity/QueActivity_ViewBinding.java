/*
 * Connects QueActivity's five view fields to views looked up by id under a root view. Clicks on
 * the ask button are sent to onViewClicked through a DebouncingOnClickListener. The button view is
 * kept in btnWenView so unbind can remove that listener after clearing the fields. Utils throws if
 * a required id is missing or the view has the wrong type.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class QueActivity_ViewBinding implements Unbinder {
  private QueActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View btnWenView;

  public QueActivity_ViewBinding(final QueActivity target, View source) {
    this.target = target;

    View view;
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_wen, "field 'btnWen' and method 'onViewClicked'");
    target.btnWen = Utils.castView(view, R.id.btn_wen, "field 'btnWen'", TextView.class);
    btnWenView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another one, so a fast
    // double tap does not open the ask screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QueActivity target = this.target;
    // The first unbind clears target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.tvTitle = null;
    target.llBack = null;
    target.btnWen = null;
    target.srlRefresh = null;

    // Removing the listener drops the view's reference to the listener, which holds the activity
    // through target.
    btnWenView.setOnClickListener(null);
    btnWenView = null;
  }
}
