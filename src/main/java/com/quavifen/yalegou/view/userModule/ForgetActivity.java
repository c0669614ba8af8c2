/*
 * Resets a forgotten login password without a session. The user types the mobile, requests a
 * scene-2 SMS code, and enters the new password twice. submit validates the fields and calls
 * UserPresenter.forgotPassword. Only a bound result of type 提交 closes the screen, while loading
 * callbacks show and hide a full-screen dialog.
 */
package com.quavifen.yalegou.view.userModule;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.storage.ToastUtil;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;
import common.widget.VerifyCodeSender;

/**
 * Resets a forgotten login password with the account's mobile and an SMS code (scene 2), then
 * returns to login.
 */
public class ForgetActivity extends BaseActivity {

    private EditText etMobile;
    private EditText etCode;
    private EditText etPwd1;
    private EditText etPwd2;
    private UserPresenter presenter;
    private LoadingDialog loadingDialog;

    @Override
    public int setLayout() {
        return R.layout.activity_forget;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("找回密码");
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        etPwd1 = findViewById(R.id.et_pwd1);
        etPwd2 = findViewById(R.id.et_pwd2);
        TextView tvSendCode = findViewById(R.id.tv_send_code);
        loadingDialog = new LoadingDialog(this, LoadingStyle.全屏显示);
        presenter = new UserPresenter(this, this);
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        // The mobile field is editable here, so the code goes to the number typed at the moment of
        // the tap.
        tvSendCode.setOnClickListener(v -> new VerifyCodeSender(this, tvSendCode, 2, etMobile.getText().toString().trim()));
        findViewById(R.id.tv_action).setOnClickListener(v -> submit());
    }

    /**
     * Order of checks: mobile exactly 11 characters, code present, password 6 to 15 characters,
     * both entries equal. For example, "13800138000" with code "1234" and passwords
     * "abc123"/"abc123" passes all four.
     */
    private void submit() {
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = etPwd1.getText().toString().trim();
        if (mobile.length() != 11) {
            ToastUtil.show(activity, "手机号码不正确", 0);
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.show(activity, "请填写验证码", 0);
        } else if (pwd.length() < 6 || pwd.length() > 15) {
            ToastUtil.show(activity, "密码设置在6—15个字符", 0);
        } else if (!pwd.equals(etPwd2.getText().toString().trim())) {
            ToastUtil.show(activity, "两次输入的密码不一致", 0);
        } else {
            // The password is passed twice, as the new password and as its confirmation.
            presenter.forgotPassword(mobile, code, pwd, pwd);
        }
    }

    @Override
    public void initBindingView(Object object) {
        // Other result types are ignored, so the screen stays open.
        switch (((RequestResult) object).getType()) {
            case 提交:
                finish();
                break;
        }
    }

    @Override
    public void initLoadStart() {
        loadingDialog.show();
    }

    @Override
    public void initLoadEnd() {
        loadingDialog.dismiss();
    }
}
