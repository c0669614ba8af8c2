/*
 * Connects the goods detail layout to CommodityDetailsActivity. The constructor looks up each
 * required view in source, stores it in the activity's matching field, and gives eleven of them a
 * debounced listener that calls target.onViewClicked. unbind() reverses this once: it nulls every
 * activity field, detaches the listeners and forgets the views, so a second call fails.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.quavifen.yalegou.widget.ViewPagerSlide;
import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

/**
 * Binds the goods detail screen (tabs, pager, bottom bar) and sends its clicks to onViewClicked.
 */
public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null target marks the bindings as already cleared.
   */
  private CommodityDetailsActivity target;

  /**
   * The clickable views are also kept in fields here so unbind() can remove their listeners.
   */
  private View btnPhoneView;

  private View tvAddCarView;

  private View tvBuyView;

  private View tvAskView;

  private View llBackView;

  private View llBackEmptyView;

  private View llCarView;

  private View llFavoriteView;

  private View llServiceView;

  private View llRView;

  private View llR2View;

  public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source; the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", ImageView.class);
    btnPhoneView = view;
    // A debounced listener drops a second click that arrives before the first is handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerSlide.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    target.btnGoCar = Utils.findRequiredViewAsType(source, R.id.btn_go_car, "field 'btnGoCar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onViewClicked'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    // The activity's field really is named Top, capitalised.
    target.Top = Utils.findRequiredViewAsType(source, R.id.Top, "field 'Top'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
    target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    tvAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_empty, "field 'llBackEmpty' and method 'onViewClicked'");
    target.llBackEmpty = Utils.castView(view, R.id.ll_back_empty, "field 'llBackEmpty'", LinearLayout.class);
    llBackEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car, "field 'llCar' and method 'onViewClicked'");
    target.llCar = Utils.castView(view, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    llCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_favorite, "field 'llFavorite' and method 'onViewClicked'");
    target.llFavorite = Utils.castView(view, R.id.ll_favorite, "field 'llFavorite'", LinearLayout.class);
    llFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_r, "field 'llR' and method 'onViewClicked'");
    target.llR = Utils.castView(view, R.id.ll_r, "field 'llR'", LinearLayout.class);
    llRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_r2, "field 'llR2' and method 'onViewClicked'");
    target.llR2 = Utils.castView(view, R.id.ll_r2, "field 'llR2'", LinearLayout.class);
    llR2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvMain is bound last, but the lookups do not depend on one another's order.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled.
    CommodityDetailsActivity target = this.target;
    // A second unbind() throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected and makes later use fail fast with a
    // NullPointerException.
    target.btnPhone = null;
    target.imgBack = null;
    target.tvL = null;
    target.magicIndicator = null;
    target.tvContent = null;
    target.viewpager = null;
    target.tvCartNum = null;
    target.btnGoCar = null;
    target.tvAddCar = null;
    target.tvBuy = null;
    target.empty = null;
    target.bottom = null;
    target.Top = null;
    target.tvTitle = null;
    target.tvAsk = null;
    target.llBack = null;
    target.llBackEmpty = null;
    target.llCar = null;
    target.llFavorite = null;
    target.llService = null;
    target.llR = null;
    target.llR2 = null;
    target.rvMain = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // alive.
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvAskView.setOnClickListener(null);
    tvAskView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llBackEmptyView.setOnClickListener(null);
    llBackEmptyView = null;
    llCarView.setOnClickListener(null);
    llCarView = null;
    llFavoriteView.setOnClickListener(null);
    llFavoriteView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llRView.setOnClickListener(null);
    llRView = null;
    llR2View.setOnClickListener(null);
    llR2View = null;
  }
}
