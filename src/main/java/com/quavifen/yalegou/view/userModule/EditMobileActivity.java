/*
 * Changes the account's login mobile. The current mobile is prefilled from AppPaths.userInfo and
 * locked, and each mobile field has its own send button that requests an SMS code with scene 4. On
 * submit, both codes must be present and the new number must be 11 characters. Then
 * UserPresenter.changeMobile is called with the session token. The presenter's loading callbacks
 * show and hide a full-screen LoadingDialog, and a bound result closes the screen.
 */
package com.quavifen.yalegou.view.userModule;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.storage.ToastUtil;

import common.base.activity.BaseActivity;
import common.widget.VerifyCodeSender;

/**
 * Changes the login mobile: one SMS code to the current number and one to the new number, both
 * scene 4.
 */
public class EditMobileActivity extends BaseActivity {

    private EditText etOldMobile;
    private EditText etOldCode;
    private EditText etNewMobile;
    private EditText etNewCode;
    private UserPresenter presenter;
    private LoadingDialog loadingDialog;

    @Override
    public int setLayout() {
        return R.layout.activity_edit_mobile;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("修改手机号");
        etOldMobile = findViewById(R.id.et_old_mobile);
        etOldCode = findViewById(R.id.et_old_code);
        etNewMobile = findViewById(R.id.et_new_mobile);
        etNewCode = findViewById(R.id.et_new_code);
        TextView tvOldSend = findViewById(R.id.tv_old_send);
        TextView tvNewSend = findViewById(R.id.tv_new_send);
        // With no cached user info, the old-mobile field stays editable and empty, so the user
        // must type it.
        if (AppPaths.userInfo != null) {
            etOldMobile.setText(AppPaths.userInfo.getMobile());
            etOldMobile.setEnabled(false);
        }
        loadingDialog = new LoadingDialog(this, LoadingStyle.全屏显示);
        presenter = new UserPresenter(this, this);
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        // The mobile is read when the button is tapped, not at setup, so the code goes to whatever
        // the field holds at that moment. A new VerifyCodeSender is built on each tap.
        tvOldSend.setOnClickListener(v -> new VerifyCodeSender(this, tvOldSend, 4, etOldMobile.getText().toString().trim()));
        tvNewSend.setOnClickListener(v -> new VerifyCodeSender(this, tvNewSend, 4, etNewMobile.getText().toString().trim()));
        findViewById(R.id.tv_action).setOnClickListener(v -> submit());
    }

    /**
     * Checks run in order and stop at the first failure: codes first, then the new number's
     * length. For example, a 10-digit new number with both codes filled shows 手机号码不正确. The old
     * mobile is not length-checked here.
     */
    private void submit() {
        String oldCode = etOldCode.getText().toString().trim();
        String newMobile = etNewMobile.getText().toString().trim();
        String newCode = etNewCode.getText().toString().trim();
        if (TextUtils.isEmpty(oldCode) || TextUtils.isEmpty(newCode)) {
            ToastUtil.show(activity, "请填写验证码", 0);
        } else if (newMobile.length() != 11) {
            ToastUtil.show(activity, "手机号码不正确", 0);
        } else {
            // Arguments: token, current mobile, its code, new mobile, new code.
            presenter.changeMobile(MainActivity.mToken, etOldMobile.getText().toString().trim(), oldCode, newMobile, newCode);
        }
    }

    /**
     * changeMobile hands over the raw response, and only on success; it also posts the profile
     * refresh.
     */
    @Override
    public void initBindingView(Object object) {
        finish();
    }

    @Override
    public void initLoadStart() {
        // The same dialog instance serves every request made through this screen's presenter.
        loadingDialog.show();
    }

    @Override
    public void initLoadEnd() {
        loadingDialog.dismiss();
    }
}
