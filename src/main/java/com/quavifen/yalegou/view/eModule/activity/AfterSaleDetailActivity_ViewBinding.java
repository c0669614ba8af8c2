/*
 * Wires AfterSaleDetailActivity's layout views into its fields and click handling, then undoes
 * that wiring. The constructor looks up each view by id under the given root view and stores it on
 * the target. For six clickable views it also installs a debounced listener that forwards the
 * click to target.onViewClicked, which tells the views apart by id. Those six views are also kept
 * in this object's own fields, because unbind must detach their listeners after the target's
 * fields are nulled. unbind can run once per instance, and a second call throws.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind treats null here as the sign
   * that the bindings are already cleared.
   */
  private AfterSaleDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the other View fields
   * below.
   */
  private View llLeftView;

  private View btnView;

  private View btnDelView;

  private View btnKefuView;

  private View btnPhoneView;

  private View btnWuliuView;

  public AfterSaleDetailActivity_ViewBinding(final AfterSaleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout lacks the
    // id, so a layout edit that drops this view breaks binding when the screen is created, not at
    // the first click.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout; changing the view's type in the
    // layout without changing the field type makes this throw.
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener drops a click that arrives before it re-enables itself, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and type-checked in one call, and no local
    // reference is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.ivShopPic = Utils.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTypename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tvTypename'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvGoodsnum = Utils.findRequiredViewAsType(source, R.id.tv_goodsnum, "field 'tvGoodsnum'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    // This follows the same pattern as ll_left, and every clickable view shares the single
    // onViewClicked entry point, so adding a button also means adding a case there keyed on its
    // id.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", TextView.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onViewClicked'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", LinearLayout.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onViewClicked'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", LinearLayout.class);
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wuliu, "field 'btnWuliu' and method 'onViewClicked'");
    target.btnWuliu = Utils.castView(view, R.id.btn_wuliu, "field 'btnWuliu'", TextView.class);
    btnWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing this.target first means a second unbind call hits
    // the check below and throws instead of nulling the fields again.
    AfterSaleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields drops the activity's references to the layout; any activity
    // code that touches these fields after unbind gets a NullPointerException.
    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.ivShopPic = null;
    target.tvName = null;
    target.tvTypename = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvReason = null;
    target.tvGoodsnum = null;
    target.rvMain = null;
    target.btn = null;
    target.llBottom = null;
    target.btnDel = null;
    target.btnKefu = null;
    target.btnPhone = null;
    target.btnWuliu = null;

    // Removing the listeners stops the forwarding anonymous classes, which capture target, from
    // reaching the activity through the views.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
    btnWuliuView.setOnClickListener(null);
    btnWuliuView = null;
  }
}
