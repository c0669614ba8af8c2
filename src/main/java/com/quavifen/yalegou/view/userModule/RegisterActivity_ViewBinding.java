/*
 * Connects RegisterActivity's annotated fields to the views inside a given source view and routes
 * clicks on five of them to onViewClicked. The constructor looks up each id in the source, casts
 * it to the field's type and assigns it to the target; Utils raises an error naming the field when
 * a view is missing or has the wrong type. The five clickable views are also kept in fields here
 * so that unbind can remove their listeners. unbind clears the target's fields and those
 * listeners, and it can run only once.
 */
package com.quavifen.yalegou.view.userModule;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavifen.yalegou.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private RegisterActivity target;

  /**
   * These five are held only so unbind can detach their click listeners.
   */
  private View sendCodeView;

  private View actionView;

  private View loginView;

  private View privacyClauseView;

  private View leftView;

  /**
   * Views are bound in sequence; if a lookup fails, the fields bound before it stay set on the
   * target.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source,R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // findRequiredView followed by castView is used here, rather than one combined call, because
    // the raw view is also needed to attach the listener.
    view = Utils.findRequiredView(source,R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view,R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs again, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, which tells them apart by v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view,R.id.tv_action, "field 'tvAction'", TextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view,R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.etMobile = Utils.findRequiredViewAsType(source,R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source,R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source,R.id.et_pwd1, "field 'etPwd1'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source,R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.cbPrivacyClause = Utils.findRequiredViewAsType(source,R.id.cb_privacy_clause, "field 'cbPrivacyClause'", CheckBox.class);
    view = Utils.findRequiredView(source,R.id.tv_privacy_clause, "field 'tvPrivacyClause' and method 'onViewClicked'");
    target.tvPrivacyClause = Utils.castView(view,R.id.tv_privacy_clause, "field 'tvPrivacyClause'", TextView.class);
    privacyClauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source,R.id.iv, "field 'iv'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source,R.id.rv, "field 'rv'", LinearLayout.class);
    view = Utils.findRequiredView(source,R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view,R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If the layout lacks this id, construction fails here after every earlier field has already
    // been assigned.
    target.etInvitationCode = Utils.findRequiredViewAsType(source,R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivLeft = null;
    target.tvSendCode = null;
    target.tvAction = null;
    target.tvLogin = null;
    target.etMobile = null;
    target.etCode = null;
    target.etPwd1 = null;
    target.etPwd2 = null;
    target.cbPrivacyClause = null;
    target.tvPrivacyClause = null;
    target.iv = null;
    target.rv = null;
    target.llLeft = null;
    target.etInvitationCode = null;

    // The listeners are removed too, because each one captures target and the views would
    // otherwise keep referring to it.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    privacyClauseView.setOnClickListener(null);
    privacyClauseView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
