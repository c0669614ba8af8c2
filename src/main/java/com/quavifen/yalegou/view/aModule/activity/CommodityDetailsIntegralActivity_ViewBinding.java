/*
 * Binds the view fields of CommodityDetailsIntegralActivity to views found by ID in a source view
 * tree, and routes clicks on eight of those views to the activity's single onViewClicked handler.
 * The constructor looks up each required view and casts it to its field type. For each clickable
 * view it also keeps the View in a private field, so unbind can detach its listener later. unbind
 * may run only once: it nulls every bound field on the activity, clears the stored listeners and
 * drops the target, and a second call throws IllegalStateException.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.widget.ViewPagerSlide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can release these view references; until unbind runs, the
 * instance holds the activity and the eight clickable views.
 */
public class CommodityDetailsIntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; unbind checks for null here to detect that it
   * already ran.
   */
  private CommodityDetailsIntegralActivity target;

  /**
   * Kept apart from target.llBack because unbind nulls the target's fields first and still needs
   * this reference to remove the listener.
   */
  private View llBackView;

  private View llRightView;

  private View llRight2View;

  private View llCollectionView;

  private View llServiceView;

  private View llFavoriteView;

  private View tvAddCarView;

  private View btnPhoneView;

  public CommodityDetailsIntegralActivity_ViewBinding(final CommodityDetailsIntegralActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.llBackEmpty = Utils.findRequiredViewAsType(source, R.id.ll_back_empty, "field 'llBackEmpty'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    View view;
    // Clickable views use findRequiredView and then castView, so the same View object becomes both
    // the activity field and the stored llBackView used for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores a click that comes right after another one, so a fast double
    // tap reaches onViewClicked once. The clicked view is passed on so the handler can branch on
    // its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_r is stored in llRightView and ll_r2 in llRight2View, so the stored field names do not
    // match the IDs; pair them by the findRequiredView call when editing.
    view = Utils.findRequiredView(source, R.id.ll_r, "field 'llR' and method 'onViewClicked'");
    target.llR = Utils.castView(view, R.id.ll_r, "field 'llR'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_r2, "field 'llR2' and method 'onViewClicked'");
    target.llR2 = Utils.castView(view, R.id.ll_r2, "field 'llR2'", LinearLayout.class);
    llRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.vpsLayout = Utils.findRequiredViewAsType(source, R.id.vps_layout, "field 'vpsLayout'", ViewPagerSlide.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    // The collection toggle is clickable, but its icon ivCollection and label tvCollection, bound
    // just above, are plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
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
    // tvAddCar is a TextView, not a LinearLayout like the other clickable views, and its cast is
    // checked against TextView.
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onViewClicked'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    tvAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    // btn_phone is cast to ImageView; if the layout declares another view type there, binding
    // fails at construction.
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onViewClicked'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", ImageView.class);
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // video is bound as a JzvdStd player view, and smrMain as a SmartRefreshLayout; both library
    // types must match the layout's declared classes.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", JzvdStd.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.smrMain = Utils.findRequiredViewAsType(source, R.id.smr_main, "field 'smrMain'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the activity after this binding marks itself unbound.
    CommodityDetailsIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references to the views, so they are not kept
    // after unbinding.
    target.llBackEmpty = null;
    target.tvContent = null;
    target.empty = null;
    target.imgBack = null;
    target.llBack = null;
    target.llR = null;
    target.llR2 = null;
    target.top = null;
    target.vpsLayout = null;
    target.tvPage = null;
    target.tvVipPrice = null;
    target.ivCollection = null;
    target.tvCollection = null;
    target.llCollection = null;
    target.tvGoodsTitle = null;
    target.tvOrigin = null;
    target.webview = null;
    target.llService = null;
    target.llFavorite = null;
    target.tvAddCar = null;
    target.bottom = null;
    target.btnPhone = null;
    target.rvMain = null;
    target.tvTitle = null;
    target.video = null;
    target.rlVideo = null;
    target.smrMain = null;

    // Each stored view gets a null listener because the anonymous listeners capture target, and
    // would otherwise keep the activity reachable from the view tree.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    llRight2View.setOnClickListener(null);
    llRight2View = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llFavoriteView.setOnClickListener(null);
    llFavoriteView = null;
    tvAddCarView.setOnClickListener(null);
    tvAddCarView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
  }
}
