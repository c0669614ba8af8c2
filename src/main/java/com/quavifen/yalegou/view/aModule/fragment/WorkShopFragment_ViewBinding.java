/*
 * Binds the list and the refresh layout from the inflated view and nulls both on unbind; a missing
 * id or a wrong view type makes the lookup throw, naming the field.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkShopFragment_ViewBinding implements Unbinder {
  private WorkShopFragment target;

  public WorkShopFragment_ViewBinding(WorkShopFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkShopFragment target = this.target;
    // The target is dropped before fields are cleared, which is what makes a repeated unbind throw
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.refreshLayout = null;
  }
}
