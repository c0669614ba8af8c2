/*
 * Attaches MyFavoriteActivity's nine view fields and three click handlers to a layout, and
 * detaches them again. The constructor finds each required view in source by id and stores it on
 * the target. For ll_left, tv_click and ll_choose_all it also installs a debounced click listener
 * that forwards the clicked view to onViewClicked. unbind reverses all of this and may run only
 * once.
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

public class MyFavoriteActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and then set to null, so a second unbind can tell that the bindings are
   * already gone.
   */
  private MyFavoriteActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * target's fields have been nulled.
   */
  private View llLeftView;

  private View tvClickView;

  private View llChooseAllView;

  public MyFavoriteActivity_ViewBinding(final MyFavoriteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message built from the description string if the id is
    // missing, and castView then checks the view against the field's type.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive again before it resets, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.cbChooseAll = Utils.findRequiredViewAsType(source, R.id.cb_choose_all, "field 'cbChooseAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    tvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_all, "field 'llChooseAll' and method 'onViewClicked'");
    target.llChooseAll = Utils.castView(view, R.id.ll_choose_all, "field 'llChooseAll'", LinearLayout.class);
    llChooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFavoriteActivity target = this.target;
    // A second unbind throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.rvMain = null;
    target.srlRefresh = null;
    target.cbChooseAll = null;
    target.tvClick = null;
    target.llChooseAll = null;
    target.llBottom = null;

    // Listeners are removed from the stored views so those views no longer reference the activity.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvClickView.setOnClickListener(null);
    tvClickView = null;
    llChooseAllView.setOnClickListener(null);
    llChooseAllView = null;
  }
}
