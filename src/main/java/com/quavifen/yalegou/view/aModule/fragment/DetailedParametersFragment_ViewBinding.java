/*
 * Wires the fragment's tab strip and ViewPager from the inflated layout and clears them again on
 * unbind; a lookup throws if its id is missing or the view has another type.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;
import com.flyco.tablayout.CommonTabLayout;

public class DetailedParametersFragment_ViewBinding implements Unbinder {
  private DetailedParametersFragment target;

  public DetailedParametersFragment_ViewBinding(DetailedParametersFragment target, View source) {
    this.target = target;

    target.tabLayoutFind = Utils.findRequiredViewAsType(source, R.id.tab_layout_find, "field 'tabLayoutFind'", CommonTabLayout.class);
    target.vpFind = Utils.findRequiredViewAsType(source, R.id.vp_find, "field 'vpFind'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DetailedParametersFragment target = this.target;
    // The first unbind drops the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutFind = null;
    target.vpFind = null;
  }
}
