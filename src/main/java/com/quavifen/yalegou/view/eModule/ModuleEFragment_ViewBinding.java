/*
 * Wires a ModuleEFragment to the views of its layout. The constructor finds each required view
 * under source by resource id, casts it to the type the fragment field expects and assigns it to
 * that field. Views that react to taps also get a debouncing click listener that forwards to the
 * fragment's single onViewClicked(View), and each of those views is kept in a private field here.
 * unbind() may run at most once: it nulls every fragment field set here, then detaches the
 * listeners through the kept views and drops those references.
 */
package com.quavifen.yalegou.view.eModule;

import android.support.v4.widget.NestedScrollView;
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

/**
 * Implements Unbinder so whoever holds this object can release every binding with one unbind()
 * call.
 */
public class ModuleEFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, non-null from construction until unbind(); a null value is how a second
   * unbind() is detected.
   */
  private ModuleEFragment target;

  /**
   * Holds the view behind ivSet apart from the fragment field, because unbind() nulls the fragment
   * fields first and still needs this reference to remove the click listener.
   */
  private View viewIvSet;

  /**
   * Same pattern as viewIvSet, for the view bound to ivMsg.
   */
  private View viewIvMsg;

  /**
   * Kept for the tv_typename view, which is both bound as a TextView field and used as a click
   * source.
   */
  private View viewTvTypename;

  /**
   * Only views that get a listener have a field like this; plain bound views such as tvNickname
   * are reached only through the fragment and need nothing beyond nulling.
   */
  private View viewLlAuthentication;

  /**
   * viewLlNumber1 to viewLlNumber3 track the three clickable number rows; their text children
   * tvNumber1 to tvNumber3 are bound without listeners and have no field here.
   */
  private View viewLlNumber1;

  private View viewLlNumber2;

  private View viewLlNumber3;

  private View viewLlVipService;

  private View viewLlTopUp;

  private View viewLlWithdraw;

  /**
   * viewLlOrderAll and viewLlOrder1 through viewLlOrder5 keep the order row views so unbind() can
   * remove their listeners.
   */
  private View viewLlOrderAll;

  private View viewLlOrder1;

  private View viewLlOrder2;

  private View viewLlOrder3;

  private View viewLlOrder4;

  private View viewLlOrder5;

  /**
   * viewLlMenu1 through viewLlMenu6 follow the same rule; tvMenuNumber1 to tvMenuNumber5 are bound
   * as plain TextViews and have no entry here.
   */
  private View viewLlMenu1;

  private View viewLlMenu2;

  private View viewLlMenu3;

  private View viewLlMenu4;

  private View viewLlMenu5;

  private View viewLlMenu6;

  private View viewLlService;

  private View viewLlAbout;

  /**
   * The four menu fields with letter suffixes are handled like the numbered ones; the suffixes
   * match the layout ids as they stand.
   */
  private View viewLlMenuZszj;

  private View viewLlMenuJfsc;

  private View viewLlMenuLqzx;

  private View viewLlMenuWdye;

  private View viewLlMaintainOrder;

  private View viewLlMyApply;

  private View viewLlCheckIn;

  private View viewLlQue;

  private View viewLlFaq;

  /**
   * Does every lookup eagerly, in the order written, so a missing id or wrong view type fails here
   * rather than on first click. source must contain every id used below. If a lookup throws
   * partway, the bindings made before it stay on target and their listeners stay attached, since
   * nothing rolls them back.
   */
  public ModuleEFragment_ViewBinding(final ModuleEFragment target, View source) {
    // Stored first so unbind() has the fragment to clear; the listeners below capture the final
    // parameter directly, not this field.
    this.target = target;

    // Scratch reference: each clickable view is fetched once as a plain View so one lookup serves
    // the cast, the kept field and the listener.
    View view;

    // findRequiredView throws IllegalStateException when the id is not found, and this description
    // goes into that message, naming both the field and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");

    // castView checks the runtime type and reports a mismatch with the shorter description, naming
    // only the field.
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);

    // Kept so unbind() can still reach this view after target.ivSet has been set to null.
    viewIvSet = view;

    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, and
    // that flag is shared by all such listeners, so two bound views tapped in the same frame give
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous class captures the fragment through the final target parameter, which is
        // why unbind() removes this listener rather than only nulling fields.
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");

    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);

    viewIvMsg = view;

    // ivMsg follows the same lookup, cast, keep and listen sequence as ivSet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // Views without click handling skip the scratch variable: findRequiredViewAsType does the
    // lookup and the type check together, and its message names only the field.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);

    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);

    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);

    // tvTypename is cast to TextView, yet its clicks reach the same onViewClicked as the ImageView
    // and LinearLayout sources, so the handler receives each as a plain View.
    view = Utils.findRequiredView(source, R.id.tv_typename, "field 'tvTypename' and method 'onViewClicked'");

    target.tvTypename = Utils.castView(view, R.id.tv_typename, "field 'tvTypename'", TextView.class);

    viewTvTypename = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_authentication, "field 'llAuthentication' and method 'onViewClicked'");

    target.llAuthentication = Utils.castView(view, R.id.ll_authentication, "field 'llAuthentication'", LinearLayout.class);

    viewLlAuthentication = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // The text child is bound before its clickable row; the order only decides which error
    // surfaces first when both ids are missing.
    target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number_1, "field 'tvNumber1'", TextView.class);

    // Worked example: if ll_number_1 is absent from source, the exception message names field
    // 'llNumber1' and method 'onViewClicked', and tvNumber1 has already been assigned on target.
    view = Utils.findRequiredView(source, R.id.ll_number_1, "field 'llNumber1' and method 'onViewClicked'");

    target.llNumber1 = Utils.castView(view, R.id.ll_number_1, "field 'llNumber1'", LinearLayout.class);

    viewLlNumber1 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number_2, "field 'tvNumber2'", TextView.class);

    view = Utils.findRequiredView(source, R.id.ll_number_2, "field 'llNumber2' and method 'onViewClicked'");

    target.llNumber2 = Utils.castView(view, R.id.ll_number_2, "field 'llNumber2'", LinearLayout.class);

    viewLlNumber2 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.tvNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_number_3, "field 'tvNumber3'", TextView.class);

    view = Utils.findRequiredView(source, R.id.ll_number_3, "field 'llNumber3' and method 'onViewClicked'");

    target.llNumber3 = Utils.castView(view, R.id.ll_number_3, "field 'llNumber3'", LinearLayout.class);

    viewLlNumber3 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // llVipService, llTopUp and llWithdraw are each bound as LinearLayout and share the one click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_vip_service, "field 'llVipService' and method 'onViewClicked'");

    target.llVipService = Utils.castView(view, R.id.ll_vip_service, "field 'llVipService'", LinearLayout.class);

    viewLlVipService = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_top_up, "field 'llTopUp' and method 'onViewClicked'");

    target.llTopUp = Utils.castView(view, R.id.ll_top_up, "field 'llTopUp'", LinearLayout.class);

    viewLlTopUp = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'llWithdraw' and method 'onViewClicked'");

    target.llWithdraw = Utils.castView(view, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);

    viewLlWithdraw = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // The order rows are wired the same way; giving one row its own handler would need its own
    // listener here and the matching removal in unbind().
    view = Utils.findRequiredView(source, R.id.ll_order_all, "field 'llOrderAll' and method 'onViewClicked'");

    target.llOrderAll = Utils.castView(view, R.id.ll_order_all, "field 'llOrderAll'", LinearLayout.class);

    viewLlOrderAll = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_order_1, "field 'llOrder1' and method 'onViewClicked'");

    target.llOrder1 = Utils.castView(view, R.id.ll_order_1, "field 'llOrder1'", LinearLayout.class);

    viewLlOrder1 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_order_2, "field 'llOrder2' and method 'onViewClicked'");

    target.llOrder2 = Utils.castView(view, R.id.ll_order_2, "field 'llOrder2'", LinearLayout.class);

    viewLlOrder2 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_order_3, "field 'llOrder3' and method 'onViewClicked'");

    target.llOrder3 = Utils.castView(view, R.id.ll_order_3, "field 'llOrder3'", LinearLayout.class);

    viewLlOrder3 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_order_4, "field 'llOrder4' and method 'onViewClicked'");

    target.llOrder4 = Utils.castView(view, R.id.ll_order_4, "field 'llOrder4'", LinearLayout.class);

    viewLlOrder4 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_order_5, "field 'llOrder5' and method 'onViewClicked'");

    target.llOrder5 = Utils.castView(view, R.id.ll_order_5, "field 'llOrder5'", LinearLayout.class);

    viewLlOrder5 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // Menu rows one to six: each id is required, so dropping a row from the layout means dropping
    // its binding here as well.
    view = Utils.findRequiredView(source, R.id.ll_menu_1, "field 'llMenu1' and method 'onViewClicked'");

    target.llMenu1 = Utils.castView(view, R.id.ll_menu_1, "field 'llMenu1'", LinearLayout.class);

    viewLlMenu1 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_menu_2, "field 'llMenu2' and method 'onViewClicked'");

    target.llMenu2 = Utils.castView(view, R.id.ll_menu_2, "field 'llMenu2'", LinearLayout.class);

    viewLlMenu2 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_menu_3, "field 'llMenu3' and method 'onViewClicked'");

    target.llMenu3 = Utils.castView(view, R.id.ll_menu_3, "field 'llMenu3'", LinearLayout.class);

    viewLlMenu3 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_menu_4, "field 'llMenu4' and method 'onViewClicked'");

    target.llMenu4 = Utils.castView(view, R.id.ll_menu_4, "field 'llMenu4'", LinearLayout.class);

    viewLlMenu4 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_menu_5, "field 'llMenu5' and method 'onViewClicked'");

    target.llMenu5 = Utils.castView(view, R.id.ll_menu_5, "field 'llMenu5'", LinearLayout.class);

    viewLlMenu5 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_menu_6, "field 'llMenu6' and method 'onViewClicked'");

    target.llMenu6 = Utils.castView(view, R.id.ll_menu_6, "field 'llMenu6'", LinearLayout.class);

    viewLlMenu6 = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // llService and llAbout close the first run of clickable rows before a block of display-only
    // bindings.
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");

    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);

    viewLlService = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");

    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);

    viewLlAbout = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", NestedScrollView.class);

    // ivMsgHint is cast to TextView, so the view under iv_msg_hint must be a TextView or subclass
    // at runtime.
    target.ivMsgHint = Utils.findRequiredViewAsType(source, R.id.iv_msg_hint, "field 'ivMsgHint'", TextView.class);

    target.ivUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);

    // tvMenuNumber1 through tvMenuNumber5 are display-only: no listener and no kept view field.
    target.tvMenuNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number1, "field 'tvMenuNumber1'", TextView.class);

    target.tvMenuNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number2, "field 'tvMenuNumber2'", TextView.class);

    target.tvMenuNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number3, "field 'tvMenuNumber3'", TextView.class);

    target.tvMenuNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number4, "field 'tvMenuNumber4'", TextView.class);

    target.tvMenuNumber5 = Utils.findRequiredViewAsType(source, R.id.tv_menu_number5, "field 'tvMenuNumber5'", TextView.class);

    target.tvVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_vip_info, "field 'tvVipInfo'", TextView.class);

    target.tvAuthMan = Utils.findRequiredViewAsType(source, R.id.tv_auth_man, "field 'tvAuthMan'", TextView.class);

    target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);

    // The lettered menu rows use the same pattern; ids ll_menu_zszj, ll_menu_jfsc, ll_menu_lqzx
    // and ll_menu_wdye must all exist in source.
    view = Utils.findRequiredView(source, R.id.ll_menu_zszj, "field 'llMenuZszj' and method 'onViewClicked'");

    target.llMenuZszj = Utils.castView(view, R.id.ll_menu_zszj, "field 'llMenuZszj'", LinearLayout.class);

    viewLlMenuZszj = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_menu_jfsc, "field 'llMenuJfsc' and method 'onViewClicked'");

    target.llMenuJfsc = Utils.castView(view, R.id.ll_menu_jfsc, "field 'llMenuJfsc'", LinearLayout.class);

    viewLlMenuJfsc = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_menu_lqzx, "field 'llMenuLqzx' and method 'onViewClicked'");

    target.llMenuLqzx = Utils.castView(view, R.id.ll_menu_lqzx, "field 'llMenuLqzx'", LinearLayout.class);

    viewLlMenuLqzx = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_menu_wdye, "field 'llMenuWdye' and method 'onViewClicked'");

    target.llMenuWdye = Utils.castView(view, R.id.ll_menu_wdye, "field 'llMenuWdye'", LinearLayout.class);

    viewLlMenuWdye = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // llMaintainOrder, llMyApply, llCheckIn, llQue and llFaq are the last clickable rows, each
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_maintain_order, "field 'llMaintainOrder' and method 'onViewClicked'");

    target.llMaintainOrder = Utils.castView(view, R.id.ll_maintain_order, "field 'llMaintainOrder'", LinearLayout.class);

    viewLlMaintainOrder = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_my_apply, "field 'llMyApply' and method 'onViewClicked'");

    target.llMyApply = Utils.castView(view, R.id.ll_my_apply, "field 'llMyApply'", LinearLayout.class);

    viewLlMyApply = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_check_in, "field 'llCheckIn' and method 'onViewClicked'");

    target.llCheckIn = Utils.castView(view, R.id.ll_check_in, "field 'llCheckIn'", LinearLayout.class);

    viewLlCheckIn = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_que, "field 'llQue' and method 'onViewClicked'");

    target.llQue = Utils.castView(view, R.id.ll_que, "field 'llQue'", LinearLayout.class);

    viewLlQue = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // Last clickable view; it is also the last listener removed in unbind().
    view = Utils.findRequiredView(source, R.id.ll_faq, "field 'llFaq' and method 'onViewClicked'");

    target.llFaq = Utils.castView(view, R.id.ll_faq, "field 'llFaq'", LinearLayout.class);

    viewLlFaq = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // The lookup uses R.id.rv_Ulike with its capital U, so the layout id must keep that exact
    // spelling.
    target.rvUlike = Utils.findRequiredViewAsType(source, R.id.rv_Ulike, "field 'rvUlike'", RecyclerView.class);

    // srlRefresh is cast to the SmartRefreshLayout class from the scwang library, so the layout
    // must use that widget under this id.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);

    // Final lookup; only once it succeeds has every fragment field listed in unbind() been
    // assigned.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  /**
   * Must run at most once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copies the fragment to a local so the field can be cleared before the work below.
    ModuleEFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind() fails at the check above instead of
    // running again.
    this.target = null;

    // Nulls each view reference set on the fragment, so later access throws NullPointerException
    // instead of reaching the old views.
    target.ivSet = null;
    target.ivMsg = null;
    target.tvNickname = null;
    target.llVip = null;
    target.ivVip = null;
    target.tvTypename = null;
    target.llAuthentication = null;
    target.tvNumber1 = null;
    target.llNumber1 = null;
    target.tvNumber2 = null;
    target.llNumber2 = null;
    target.tvNumber3 = null;
    target.llNumber3 = null;
    target.llVipService = null;
    target.llTopUp = null;
    target.llWithdraw = null;
    target.llOrderAll = null;
    target.llOrder1 = null;
    target.llOrder2 = null;
    target.llOrder3 = null;
    target.llOrder4 = null;
    target.llOrder5 = null;
    target.llMenu1 = null;
    target.llMenu2 = null;
    target.llMenu3 = null;
    target.llMenu4 = null;
    target.llMenu5 = null;
    target.llMenu6 = null;
    target.llService = null;
    target.llAbout = null;
    target.svMain = null;
    target.ivMsgHint = null;
    target.ivUserhead = null;
    target.tvMenuNumber1 = null;
    target.tvMenuNumber2 = null;
    target.tvMenuNumber3 = null;
    target.tvMenuNumber4 = null;
    target.tvMenuNumber5 = null;
    target.tvVipInfo = null;
    target.tvAuthMan = null;
    target.llNickname = null;
    target.llMenuZszj = null;
    target.llMenuJfsc = null;
    target.llMenuLqzx = null;
    target.llMenuWdye = null;
    target.llMaintainOrder = null;
    target.llMyApply = null;
    target.llCheckIn = null;
    target.llQue = null;
    target.llFaq = null;
    target.rvUlike = null;
    target.srlRefresh = null;
    target.llTop = null;

    // Listener removal comes after the fragment fields because it goes through this object's own
    // kept views, which the block above leaves alone; each setOnClickListener(null) drops the
    // anonymous listener and the fragment it captured.
    viewIvSet.setOnClickListener(null);
    // Dropping the kept reference stops this binding object from holding the view.
    viewIvSet = null;
    viewIvMsg.setOnClickListener(null);
    viewIvMsg = null;
    viewTvTypename.setOnClickListener(null);
    viewTvTypename = null;
    viewLlAuthentication.setOnClickListener(null);
    viewLlAuthentication = null;
    viewLlNumber1.setOnClickListener(null);
    viewLlNumber1 = null;
    viewLlNumber2.setOnClickListener(null);
    viewLlNumber2 = null;
    viewLlNumber3.setOnClickListener(null);
    viewLlNumber3 = null;
    viewLlVipService.setOnClickListener(null);
    viewLlVipService = null;
    viewLlTopUp.setOnClickListener(null);
    viewLlTopUp = null;
    viewLlWithdraw.setOnClickListener(null);
    viewLlWithdraw = null;
    viewLlOrderAll.setOnClickListener(null);
    viewLlOrderAll = null;
    viewLlOrder1.setOnClickListener(null);
    viewLlOrder1 = null;
    viewLlOrder2.setOnClickListener(null);
    viewLlOrder2 = null;
    viewLlOrder3.setOnClickListener(null);
    viewLlOrder3 = null;
    viewLlOrder4.setOnClickListener(null);
    viewLlOrder4 = null;
    viewLlOrder5.setOnClickListener(null);
    viewLlOrder5 = null;
    viewLlMenu1.setOnClickListener(null);
    viewLlMenu1 = null;
    viewLlMenu2.setOnClickListener(null);
    viewLlMenu2 = null;
    viewLlMenu3.setOnClickListener(null);
    viewLlMenu3 = null;
    viewLlMenu4.setOnClickListener(null);
    viewLlMenu4 = null;
    viewLlMenu5.setOnClickListener(null);
    viewLlMenu5 = null;
    viewLlMenu6.setOnClickListener(null);
    viewLlMenu6 = null;
    viewLlService.setOnClickListener(null);
    viewLlService = null;
    viewLlAbout.setOnClickListener(null);
    viewLlAbout = null;
    viewLlMenuZszj.setOnClickListener(null);
    viewLlMenuZszj = null;
    viewLlMenuJfsc.setOnClickListener(null);
    viewLlMenuJfsc = null;
    viewLlMenuLqzx.setOnClickListener(null);
    viewLlMenuLqzx = null;
    viewLlMenuWdye.setOnClickListener(null);
    viewLlMenuWdye = null;
    viewLlMaintainOrder.setOnClickListener(null);
    viewLlMaintainOrder = null;
    viewLlMyApply.setOnClickListener(null);
    viewLlMyApply = null;
    viewLlCheckIn.setOnClickListener(null);
    viewLlCheckIn = null;
    viewLlQue.setOnClickListener(null);
    viewLlQue = null;
    // By the end every kept view assigned in the constructor is cleared; adding a clickable
    // binding means adding both a kept field and a pair of lines here.
    viewLlFaq.setOnClickListener(null);
    viewLlFaq = null;
  }
}
