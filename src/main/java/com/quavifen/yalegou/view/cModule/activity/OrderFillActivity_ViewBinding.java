/*
 * Connects an OrderFillActivity to the views of its inflated layout, and later disconnects it. The
 * constructor looks up each required view by id inside source, casts it, and stores it in the
 * matching field of the activity. Ten of those views also get a click listener that forwards to
 * the single target.onViewClicked(View), so that method has to tell them apart by view id. unbind
 * reverses both steps exactly once: it nulls every view field on the activity and removes the
 * listeners from the ten views it kept for that purpose.
 */
package com.quavifen.yalegou.view.cModule.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

/**
 * An Unbinder, so whoever holds it can call unbind() once the activity's views should be released.
 */
public class OrderFillActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared by unbind; null here also marks that
   * unbind has already run.
   */
  private OrderFillActivity target;

  /**
   * Kept only so unbind can remove their click listeners. Each holds the same object stored in the
   * matching activity field, but typed as plain View.
   */
  private View llBackView;
  private View llCertificateView;
  private View llPreferentialView;
  private View llIntegralView;
  private View tvBuyView;
  private View llAddressView;
  private View llInvoiceView;
  private View btn1View;
  private View btn2View;
  private View llFreightView;

  /**
   * All lookups run eagerly, so an id missing from source, or a view of the wrong class, makes
   * construction throw at that lookup; fields assigned before it stay set. target is final because
   * each anonymous listener below captures it.
   */
  public OrderFillActivity_ViewBinding(final OrderFillActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast together; the quoted description is used
    // only to build the exception message when the view is absent or has another type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    // For clickable views the lookup and the cast are split, because the raw View is needed both
    // for the listener and for the field kept for unbind. The description also names the method,
    // so a failure message mentions the click handler.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // click's re-enable is still pending on the main thread. That gate is static and shared by all
    // such listeners, so two quick taps on, say, the buy button and the address row deliver only
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_Goods, "field 'rvGoods'", RecyclerView.class);
    // Same pattern as ll_back: find the view, cast it into the activity field, remember the raw
    // view, and attach the forwarding listener. Only the local variable names differ from view to
    // view.
    View view_certificateview;
    view_certificateview = Utils.findRequiredView(source, R.id.ll_certificate, "field 'llCertificate' and method 'onViewClicked'");
    target.llCertificate = Utils.castView(view_certificateview, R.id.ll_certificate, "field 'llCertificate'", LinearLayout.class);
    llCertificateView = view_certificateview;
    view_certificateview.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tvPreferential'", TextView.class);
    View view_preferentialview;
    view_preferentialview = Utils.findRequiredView(source, R.id.ll_preferential, "field 'llPreferential' and method 'onViewClicked'");
    target.llPreferential = Utils.castView(view_preferentialview, R.id.ll_preferential, "field 'llPreferential'", LinearLayout.class);
    llPreferentialView = view_preferentialview;
    view_preferentialview.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    View view_integralview;
    view_integralview = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onViewClicked'");
    target.llIntegral = Utils.castView(view_integralview, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    llIntegralView = view_integralview;
    view_integralview.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGrossPrice = Utils.findRequiredViewAsType(source, R.id.tv_gross_price, "field 'tvGrossPrice'", TextView.class);
    target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_preferential_price, "field 'tvPreferentialPrice'", TextView.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    View view_buyview;
    // tv_buy is the one clickable view bound as a TextView rather than a LinearLayout, so
    // onViewClicked receives a TextView for it.
    view_buyview = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view_buyview, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view_buyview;
    view_buyview.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view_addressview;
    view_addressview = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view_addressview, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view_addressview;
    view_addressview.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_info, "field 'tvInvoiceInfo'", TextView.class);
    View view_invoiceview;
    view_invoiceview = Utils.findRequiredView(source, R.id.ll_invoice, "field 'llInvoice' and method 'onViewClicked'");
    target.llInvoice = Utils.castView(view_invoiceview, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    llInvoiceView = view_invoiceview;
    view_invoiceview.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLinkInfo = Utils.findRequiredViewAsType(source, R.id.tv_link_info, "field 'tvLinkInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
    target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
    target.tvMerchantPrice = Utils.findRequiredViewAsType(source, R.id.tv_merchant_price, "field 'tvMerchantPrice'", TextView.class);
    target.tvExpressPrice = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'tvExpressPrice'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvDisspPrice = Utils.findRequiredViewAsType(source, R.id.tv_dissp_price, "field 'tvDisspPrice'", TextView.class);
    target.llDisspPrice = Utils.findRequiredViewAsType(source, R.id.ll_dissp_price, "field 'llDisspPrice'", LinearLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.tvCouponLeft = Utils.findRequiredViewAsType(source, R.id.tv_coupon_left, "field 'tvCouponLeft'", TextView.class);
    // cb1 and cb2 get no listener here; only the btn_1 and btn_2 rows bound next to them forward
    // clicks. Any change to their checked state is therefore left to onViewClicked or to the
    // CheckBox's own click handling.
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb1'", CheckBox.class);
    View view_1view;
    view_1view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view_1view, R.id.btn_1, "field 'btn1'", LinearLayout.class);
    btn1View = view_1view;
    view_1view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb2'", CheckBox.class);
    View view_2view;
    view_2view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view_2view, R.id.btn_2, "field 'btn2'", LinearLayout.class);
    btn2View = view_2view;
    view_2view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFreightLeft = Utils.findRequiredViewAsType(source, R.id.tv_freight_left, "field 'tvFreightLeft'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.ivFreight = Utils.findRequiredViewAsType(source, R.id.iv_freight, "field 'ivFreight'", ImageView.class);
    View view_freightview;
    view_freightview = Utils.findRequiredView(source, R.id.ll_freight, "field 'llFreight' and method 'onViewClicked'");
    target.llFreight = Utils.castView(view_freightview, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
    llFreightView = view_freightview;
    view_freightview.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Beyond the field resets, this touches the view hierarchy only to remove the ten click
   * listeners; it may run successfully only once.
   */
  @Override
  public void unbind() {
    OrderFillActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy keeps the activity reachable for the rest of this method.
    this.target = null;

    // Nulling the fields stops the activity from keeping these views alive. Activity code that
    // reads these fields after unbind sees null.
    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ivR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.rvGoods = null;
    target.llCertificate = null;
    target.tvPreferential = null;
    target.llPreferential = null;
    target.tvIntegral = null;
    target.llIntegral = null;
    target.tvGrossPrice = null;
    target.tvPreferentialPrice = null;
    target.tvIntegralPrice = null;
    target.tvRealPrice = null;
    target.tvBuy = null;
    target.llAddress = null;
    target.tvInvoiceInfo = null;
    target.llInvoice = null;
    target.tvLinkInfo = null;
    target.tvAddress = null;
    target.tvGive = null;
    target.llGive = null;
    target.tvMerchantPrice = null;
    target.tvExpressPrice = null;
    target.etRemark = null;
    target.tvDisspPrice = null;
    target.llDisspPrice = null;
    target.top = null;
    target.tvCouponLeft = null;
    target.cb1 = null;
    target.btn1 = null;
    target.cb2 = null;
    target.btn2 = null;
    target.tvFreightLeft = null;
    target.tvFreight = null;
    target.ivFreight = null;
    target.llFreight = null;

    // Each listener is an anonymous class that holds target, so removing it breaks the reference
    // from the view back to the activity. The saved view field is then dropped as well.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llCertificateView.setOnClickListener(null);
    llCertificateView = null;
    llPreferentialView.setOnClickListener(null);
    llPreferentialView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llInvoiceView.setOnClickListener(null);
    llInvoiceView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    llFreightView.setOnClickListener(null);
    llFreightView = null;
  }
}
