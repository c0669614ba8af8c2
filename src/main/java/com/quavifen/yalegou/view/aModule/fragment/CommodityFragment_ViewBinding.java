/*
 * Connects CommodityFragment to its inflated layout. The constructor looks up each id, stores the
 * views in the fragment's fields, and gives ten of them a debounced click listener that forwards
 * to the fragment's single onViewClicked. The clickable views are also kept in this object's own
 * fields, because unbind first nulls the fragment's fields and then needs these references to
 * detach the listeners. A binding is good for one unbind; after that target is null and any
 * further call throws.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.widget.ViewPagerSlide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private CommodityFragment target;

  /**
   * The views that received a click listener in the constructor, one per clickable id, kept so
   * that unbind can remove the listeners.
   */
  private View modelView;
  private View shopDetailsView;
  private View collectionView;
  private View commentView;
  private View evaluateView;
  private View queView;
  private View rightPopView;
  private View brandView;
  private View manjianView;
  private View descView;

  /**
   * target is final because each anonymous listener captures it; those listeners keep the fragment
   * reachable from the views until unbind removes them.
   */
  public CommodityFragment_ViewBinding(final CommodityFragment target, View source) {
    this.target = target;

    // Reused for every clickable view in turn: lookup, typed cast into the fragment field, saving
    // into this object's field, then listener registration.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name appears in that message.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCompanyOther = Utils.findRequiredViewAsType(source, R.id.tv_company_other, "field 'tvCompanyOther'", TextView.class);
    // Clickable views use findRequiredView and a separate castView, so the untyped View can be
    // kept for unbind while the field gets the typed one; the description names both the field and
    // the method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_model, "field 'llModel' and method 'onViewClicked'");
    target.llModel = Utils.castView(view, R.id.ll_model, "field 'llModel'", LinearLayout.class);
    modelView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its re-enable
    // task runs on the main thread, which blocks near-simultaneous taps from reaching the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked and pass the clicked view, so the handler
        // has to tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Plain fields such as rvComment and sbsMain only get a view reference; sbsMain is bound as a
    // LinearLayout, so the layout element with that id must be one.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.sbsMain = Utils.findRequiredViewAsType(source, R.id.sbs_main, "field 'sbsMain'", LinearLayout.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    // Shop details is the only clickable TextView; the other nine clickable views are
    // LinearLayouts.
    view = Utils.findRequiredView(source, R.id.tv_shop_details, "field 'tvShopDetails' and method 'onViewClicked'");
    target.tvShopDetails = Utils.castView(view, R.id.tv_shop_details, "field 'tvShopDetails'", TextView.class);
    shopDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityBtn = Utils.findRequiredViewAsType(source, R.id.tv_activity_btn, "field 'tvActivityBtn'", TextView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    // If any required id is missing, the constructor throws at that lookup and the fields after it
    // stay unset.
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWhere = Utils.findRequiredViewAsType(source, R.id.tv_where, "field 'tvWhere'", TextView.class);
    target.tvHave = Utils.findRequiredViewAsType(source, R.id.tv_have, "field 'tvHave'", TextView.class);
    target.tvApplauseRate = Utils.findRequiredViewAsType(source, R.id.tv_applause_rate, "field 'tvApplauseRate'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_que, "field 'llQue' and method 'onViewClicked'");
    target.llQue = Utils.castView(view, R.id.ll_que, "field 'llQue'", LinearLayout.class);
    queView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvQue = Utils.findRequiredViewAsType(source, R.id.rv_que, "field 'rvQue'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // logo is bound as a TextView, so the view with id logo must be one or the cast fails.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.ivIconVip = Utils.findRequiredViewAsType(source, R.id.iv_icon_vip, "field 'ivIconVip'", ImageView.class);
    target.llActivitys = Utils.findRequiredViewAsType(source, R.id.ll_activitys, "field 'llActivitys'", LinearLayout.class);
    // ll_right_pop, ll_brand, ll_manjian and ll_desc below repeat the clickable pattern, each
    // saved in its own field for unbind.
    view = Utils.findRequiredView(source, R.id.ll_right_pop, "field 'llRightPop' and method 'onViewClicked'");
    target.llRightPop = Utils.castView(view, R.id.ll_right_pop, "field 'llRightPop'", LinearLayout.class);
    rightPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smrMain = Utils.findRequiredViewAsType(source, R.id.smr_main, "field 'smrMain'", SmartRefreshLayout.class);
    target.tvGoodsCoupon = Utils.findRequiredViewAsType(source, R.id.tv_goods_coupon, "field 'tvGoodsCoupon'", TextView.class);
    target.tvCouponList = Utils.findRequiredViewAsType(source, R.id.tv_coupon_list, "field 'tvCouponList'", TextView.class);
    target.tvCouponList2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_list2, "field 'tvCouponList2'", TextView.class);
    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvBrandGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_brand_goods_num, "field 'tvBrandGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onViewClicked'");
    target.llBrand = Utils.castView(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    brandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProductionDate = Utils.findRequiredViewAsType(source, R.id.tv_production_date, "field 'tvProductionDate'", TextView.class);
    target.tvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_effective_date, "field 'tvEffectiveDate'", TextView.class);
    target.tvRegNumber = Utils.findRequiredViewAsType(source, R.id.tv_reg_number, "field 'tvRegNumber'", TextView.class);
    target.tvProductionCompany = Utils.findRequiredViewAsType(source, R.id.tv_production_company, "field 'tvProductionCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_manjian, "field 'llManjian' and method 'onViewClicked'");
    target.llManjian = Utils.castView(view, R.id.ll_manjian, "field 'llManjian'", LinearLayout.class);
    manjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vpsLayout must be a ViewPagerSlide or a subclass of it, since the cast checks against the
    // class given here.
    target.vpsLayout = Utils.findRequiredViewAsType(source, R.id.vps_layout, "field 'vpsLayout'", ViewPagerSlide.class);
    view = Utils.findRequiredView(source, R.id.ll_desc, "field 'llDesc' and method 'onViewClicked'");
    target.llDesc = Utils.castView(view, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsCoupon2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_coupon_2, "field 'tvGoodsCoupon2'", TextView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The last lookup; the constructor completes with all fields set only when every lookup above
    // has succeeded.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  /**
   * Detaches in two phases: first the fragment's fields, then the click listeners through the
   * saved views, since after the first phase the fragment no longer holds those views.
   */
  @Override
  public void unbind() {
    CommodityFragment target = this.target;
    // A second unbind throws IllegalStateException here, because the line below has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the fragment that touches these fields sees null rather than views from
    // the destroyed layout.
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvCollection = null;
    target.tvTitle = null;
    target.tvOrigin = null;
    target.tvActivity = null;
    target.tvCompany = null;
    target.tvCompanyOther = null;
    target.llModel = null;
    target.rvComment = null;
    target.sbsMain = null;
    target.ivCollection = null;
    target.tvShopDetails = null;
    target.tvActivityBtn = null;
    target.llActivity = null;
    target.llCollection = null;
    target.rvActivity = null;
    target.llComment = null;
    target.tvWhere = null;
    target.tvHave = null;
    target.tvApplauseRate = null;
    target.tvCommentNum = null;
    target.llEvaluate = null;
    target.llQue = null;
    target.rvQue = null;
    target.llMain = null;
    target.logo = null;
    target.tvVipPrice = null;
    target.ivIconVip = null;
    target.llActivitys = null;
    target.llRightPop = null;
    target.smrMain = null;
    target.tvGoodsCoupon = null;
    target.tvCouponList = null;
    target.tvCouponList2 = null;
    target.ivBrandLogo = null;
    target.tvBrandName = null;
    target.tvBrandGoodsNum = null;
    target.llBrand = null;
    target.tvProductionDate = null;
    target.tvEffectiveDate = null;
    target.tvRegNumber = null;
    target.tvProductionCompany = null;
    target.llManjian = null;
    target.vpsLayout = null;
    target.llDesc = null;
    target.tvGoodsCoupon2 = null;
    target.tvPage = null;
    target.ll1 = null;
    target.llBottom = null;
    target.webView = null;

    // Removing each listener drops the anonymous instance and the fragment it captured; nulling
    // the saved view then releases the view from this binding.
    modelView.setOnClickListener(null);
    modelView = null;
    shopDetailsView.setOnClickListener(null);
    shopDetailsView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
    queView.setOnClickListener(null);
    queView = null;
    rightPopView.setOnClickListener(null);
    rightPopView = null;
    brandView.setOnClickListener(null);
    brandView = null;
    manjianView.setOnClickListener(null);
    manjianView = null;
    descView.setOnClickListener(null);
    descView = null;
  }
}
