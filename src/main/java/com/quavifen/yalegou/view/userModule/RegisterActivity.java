/*
 * Handles the first registration step: it collects a mobile number, SMS code, password (typed
 * twice) and an invitation code, checks them on the device, and asks UserPresenter to register.
 * When a result of type 提交 comes back, initBindingView forwards all four values to
 * RegistertwoActivity for the qualification step. The SMS button checks the number before handing
 * it to VerifyCodeSender. The mobile, smsCode, password and invitationCode fields are written by
 * attemptRegister and read later by initBindingView, so the values forwarded are those from the
 * last submit attempt.
 */
package com.quavifen.yalegou.view.userModule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.quavifen.yalegou.presenter.UserPresenter;
import common.tool.ValidateUtil;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;
import common.plugins.tbs.WebCoreLauncher;
import common.widget.VerifyCodeSender;

import com.quavifen.yalegou.storage.ToastUtil;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd1)
    EditText etPwd1;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;

    @BindView(R.id.cb_privacy_clause)
    CheckBox cbPrivacyClause;

    @BindView(R.id.tv_privacy_clause)
    TextView tvPrivacyClause;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Root layout that init pads for the status bar.
     */
    @BindView(R.id.rv)
    LinearLayout rv;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    /**
     * Created in init with this activity passed twice; attemptRegister uses it to send the
     * registration.
     */
    private UserPresenter presenter;
    /**
     * These four are filled by attemptRegister on every submit, even when a later check fails, and
     * are read back by initBindingView.
     */
    private String smsCode;
    private String password;
    private String mobile;
    private String invitationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler; init reads rv, so it depends on these
        // bindings being in place.
        ButterKnife.bind(this);

    }




    @Override
    public void init() {
        // Sets a transparent status bar, pads rv for it and chooses light text; apply() comes
        // after the three settings.
        statusBarHelper.setTransparent();
        statusBarHelper.setPadding(rv);
        statusBarHelper.setDarkText(false);
        statusBarHelper.apply();
        // Full-screen style; initLoadStart and initLoadEnd use this dialog without a null check,
        // so they must not run before init.
        loadingDialog = new LoadingDialog(this, LoadingStyle.全屏显示);
        presenter = new UserPresenter(RegisterActivity.this, this);
    }

    @Override
    public void initLoadStart() {
        loadingDialog.show();
    }

    @Override
    public void initLoadEnd() {
        loadingDialog.dismiss();
    }


    @Override
    public void initBindingView(Object bindingView) {

        // The cast assumes each object delivered here is a RequestResult; any other type throws
        // ClassCastException.
        RequestResult requestResult = (RequestResult) bindingView;

        switch (requestResult.getType()) {

            // Only the 提交 type is handled and other types are ignored; the extras use the same
            // keys that RegistertwoActivity reads in its init.
            case 提交:
                Intent intent = new Intent(getApplicationContext(), RegistertwoActivity.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("smscode", smsCode);
                intent.putExtra("password", password);
                intent.putExtra("invitationCode", invitationCode);
                startActivity(intent);
                break;
        }
    }

    /**
     * One handler for all five clickable views, dispatched on the view id.
     */
    @OnClick({R.id.ll_left, R.id.tv_send_code, R.id.tv_action, R.id.tv_login, R.id.tv_privacy_clause})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_send_code:
                // An empty number and a number rejected by ValidateUtil.isMobile show the same
                // error toast and return before any code is sent.
                if (TextUtils.isEmpty(etMobile.getEditableText().toString().trim())) {
                    ToastUtil.error(getApplicationContext(), "手机号码不正确").show();
                    return;
                }
                if (!ValidateUtil.isMobile(etMobile.getEditableText().toString().trim())) {

                    ToastUtil.error(getApplicationContext(), "手机号码不正确").show();
                    return;
                }
                // Passes the send button, a fixed argument of 1 and the trimmed number; the sender
                // is not kept in a field.
                new VerifyCodeSender(this, tvSendCode,
                        1, etMobile.getEditableText().toString().trim());
                break;
            case R.id.tv_action:
                attemptRegister();
                break;
            case R.id.tv_login:
                startActivity(new Intent(this,LoginActivity.class));
                break;
            case R.id.tv_privacy_clause:
                // Only passes the agreement page address and a title to WebCoreLauncher.
                new WebCoreLauncher(this, "http://www.shop.example/Api/Article/agreement.html", "隐私条款");
                break;
        }
    }


    /**
     * 注册
     */
    private void attemptRegister() {
        // Every input is trimmed, so leading or trailing spaces never reach the checks or the
        // request; the fields are assigned before any check runs.
        mobile = etMobile.getEditableText().toString().trim();
        smsCode = etCode.getEditableText().toString().trim();
        password = etPwd1.getEditableText().toString().trim();
        String password2 = etPwd2.getEditableText().toString().trim();
        invitationCode = etInvitationCode.getEditableText().toString().trim();

        // Checks run in screen order and stop at the first failure with one toast; e.g. a
        // six-character password that differs from its repeat passes the length check and fails at
        // the equality check.
        if (!ValidateUtil.isMobile(mobile)) {
            ToastUtil.error(RegisterActivity.this, "手机号码不正确").show();
            return;
        }

        if (smsCode.length() <= 0) {
            ToastUtil.error(RegisterActivity.this, "请填写验证码").show();
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.error(RegisterActivity.this, "请设置密码").show();
            return;
        }

        // Bounds are inclusive after trimming: "abc123" (6 characters) passes, and a 16-character
        // password fails.
        if (password.length() < 6 || password.length() > 15) {
            ToastUtil.error(RegisterActivity.this, "密码设置在6—15个字符").show();
            return;
        }

        if (TextUtils.isEmpty(password2)) {
            ToastUtil.error(RegisterActivity.this, "请再次输入密码").show();
            return;
        }

        if (!password.equals(password2)) {
            ToastUtil.error(RegisterActivity.this, "两次输入的密码不一致").show();
            return;
        }
        // The checkbox is checked last, so its toast appears only once every field is valid.
        if (!cbPrivacyClause.isChecked()) {
            ToastUtil.error(RegisterActivity.this, "请阅读并同意《示例商城用户服务隐私条款》").show();
            return;
        }

        // Sends only the mobile number, password and SMS code; the invitation code stays in its
        // field for the next step.
        presenter.registerWithSms(mobile, password, smsCode);


    }

    @Override
    public int setLayout() {
        return R.layout.activity_register;
    }

    private LoadingDialog loadingDialog;

    /**
     * Read by attemptRegister into invitationCode without any check.
     */
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;

}
