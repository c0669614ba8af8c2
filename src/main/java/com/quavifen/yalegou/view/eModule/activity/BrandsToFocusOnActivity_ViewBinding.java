/*
 * Butter Knife view binding for BrandsToFocusOnActivity. The constructor looks up nine views in
 * the inflated source and stores them in the activity's fields. It wires three of them, the
 * choose-all row, the back area and the bottom text, to the activity's onViewClicked, passing the
 * clicked view through. Those three views are also kept here so that unbind can detach their
 * listeners. unbind must come after the constructor and works only once; it clears every activity
 * field and every listener it set.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

/**
 * Binds the followed-brands list and sends the clicks on back, choose-all and the bottom button to
 * onViewClicked.
 */
public class BrandsToFocusOnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private BrandsToFocusOnActivity target;

  private View llChooseAllView;

  private View llLeftView;

  private View tvClickView;

  public BrandsToFocusOnActivity_ViewBinding(final BrandsToFocusOnActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. findRequiredView throws an
    // exception naming the field when the id is absent, and castView then checks the view's type.
    View view;
    target.cbChooseAll = Utils.findRequiredViewAsType(source, R.id.cb_choose_all, "field 'cbChooseAll'", CheckBox.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_all, "field 'llChooseAll' and method 'onViewClicked'");
    target.llChooseAll = Utils.castView(view, R.id.ll_choose_all, "field 'llChooseAll'", LinearLayout.class);
    llChooseAllView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    tvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandsToFocusOnActivity target = this.target;
    // Guards against a second unbind: by then the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChooseAll = null;
    target.llBottom = null;
    target.llChooseAll = null;
    target.llLeft = null;
    target.llRight = null;
    target.rvMain = null;
    target.srlRefresh = null;
    target.tvClick = null;
    target.tvTitle = null;

    // Listeners are removed last. The activity fields no longer reach these views, so the
    // references kept here are the only way to detach them.
    llChooseAllView.setOnClickListener(null);
    llChooseAllView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvClickView.setOnClickListener(null);
    tvClickView = null;
  }
}
