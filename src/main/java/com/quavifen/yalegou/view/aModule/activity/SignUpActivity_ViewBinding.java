/*
 * Binds SignUpActivity's view fields to the views found under a source view. It sends clicks on
 * the three image slots, the submit button and the three delete icons to onViewClicked, the same
 * seven ids that the activity's @OnClick lists. Each lookup is a required one, so a missing id or
 * a view of the wrong type fails at construction and names the field. The seven clickable views
 * are also kept here so that unbind can detach their listeners. unbind must run at most once: it
 * nulls every bound field on the activity, clears those listeners, and throws if called again.
 */
package com.quavifen.yalegou.view.aModule.activity;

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

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private SignUpActivity target;

  /**
   * The seven view fields exist only so that unbind can remove the click listeners; none of them
   * is read anywhere else.
   */
  private View viewRv3;

  private View viewSubmit;

  private View viewRv1;

  private View viewRv2;

  private View viewDelete3;

  private View viewDelete2;

  private View viewDelete1;

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    // This one local is reused for each view that both fills a field and gets a click listener.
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
    // The combined description lets a failed lookup report both the field and the click method
    // that needed this view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener drops rapid repeated taps, so one quick double tap on submit
    // forwards a single click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etRegUnit = Utils.findRequiredViewAsType(source, R.id.et_reg_unit, "field 'etRegUnit'", EditText.class);
    target.ivBusinessphoto = Utils.findRequiredViewAsType(source, R.id.iv_businessphoto, "field 'ivBusinessphoto'", ImageView.class);
    target.ivLicensephoto = Utils.findRequiredViewAsType(source, R.id.iv_licensephoto, "field 'ivLicensephoto'", ImageView.class);
    target.ivUserphoto = Utils.findRequiredViewAsType(source, R.id.iv_userphoto, "field 'ivUserphoto'", ImageView.class);
    target.ivLogo1 = Utils.findRequiredViewAsType(source, R.id.iv_logo1, "field 'ivLogo1'", ImageView.class);
    // Each image slot gets the same handler; the activity tells them apart by view id and turns
    // that id into request code 1, 2 or 3.
    view = Utils.findRequiredView(source, R.id.rv_1, "field 'rv1' and method 'onViewClicked'");
    target.rv1 = Utils.castView(view, R.id.rv_1, "field 'rv1'", RelativeLayout.class);
    viewRv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_logo2, "field 'ivLogo2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rv_2, "field 'rv2' and method 'onViewClicked'");
    target.rv2 = Utils.castView(view, R.id.rv_2, "field 'rv2'", RelativeLayout.class);
    viewRv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_3, "field 'rv3' and method 'onViewClicked'");
    target.rv3 = Utils.castView(view, R.id.rv_3, "field 'rv3'", RelativeLayout.class);
    viewRv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etConsignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'etConsignee'", EditText.class);
    // The delete icons are bound here even while they are hidden; the activity only toggles their
    // visibility.
    view = Utils.findRequiredView(source, R.id.iv_delete_1, "field 'ivDelete1' and method 'onViewClicked'");
    target.ivDelete1 = Utils.castView(view, R.id.iv_delete_1, "field 'ivDelete1'", ImageView.class);
    viewDelete1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_2, "field 'ivDelete2' and method 'onViewClicked'");
    target.ivDelete2 = Utils.castView(view, R.id.iv_delete_2, "field 'ivDelete2'", ImageView.class);
    viewDelete2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_3, "field 'ivDelete3' and method 'onViewClicked'");
    target.ivDelete3 = Utils.castView(view, R.id.iv_delete_3, "field 'ivDelete3'", ImageView.class);
    viewDelete3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind throws here rather than failing later on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any use of these fields afterwards
    // gets null.
    target.imgBack = null;
    target.tvL = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ivR = null;
    target.llRight = null;
    target.rlTitleBg = null;
    target.top = null;
    target.tvSubmit = null;
    target.etMobile = null;
    target.etEmail = null;
    target.etAddress = null;
    target.etRegUnit = null;
    target.ivBusinessphoto = null;
    target.ivLicensephoto = null;
    target.ivUserphoto = null;
    target.ivLogo1 = null;
    target.rv1 = null;
    target.ivLogo2 = null;
    target.rv2 = null;
    target.ivLogo = null;
    target.tv = null;
    target.rv3 = null;
    target.etConsignee = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;
    target.ivDelete3 = null;

    // Detaching the listeners drops the anonymous classes, which hold the activity, from the
    // views.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewRv1.setOnClickListener(null);
    viewRv1 = null;
    viewRv2.setOnClickListener(null);
    viewRv2 = null;
    viewRv3.setOnClickListener(null);
    viewRv3 = null;
    viewDelete1.setOnClickListener(null);
    viewDelete1 = null;
    viewDelete2.setOnClickListener(null);
    viewDelete2 = null;
    viewDelete3.setOnClickListener(null);
    viewDelete3 = null;
  }
}
