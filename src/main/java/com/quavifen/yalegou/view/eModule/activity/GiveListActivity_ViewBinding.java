/*
 * Binds GiveListActivity to its layout: four views are looked up by id into the activity's fields,
 * and ll_left gets a debouncing click listener that calls the no-argument onViewClicked. unbind
 * nulls the fields, detaches that listener and throws IllegalStateException if called again.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class GiveListActivity_ViewBinding implements Unbinder {
  private GiveListActivity target;

  /**
   * Kept so unbind can remove the listener after the activity field is cleared.
   */
  private View llLeftView;

  public GiveListActivity_ViewBinding(final GiveListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is not passed on because onViewClicked takes no argument; ll_left is
        // the only view bound to it.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.rvMain = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
