/*
 * Wires ModuleAFragment's fields to views inside a source view and sends clicks on ten of them to
 * the fragment's single onViewClicked(View) handler. The constructor looks up each required id and
 * casts it to the field's type. For each clickable view it also installs a debouncing listener and
 * keeps the raw view in a private field of this binder. unbind() may run only once after
 * construction: it nulls every bound fragment field, then uses the kept views to remove the
 * listeners. The binder and the fragment share state only through the fragment's fields and
 * this.target.
 */
package com.quavifen.yalegou.view.aModule;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import common.widget.VerticalTextview;

public class ModuleAFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as a sign that it was
   * already called.
   */
  private ModuleAFragment target;

  /**
   * Each of these view fields holds a clickable view so that unbind() can still clear its listener
   * after the fragment's field for it has been nulled.
   */
  private View imgAdvertising2View;

  private View tvMoreActivityView;

  private View imgAdvertisingView;

  private View cvSearchView;

  private View tvMoreView;

  private View ivMsgView;

  private View tvMoreNewView;

  private View tvMoreMajorView;

  private View btnToTopView;

  private View btnKefuView;

  /**
   * Every id must exist under source. Butter Knife's Utils.findRequiredView throws
   * IllegalStateException, quoting the description string, when an id is missing, and castView
   * throws when the view is not the requested class. A layout that drops or retypes one of these
   * views therefore fails here rather than later.
   */
  public ModuleAFragment_ViewBinding(final ModuleAFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views use a separate find and then cast, so the untyped view can also be kept for
    // unbind. The description names the method as well because the listener depends on this
    // lookup.
    view = Utils.findRequiredView(source, R.id.img_advertising_2, "field 'imgAdvertising2' and method 'onViewClicked'");
    target.imgAdvertising2 = Utils.castView(view, R.id.img_advertising_2, "field 'imgAdvertising2'", ImageView.class);
    imgAdvertising2View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap reaches onViewClicked once. All ten listeners pass the
    // clicked view p0 to the same handler, leaving the fragment to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call
    // and keeps no reference in the binder.
    target.vHasMag = Utils.findRequiredViewAsType(source, R.id.v_has_mag, "field 'vHasMag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_activity, "field 'tvMoreActivity' and method 'onViewClicked'");
    target.tvMoreActivity = Utils.castView(view, R.id.tv_more_activity, "field 'tvMoreActivity'", LinearLayout.class);
    tvMoreActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    target.mainBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mainBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.img_advertising, "field 'imgAdvertising' and method 'onViewClicked'");
    target.imgAdvertising = Utils.castView(view, R.id.img_advertising, "field 'imgAdvertising'", ImageView.class);
    imgAdvertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvNewProduct = Utils.findRequiredViewAsType(source, R.id.rv_new_product, "field 'rvNewProduct'", RecyclerView.class);
    target.rvEntry = Utils.findRequiredViewAsType(source, R.id.rv_entry, "field 'rvEntry'", RecyclerView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.rvUlike = Utils.findRequiredViewAsType(source, R.id.rv_Ulike, "field 'rvUlike'", RecyclerView.class);
    target.rvModule = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'rvModule'", RecyclerView.class);
    target.vtInformation = Utils.findRequiredViewAsType(source, R.id.vt_information, "field 'vtInformation'", VerticalTextview.class);
    target.rvBig = Utils.findRequiredViewAsType(source, R.id.rv_big, "field 'rvBig'", RecyclerView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_search, "field 'cvSearch' and method 'onViewClicked'");
    target.cvSearch = Utils.castView(view, R.id.cv_search, "field 'cvSearch'", CardView.class);
    cvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_new, "field 'tvMoreNew' and method 'onViewClicked'");
    target.tvMoreNew = Utils.castView(view, R.id.tv_more_new, "field 'tvMoreNew'", LinearLayout.class);
    tvMoreNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_major, "field 'tvMoreMajor' and method 'onViewClicked'");
    target.tvMoreMajor = Utils.castView(view, R.id.tv_more_major, "field 'tvMoreMajor'", LinearLayout.class);
    tvMoreMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_totop, "field 'btnToTop' and method 'onViewClicked'");
    target.btnToTop = Utils.castView(view, R.id.btn_totop, "field 'btnToTop'", ImageView.class);
    btnToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onViewClicked'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", ImageView.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing this.target, so the nulling below still reaches the
    // fragment while a repeated call finds null and throws.
    ModuleAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views; fragment code that reads these fields after
    // unbind sees null.
    target.imgAdvertising2 = null;
    target.vHasMag = null;
    target.tvMoreActivity = null;
    target.rvActivity = null;
    target.mainBanner = null;
    target.imgAdvertising = null;
    target.rvNewProduct = null;
    target.rvEntry = null;
    target.rvHot = null;
    target.rvUlike = null;
    target.rvModule = null;
    target.vtInformation = null;
    target.rvBig = null;
    target.rlSearch = null;
    target.cvSearch = null;
    target.tvMore = null;
    target.ivMsg = null;
    target.tvMoreNew = null;
    target.tvMoreMajor = null;
    target.svMain = null;
    target.btnToTop = null;
    target.btnKefu = null;
    target.srlRefresh = null;

    // Listeners are removed through the kept views because the fragment fields were just nulled.
    // Each anonymous listener captures target, so a listener left attached would keep the fragment
    // reachable from the view.
    imgAdvertising2View.setOnClickListener(null);
    imgAdvertising2View = null;
    tvMoreActivityView.setOnClickListener(null);
    tvMoreActivityView = null;
    imgAdvertisingView.setOnClickListener(null);
    imgAdvertisingView = null;
    cvSearchView.setOnClickListener(null);
    cvSearchView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    tvMoreNewView.setOnClickListener(null);
    tvMoreNewView = null;
    tvMoreMajorView.setOnClickListener(null);
    tvMoreMajorView = null;
    btnToTopView.setOnClickListener(null);
    btnToTopView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
  }
}
