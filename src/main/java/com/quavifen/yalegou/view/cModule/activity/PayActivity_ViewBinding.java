/*
 * Connects a PayActivity's view fields to views found under a source view and sends taps on six of
 * them (ll_back, ll_pay, ll_wx, ll_balance, tv_payment, ll_transfer) to the activity's one
 * onViewClicked handler. The constructor does every lookup at once. If an id is missing or has the
 * wrong view type, the lookup fails with an error that quotes the description string. unbind
 * undoes the work: it nulls each bound field on the target and detaches the six listeners. It can
 * succeed only once.
 */
package com.quavifen.yalegou.view.cModule.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields. Setting it to null marks this binding as
   * spent.
   */
  private PayActivity target;

  /**
   * Saved apart from target.llBack so unbind can still remove the listener after the target's
   * fields have been nulled. The other view fields below serve the same purpose.
   */
  private View viewLlBack;

  private View viewLlPay;

  private View viewLlWx;

  private View viewLlBalance;

  private View viewTvPayment;

  private View viewLlTransfer;

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // Scratch slot for each clickable lookup: the view is first found as a plain View to attach
    // the listener, then cast for the typed field.
    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    // The description names both the field and the method because this view is used for both. It
    // only shows up in the error when the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // DebouncingOnClickListener ignores further clicks on bound views until its reset has been
    // posted to the main thread, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener here passes the clicked view, so onViewClicked has to tell the six views
        // apart by their id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.imgPay = Utils.findRequiredViewAsType(source, R.id.img_pay, "field 'imgPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    viewLlPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgWx = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'imgWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    viewLlWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgBalance = Utils.findRequiredViewAsType(source, R.id.img_balance, "field 'imgBalance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    viewLlBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_payment is a TextView, yet it is wired as a clickable target in the same way as the
    // LinearLayout rows.
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    viewTvPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.imgTransfer = Utils.findRequiredViewAsType(source, R.id.img_transfer, "field 'imgTransfer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_transfer, "field 'llTransfer' and method 'onViewClicked'");
    target.llTransfer = Utils.castView(view, R.id.ll_transfer, "field 'llTransfer'", LinearLayout.class);
    viewLlTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The bank transfer details and their container are display-only, so they are bound without
    // listeners.
    target.tvBankComname = Utils.findRequiredViewAsType(source, R.id.tv_bank_comname, "field 'tvBankComname'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.llTransferInfo = Utils.findRequiredViewAsType(source, R.id.ll_transfer_info, "field 'llTransferInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for clearing after this.target has been set to
    // null.
    PayActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity sees null in each of these fields, so code that runs after
    // unbinding must not touch them.
    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ivR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.imgPay = null;
    target.llPay = null;
    target.imgWx = null;
    target.llWx = null;
    target.imgBalance = null;
    target.llBalance = null;
    target.tvPayment = null;
    target.tvMoney = null;
    target.imgTransfer = null;
    target.llTransfer = null;
    target.tvBankComname = null;
    target.tvBankName = null;
    target.tvBankNo = null;
    target.llTransferInfo = null;

    // The removal uses the saved views because the target's fields were nulled above. Detaching
    // the listeners stops them from calling into the activity, which they hold.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlPay.setOnClickListener(null);
    viewLlPay = null;
    viewLlWx.setOnClickListener(null);
    viewLlWx = null;
    viewLlBalance.setOnClickListener(null);
    viewLlBalance = null;
    viewTvPayment.setOnClickListener(null);
    viewTvPayment = null;
    viewLlTransfer.setOnClickListener(null);
    viewLlTransfer = null;
  }
}
