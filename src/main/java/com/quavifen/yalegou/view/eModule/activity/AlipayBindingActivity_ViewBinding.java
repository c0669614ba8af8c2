/*
 * Connects AlipayBindingActivity's fields to views in its layout and routes three clickable views
 * to the activity's onViewClicked: the left header area, the get-code text and the submit text.
 * unbind reverses this. Each lookup throws if an id is missing or a view has the wrong type, so
 * the layout and the field types must match.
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

public class AlipayBindingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null here makes any later unbind call throw.
   */
  private AlipayBindingActivity target;

  private View llLeftView;

  /**
   * Held so unbind can detach the get-code listener; the same holds for llLeftView and clickView.
   */
  private View getcodeView;

  private View clickView;

  public AlipayBindingActivity_ViewBinding(final AlipayBindingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // Because tv_getcode is both a field and a click source, it is bound with findRequiredView
    // plus castView rather than findRequiredViewAsType, which keeps the raw View for the listener
    // field.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    getcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three input fields have no click handler, so only the typed lookup is needed.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etAccountRealname = Utils.findRequiredViewAsType(source, R.id.et_account_realname, "field 'etAccountRealname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onViewClicked'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    clickView = view;
    // A second tap on submit that arrives before the debouncing listener re-enables itself is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AlipayBindingActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on listener
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.tvMobile = null;
    target.tvGetcode = null;
    target.etCode = null;
    target.etAccount = null;
    target.etAccountRealname = null;
    target.tvClick = null;

    // The listeners are detached after the target's fields are cleared; the views are still
    // reachable through the references this object holds.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    getcodeView.setOnClickListener(null);
    getcodeView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
