/*
 * Connects an AreaActivity to its inflated layout. The constructor looks up each required view in
 * source by id and stores it in the matching field of the activity. For eight clickable views it
 * also installs a listener that forwards the click to target.onViewClicked. The binding keeps the
 * activity and those eight views in its own fields so that unbind can later null every bound field
 * of the activity and remove the listeners. unbind may run only once after construction; a second
 * call throws.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class AreaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value is how unbind detects that the bindings were already
   * released.
   */
  private AreaActivity target;

  /**
   * The eight fields ending in View hold the clickable views only so unbind can detach their
   * listeners; the other bound views need no such handle.
   */
  private View llBackView;

  private View llRightView;

  private View llTab1View;

  private View llTab2View;

  private View llTab3View;

  private View llTab4View;

  private View llTab5View;

  private View btnGoCarView;

  public AreaActivity_ViewBinding(final AreaActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is fetched once untyped, cast to the field's type,
    // kept for unbind, and given the click listener.
    View view;
    // findRequiredViewAsType throws if source has no view with this id or if that view is not an
    // ImageView; the quoted description names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    // The description names both the field and onViewClicked, so an error for a missing view
    // reports both uses that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The anonymous listener captures the final target parameter, not this.target, so it keeps the
    // activity reachable until unbind detaches it. DebouncingOnClickListener drops a click that
    // arrives before the previous click's re-enable post has run, so a double tap cannot call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    // Same fetch, cast, keep and listen sequence as ll_back. The five tab rows and btn_go_car
    // below follow it too, and all of them are routed to the one onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.imgType1 = Utils.findRequiredViewAsType(source, R.id.img_type1, "field 'imgType1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onViewClicked'");
    target.llTab1 = Utils.castView(view, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    llTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.imgType2 = Utils.findRequiredViewAsType(source, R.id.img_type2, "field 'imgType2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onViewClicked'");
    target.llTab2 = Utils.castView(view, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
    llTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.imgType3 = Utils.findRequiredViewAsType(source, R.id.img_type3, "field 'imgType3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onViewClicked'");
    target.llTab3 = Utils.castView(view, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
    llTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.imgType4 = Utils.findRequiredViewAsType(source, R.id.img_type4, "field 'imgType4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab4, "field 'llTab4' and method 'onViewClicked'");
    target.llTab4 = Utils.castView(view, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
    llTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
    target.imgType5 = Utils.findRequiredViewAsType(source, R.id.img_type5, "field 'imgType5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab5, "field 'llTab5' and method 'onViewClicked'");
    target.llTab5 = Utils.castView(view, R.id.ll_tab5, "field 'llTab5'", LinearLayout.class);
    llTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get no listener, so they are only assigned here and later nulled.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.imgArea = Utils.findRequiredViewAsType(source, R.id.img_area, "field 'imgArea'", ImageView.class);
    target.sbsMain = Utils.findRequiredViewAsType(source, R.id.sbsMain, "field 'sbsMain'", LinearLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_car, "field 'btnGoCar' and method 'onViewClicked'");
    target.btnGoCar = Utils.castView(view, R.id.btn_go_car, "field 'btnGoCar'", RelativeLayout.class);
    btnGoCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first because this.target is cleared before the activity's fields are
    // released.
    AreaActivity target = this.target;
    // A second unbind finds target null and throws here, before it would dereference the view
    // handles that the first call already nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each bound field drops the activity's references to the view tree.
    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ivR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.tvName1 = null;
    target.imgType1 = null;
    target.llTab1 = null;
    target.tvName2 = null;
    target.imgType2 = null;
    target.llTab2 = null;
    target.tvName3 = null;
    target.imgType3 = null;
    target.llTab3 = null;
    target.tvName4 = null;
    target.imgType4 = null;
    target.llTab4 = null;
    target.tvName5 = null;
    target.imgType5 = null;
    target.llTab5 = null;
    target.rvMain = null;
    target.imgArea = null;
    target.sbsMain = null;
    target.top = null;
    target.tvCartNum = null;
    target.btnGoCar = null;

    // Removing each listener matters because the listener still holds the captured target. Nulling
    // the handle afterwards also releases the view from this binding.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    llTab1View.setOnClickListener(null);
    llTab1View = null;
    llTab2View.setOnClickListener(null);
    llTab2View = null;
    llTab3View.setOnClickListener(null);
    llTab3View = null;
    llTab4View.setOnClickListener(null);
    llTab4View = null;
    llTab5View.setOnClickListener(null);
    llTab5View = null;
    btnGoCarView.setOnClickListener(null);
    btnGoCarView = null;
  }
}
