/*
 * Binds UploadActivity's six view fields from its layout and routes clicks on ll_left,
 * et_shipping_name and tv_click to its onViewClicked(View). Each clickable view is also kept in a
 * field here so unbind can remove its listener after clearing the target's fields. A null target
 * marks the bindings as cleared, and a second unbind throws IllegalStateException.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class UploadActivity_ViewBinding implements Unbinder {
  private UploadActivity target;

  private View viewLlLeft;

  private View viewEtShippingName;

  private View viewTvClick;

  public UploadActivity_ViewBinding(final UploadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // The company field is bound as a plain TextView but still gets a click listener, and that
    // click is what opens the company dialog.
    view = Utils.findRequiredView(source, R.id.et_shipping_name, "field 'etShippingName' and method 'onViewClicked'");
    target.etShippingName = Utils.castView(view, R.id.et_shipping_name, "field 'etShippingName'", TextView.class);
    viewEtShippingName = view;
    // Debouncing drops further taps until the main thread re-enables clicks, so one quick double
    // tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tracking-number field gets no listener; it is only read on submit.
    target.etInvoiceCode = Utils.findRequiredViewAsType(source, R.id.et_invoice_code, "field 'etInvoiceCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    viewTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.etShippingName = null;
    target.etInvoiceCode = null;
    target.tvClick = null;

    // Detaching the listeners leaves the views with no path back to the activity through this
    // binding.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewEtShippingName.setOnClickListener(null);
    viewEtShippingName = null;
    viewTvClick.setOnClickListener(null);
    viewTvClick = null;
  }
}
