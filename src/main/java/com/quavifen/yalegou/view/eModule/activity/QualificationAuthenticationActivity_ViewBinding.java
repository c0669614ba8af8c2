/*
 * Connects QualificationAuthenticationActivity to its layout. The constructor looks up each view
 * by id in the given source view, casts it and stores it in the activity's fields. For ten of them
 * it also installs a click listener that forwards to the activity's onViewClicked. Views that get
 * a listener are also kept in this object's own fields, so unbind can later detach those
 * listeners. Construct once with the activity and its root view, then call unbind once; a second
 * call throws because target is already null.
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

public class QualificationAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and a null value is how a
   * repeated unbind is detected.
   */
  private QualificationAuthenticationActivity target;

  /**
   * Views that carry a click listener are held here as well as in the activity's fields, because
   * unbind clears the activity's fields first and then still needs these references to remove the
   * listeners.
   */
  private View llLeftView;

  private View businessLicenseView;

  private View licenseView;

  private View clickView;

  private View date2View;

  private View date3View;

  private View regionView;

  private View leftButtonView;

  private View rightButtonView;

  private View timeView;

  public QualificationAuthenticationActivity_ViewBinding(QualificationAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if ll_left is missing from source, putting the quoted description in
    // the message. castView then checks that it is a LinearLayout before assigning it. This
    // two-step form is used wherever the raw view must also be saved for unbind.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The listener captures the constructor parameter target, not the field, so it keeps reaching
    // the activity even after unbind clears this.target. Detaching it in unbind is what breaks
    // that reference. DebouncingOnClickListener filters rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // findRequiredViewAsType finds and casts in one call. Nothing is kept here, because views
    // bound this way get no listener to remove later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);

    // Every clickable view, from this one down to ll_time, forwards to the same onViewClicked with
    // the clicked view, so the activity has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_business_license, "field 'llBusinessLicense' and method 'onViewClicked'");
    target.llBusinessLicense = Utils.castView(view, R.id.ll_business_license, "field 'llBusinessLicense'", LinearLayout.class);
    businessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_license, "field 'llLicense' and method 'onViewClicked'");
    target.llLicense = Utils.castView(view, R.id.ll_license, "field 'llLicense'", LinearLayout.class);
    licenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_date2, "field 'tvDate2' and method 'onViewClicked'");
    target.tvDate2 = Utils.castView(view, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    date2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_date3, "field 'tvDate3' and method 'onViewClicked'");
    target.tvDate3 = Utils.castView(view, R.id.tv_date3, "field 'tvDate3'", TextView.class);
    date3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // ivBusinesslicense and ivBusinessLicense, like ivLic and ivLicense, are separate ids bound to
    // separate fields despite their near-identical names.
    target.ivBusinesslicense = Utils.findRequiredViewAsType(source, R.id.iv_businesslicense, "field 'ivBusinesslicense'", ImageView.class);

    target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);

    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);

    target.ivLic = Utils.findRequiredViewAsType(source, R.id.iv_lic, "field 'ivLic'", ImageView.class);

    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);

    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", ImageView.class);

    target.etClinicName = Utils.findRequiredViewAsType(source, R.id.et_clinic_name, "field 'etClinicName'", EditText.class);

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);

    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    regionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);

    target.etYyzzcode = Utils.findRequiredViewAsType(source, R.id.et_yyzzcode, "field 'etYyzzcode'", EditText.class);

    target.etLicencecode = Utils.findRequiredViewAsType(source, R.id.et_licencecode, "field 'etLicencecode'", EditText.class);

    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.etChairNumber = Utils.findRequiredViewAsType(source, R.id.et_chair_number, "field 'etChairNumber'", EditText.class);

    // tv_time itself gets no listener; ll_time, bound next, does.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);

    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);

    target.ivRegister = Utils.findRequiredViewAsType(source, R.id.iv_register, "field 'ivRegister'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field. The method can then still clear the
    // activity's fields, while any later call sees null and throws.
    QualificationAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its view references. A field left out here
    // would keep pointing at a stale view after unbind.
    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.llBusinessLicense = null;
    target.llLicense = null;
    target.tvClick = null;
    target.tvDate2 = null;
    target.tvDate3 = null;
    target.ivBusinesslicense = null;
    target.tvBusinessLicense = null;
    target.ivBusinessLicense = null;
    target.ivLic = null;
    target.tvLicense = null;
    target.ivLicense = null;
    target.etClinicName = null;
    target.etName = null;
    target.etPhone = null;
    target.tvRegion = null;
    target.etAddress = null;
    target.etYyzzcode = null;
    target.etLicencecode = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.etChairNumber = null;
    target.tvTime = null;
    target.llTime = null;
    target.llPhone = null;
    target.ivRegister = null;

    // Each saved view has its listener removed and then its reference dropped. All ten are set in
    // the constructor, so unbind relies on construction having finished.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    businessLicenseView.setOnClickListener(null);
    businessLicenseView = null;
    licenseView.setOnClickListener(null);
    licenseView = null;
    clickView.setOnClickListener(null);
    clickView = null;
    date2View.setOnClickListener(null);
    date2View = null;
    date3View.setOnClickListener(null);
    date3View = null;
    regionView.setOnClickListener(null);
    regionView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
