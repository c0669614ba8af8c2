/*
 * Connects RealNameActivity to its layout. The constructor finds each view by id in source, casts
 * it and assigns the activity's field. For four of them it attaches a click listener that calls
 * onViewClicked with the clicked view. Those four views are also held here so unbind can remove
 * their listeners after nulling the activity's fields. unbind may run once; a second call throws
 * because target is then null.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private RealNameActivity target;

  private View llLeftView;

  private View tvClickView;

  private View llUploadFrontIdcardView;

  private View llUploadContraryIdcardView;

  public RealNameActivity_ViewBinding(RealNameActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

    View view;
    // findRequiredView throws when the id is absent from source, and castView then checks the
    // type. This two-step form is used only where the raw view must be saved for unbind.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The listener holds the constructor's target parameter, not the field, so it still reaches
    // the activity after this.target is cleared; that is why unbind detaches it.
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Views without a listener are found and cast in one call and are not kept here.
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);

    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);

    target.etRealname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'etRealname'", EditText.class);

    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);

    target.etIdnumber = Utils.findRequiredViewAsType(source, R.id.et_idnumber, "field 'etIdnumber'", EditText.class);

    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    tvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.ivFrontidcard = Utils.findRequiredViewAsType(source, R.id.iv_frontidcard, "field 'ivFrontidcard'", ImageView.class);

    target.tvUploadFrontIdcard = Utils.findRequiredViewAsType(source, R.id.tv_upload_front_idcard, "field 'tvUploadFrontIdcard'", TextView.class);

    target.ivFrontIdcard = Utils.findRequiredViewAsType(source, R.id.iv_front_idcard, "field 'ivFrontIdcard'", ImageView.class);

    target.ivContraryidcard = Utils.findRequiredViewAsType(source, R.id.iv_contraryidcard, "field 'ivContraryidcard'", ImageView.class);

    target.tvContraryidcard = Utils.findRequiredViewAsType(source, R.id.tv_contraryidcard, "field 'tvContraryidcard'", TextView.class);

    target.ivContraryIdcard = Utils.findRequiredViewAsType(source, R.id.iv_contrary_idcard, "field 'ivContraryIdcard'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.ll_upload_front_idcard, "field 'llUploadFrontIdcard' and method 'onViewClicked'");
    target.llUploadFrontIdcard = Utils.castView(view, R.id.ll_upload_front_idcard, "field 'llUploadFrontIdcard'", LinearLayout.class);
    llUploadFrontIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_upload_contrary_idcard, "field 'llUploadContraryIdcard' and method 'onViewClicked'");
    target.llUploadContraryIdcard = Utils.castView(view, R.id.ll_upload_contrary_idcard, "field 'llUploadContraryIdcard'", LinearLayout.class);
    llUploadContraryIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the method keep clearing the activity's fields after the
    // field is nulled, so a repeated call fails at the check.
    RealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llLeft = null;
    target.llRight = null;
    target.tvRealName = null;
    target.etRealname = null;
    target.tvIdNumber = null;
    target.etIdnumber = null;
    target.tvClick = null;
    target.ivFrontidcard = null;
    target.tvUploadFrontIdcard = null;
    target.ivFrontIdcard = null;
    target.ivContraryidcard = null;
    target.tvContraryidcard = null;
    target.ivContraryIdcard = null;
    target.llUploadFrontIdcard = null;
    target.llUploadContraryIdcard = null;

    // Listeners come off each saved view before its reference is dropped. This relies on the
    // constructor having set all four.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvClickView.setOnClickListener(null);
    tvClickView = null;
    llUploadFrontIdcardView.setOnClickListener(null);
    llUploadFrontIdcardView = null;
    llUploadContraryIdcardView.setOnClickListener(null);
    llUploadContraryIdcardView = null;
  }
}
