/*
 * ButterKnife binding for BigBrandFragmet: the constructor finds rv_brand in the inflated view and
 * stores it in rvBrand, and unbind clears it again.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class BigBrandFragmet_ViewBinding implements Unbinder {
  private BigBrandFragmet target;

  public BigBrandFragmet_ViewBinding(BigBrandFragmet target, View source) {
    this.target = target;

    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BigBrandFragmet target = this.target;
    // target is nulled after one unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBrand = null;

  }
}
