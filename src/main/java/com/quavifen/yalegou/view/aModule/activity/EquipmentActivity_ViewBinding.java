/*
 * Connects EquipmentActivity's view fields to the views found under a source view and sends clicks
 * from eight of them to onViewClicked, then undoes all of it in unbind. The constructor looks up
 * each id through ButterKnife's Utils, which fails with a message naming the field when a required
 * view is missing or has the wrong type. Views that also carry a click handler are kept in their
 * own fields, so unbind can remove their listeners after it has cleared the activity's references.
 * The ids given a listener here are the same eight ids listed in the activity's @OnClick
 * annotation.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.support.v7.widget.RecyclerView;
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
import com.quavifen.yalegou.widget.MineItemView;

public class EquipmentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value tells unbind that it has already
   * run.
   */
  private EquipmentActivity target;

  /**
   * Each clickable view is kept here only so that unbind can detach its listener without going
   * back through the target.
   */
  private View llAddressView;

  private View btnAddView;

  private View btnBuyView;

  private View llServiceView;

  private View mivAddressView;

  private View llRepairTypeView;

  private View llRepairOrderView;

  private View mivTimeView;

  /**
   * Runs every lookup under source right away, so a layout that lacks any listed id makes binding
   * fail here instead of later at first use.
   */
  public EquipmentActivity_ViewBinding(final EquipmentActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvL = Utils.findRequiredViewAsType(source, R.id.tv_l, "field 'tvL'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.llDoor2door = Utils.findRequiredViewAsType(source, R.id.ll_door2door, "field 'llDoor2door'", LinearLayout.class);
    // Views with both a field and a click handler are found once as a plain View and then cast, so
    // the error text can name both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    // ButterKnife's debouncing listener drops a click that comes too soon after another one, and
    // passes the rest to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as ll_service: find, cast, keep for unbind, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", TextView.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_repair_type, "field 'llRepairType' and method 'onViewClicked'");
    target.llRepairType = Utils.castView(view, R.id.ll_repair_type, "field 'llRepairType'", LinearLayout.class);
    llRepairTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_address, "field 'mivAddress' and method 'onViewClicked'");
    target.mivAddress = Utils.castView(view, R.id.miv_address, "field 'mivAddress'", MineItemView.class);
    mivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_time, "field 'mivTime' and method 'onViewClicked'");
    target.mivTime = Utils.castView(view, R.id.miv_time, "field 'mivTime'", MineItemView.class);
    mivTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repair_order, "field 'llRepairOrder' and method 'onViewClicked'");
    target.llRepairOrder = Utils.castView(view, R.id.ll_repair_order, "field 'llRepairOrder'", LinearLayout.class);
    llRepairOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // ll_address and miv_address both reach onViewClicked, where they share one branch that opens
    // the address picker.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so the typed lookup is enough and no view field is kept
    // for them.
    target.tvServerType = Utils.findRequiredViewAsType(source, R.id.tv_server_type, "field 'tvServerType'", TextView.class);
    target.etUserNote = Utils.findRequiredViewAsType(source, R.id.et_user_note, "field 'etUserNote'", EditText.class);
    target.tvAddressJj = Utils.findRequiredViewAsType(source, R.id.tv_address_jj, "field 'tvAddressJj'", TextView.class);
    target.llAddressJj = Utils.findRequiredViewAsType(source, R.id.ll_address_jj, "field 'llAddressJj'", LinearLayout.class);
    target.llShangmen = Utils.findRequiredViewAsType(source, R.id.ll_shangmen, "field 'llShangmen'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.miePhone = Utils.findRequiredViewAsType(source, R.id.mie_phone, "field 'miePhone'", LinearLayout.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_Consignee, "field 'tvConsignee'", TextView.class);
  }

  @Override
  public void unbind() {
    EquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views once bindings are cleared.
    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ivR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.top = null;
    target.rvMain = null;
    target.llDoor2door = null;
    target.llService = null;
    target.btnAdd = null;
    target.btnBuy = null;
    target.bottom = null;
    target.llRepairType = null;
    target.mivAddress = null;
    target.mivTime = null;
    target.llRepairOrder = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvServerType = null;
    target.etUserNote = null;
    target.tvAddressJj = null;
    target.llAddressJj = null;
    target.llShangmen = null;
    target.etPhone = null;
    target.miePhone = null;
    target.tvConsignee = null;

    // The listeners are removed because they capture target, so views that outlive the binding
    // would otherwise still call onViewClicked.
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    llRepairTypeView.setOnClickListener(null);
    llRepairTypeView = null;
    mivAddressView.setOnClickListener(null);
    mivAddressView = null;
    mivTimeView.setOnClickListener(null);
    mivTimeView = null;
    llRepairOrderView.setOnClickListener(null);
    llRepairOrderView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
