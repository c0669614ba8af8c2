/*
 * Connects a RegistertwoActivity to the views of its layout. The constructor looks up each
 * required id under the given source view, casts it to the declared widget type and stores it in
 * the activity's field. For ten of those ids it also installs a debouncing click listener that
 * forwards to the activity's single onViewClicked(View) handler. The clickable views are also kept
 * in this object's own fields so that unbind() can later null every activity field and detach
 * every listener. unbind() may run only once per instance.
 */
package com.quavifen.yalegou.view.userModule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class RegistertwoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until the first unbind() call, and that
   * null state is what makes a second unbind() throw.
   */
  private RegistertwoActivity target;

  /**
   * Each view... field here holds one clickable view exactly as found, separate from the
   * activity's field, so unbind() can still clear its listener after the activity fields have been
   * nulled.
   */
  private View viewLlLeft;

  private View viewLlBusinessLicense;

  private View viewLlLicense;

  private View viewTvClick;

  private View viewTvDate2;

  private View viewTvDate3;

  private View viewTvRegion;

  private View viewBtnLeft;

  private View viewBtnRight;

  private View viewLlTime;

  /**
   * Every lookup is required. If the source hierarchy lacks an id, or the view found has another
   * type, the ButterKnife utilities throw an IllegalStateException naming the field from the
   * description string, so the layout must contain all 28 bound ids.
   */
  public RegistertwoActivity_ViewBinding(final RegistertwoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up untyped first, so the same View reference can be cast into the
    // activity field and also kept here for the listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted click until the next
    // main-thread pass, so a fast double tap reaches the handler once. Every clickable view
    // forwards to the same onViewClicked, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get no handler, so lookup and cast happen in one call and no extra
    // reference is kept.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_business_license, "field 'llBusinessLicense' and method 'onViewClicked'");
    target.llBusinessLicense = Utils.castView(view, R.id.ll_business_license, "field 'llBusinessLicense'", LinearLayout.class);
    viewLlBusinessLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_license, "field 'llLicense' and method 'onViewClicked'");
    target.llLicense = Utils.castView(view, R.id.ll_license, "field 'llLicense'", LinearLayout.class);
    viewLlLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    viewTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date2, "field 'tvDate2' and method 'onViewClicked'");
    target.tvDate2 = Utils.castView(view, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    viewTvDate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date3, "field 'tvDate3' and method 'onViewClicked'");
    target.tvDate3 = Utils.castView(view, R.id.tv_date3, "field 'tvDate3'", TextView.class);
    viewTvDate3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the image, text and input views are bound without listeners; among the remaining
    // ids only tvRegion, btnLeft, btnRight and llTime get click forwarding.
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
    viewTvRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etYyzzcode = Utils.findRequiredViewAsType(source, R.id.et_yyzzcode, "field 'etYyzzcode'", EditText.class);
    target.etLicencecode = Utils.findRequiredViewAsType(source, R.id.et_licencecode, "field 'etLicencecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etChairNumber = Utils.findRequiredViewAsType(source, R.id.et_chair_number, "field 'etChairNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivRegister = Utils.findRequiredViewAsType(source, R.id.iv_register, "field 'ivRegister'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read and this.target is nulled before anything else, so a repeated call fails
    // the check and throws instead of clearing twice.
    RegistertwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field drops the activity's references into the view tree; activity
    // code that touches these fields afterwards sees null.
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
    target.llPhone = null;
    target.etYyzzcode = null;
    target.etLicencecode = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.etChairNumber = null;
    target.llTime = null;
    target.tvTime = null;
    target.ivRegister = null;

    // Listeners are removed because each anonymous listener holds the final target captured in the
    // constructor. Clearing them, and then these view fields, leaves the views with no path back
    // to the activity.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewLlBusinessLicense.setOnClickListener(null);
    viewLlBusinessLicense = null;
    viewLlLicense.setOnClickListener(null);
    viewLlLicense = null;
    viewTvClick.setOnClickListener(null);
    viewTvClick = null;
    viewTvDate2.setOnClickListener(null);
    viewTvDate2 = null;
    viewTvDate3.setOnClickListener(null);
    viewTvDate3 = null;
    viewTvRegion.setOnClickListener(null);
    viewTvRegion = null;
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
  }
}
