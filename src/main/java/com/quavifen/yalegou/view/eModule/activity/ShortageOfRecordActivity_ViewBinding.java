/*
 * Binds ShortageOfRecordActivity's six view fields from its layout and wires the ll_left view to
 * the activity's no-argument onViewClicked. The constructor assigns each field from source by id
 * and type. unbind reverses this once, clearing the fields and the single listener, and throws if
 * called again.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShortageOfRecordActivity_ViewBinding implements Unbinder {
  private ShortageOfRecordActivity target;

  private View viewLlLeft;

  public ShortageOfRecordActivity_ViewBinding(final ShortageOfRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    // Debounced, so repeated taps before the main thread re-enables clicks trigger finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShortageOfRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.llMain = null;

    // Removing the listener stops ll_left from keeping the activity reachable after unbinding.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
  }
}
