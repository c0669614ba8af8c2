/*
 * Binds MyInvoiceActivity's five view fields from source by id, and forwards debounced clicks on
 * ll_left to the no-argument onViewClicked. unbind nulls the fields, removes that listener and
 * throws if called twice.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class MyInvoiceActivity_ViewBinding implements Unbinder {
  private MyInvoiceActivity target;

  /**
   * Kept so unbind can remove its click listener after the field is cleared.
   */
  private View llLeftView;

  public MyInvoiceActivity_ViewBinding(final MyInvoiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target's handler takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyInvoiceActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.rvMain = null;
    target.srlRefresh = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
