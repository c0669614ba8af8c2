/*
 * Connects AfterSaleActivity's annotated fields to views found under a source view, and routes
 * clicks on ll_back, tv_cancel and ll_right to its onViewClicked. The constructor does every
 * lookup at once. unbind reverses that work, clearing the fields and the click listeners so those
 * views no longer lead back to the activity.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;
import com.flyco.tablayout.CommonTabLayout;

public class AfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AfterSaleActivity target;

  /**
   * The three click views are held so that unbind can detach the listeners attached here.
   */
  private View llBackClickView;

  private View tvCancelClickView;

  private View llRightClickView;

  public AfterSaleActivity_ViewBinding(final AfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the layout, and uses the quoted text to
    // name the failing field. castView does the same when the view has the wrong class.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The found view is kept in view because it serves both the field assignment and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread runs
    // again, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRight1 = Utils.findRequiredViewAsType(source, R.id.ll_right1, "field 'llRight1'", LinearLayout.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'commonTabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AfterSaleActivity target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail the check above.
    this.target = null;

    target.imgBack = null;
    target.llBack = null;
    target.etSearch = null;
    target.llSearch = null;
    target.tvTitle = null;
    target.tvCancel = null;
    target.ivR = null;
    target.llRight = null;
    target.llRight1 = null;
    target.rlTitleBg = null;
    target.commonTabLayout = null;
    target.viewPager = null;
    target.llMain = null;

    // The listeners are removed because each one holds the activity as its target.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    llRightClickView.setOnClickListener(null);
    llRightClickView = null;
  }
}
