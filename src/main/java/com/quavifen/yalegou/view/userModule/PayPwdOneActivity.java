/*
 * First step of setting a payment password. The user's phone number is shown, prefilled and locked
 * when user info is cached, a verification code can be requested, and Next submits the entered
 * code through UserPresenter. A 提交 result in initBindingView opens PayPwdTwoActivity, which later
 * finishes this screen through the static instance. A full-screen loading dialog is shown and
 * dismissed through initLoadStart and initLoadEnd.
 */
package com.quavifen.yalegou.view.userModule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.storage.ToastUtil;
import com.quavifen.yalegou.operation.resultBean.GetUserInfoBean;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;
import common.widget.VerifyCodeSender;

public class PayPwdOneActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_smsCode)
    EditText tvSmsCode;
    @BindView(R.id.tv_getSmsCode)
    TextView tvGetSmsCode;
    @BindView(R.id.tv_Next)
    TextView tvNext;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Set in init so that PayPwdTwoActivity can finish this screen after the password is set; it
     * keeps pointing at the most recently created instance.
     */
    public static PayPwdOneActivity instance;
    private UserPresenter presenter;
    private LoadingDialog loadingDialog;

    @Override
    public int setLayout() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    public void init() {
        instance = this;

        tvTitle.setText("设置支付密码");
        loadingDialog = new LoadingDialog(PayPwdOneActivity.this, LoadingStyle.全屏显示);
        presenter = new UserPresenter(this, this);
        // With no cached user info, the phone field stays editable and empty.
        GetUserInfoBean.DataBean userInfo = AppPaths.userInfo;
        if (userInfo!=null){
            tvPhone.setText(userInfo.getMobile());
            tvPhone.setFocusable(false);
            tvPhone.setEnabled(false);
        }
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            // Only the 提交 result type is handled; other types are ignored.
            case 提交:
                startActivity(new Intent(getApplicationContext(), PayPwdTwoActivity.class));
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_getSmsCode,R.id.tv_Next,R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getSmsCode:
                //验证码发送
                new VerifyCodeSender(this,tvGetSmsCode,19,tvPhone.getEditableText().toString().trim());

                break;
            case R.id.tv_Next:
                // Phone and code must both be non-empty. Only the code is sent to
                // changeCredential, with 0 as the first argument and an empty third argument,
                // while step two passes 1 and the password.
                if (TextUtils.isEmpty(tvPhone.getEditableText().toString().trim())) {
                    ToastUtil.show(activity, "请输入手机号", 0);
                    return;
                }

                String smscode = tvSmsCode.getText().toString().trim();
                if (TextUtils.isEmpty(smscode)) {
                    ToastUtil.show(activity, "请输入验证码", 0);
                    return;
                }

                presenter.changeCredential(0, smscode, "");
                break;
            case R.id.ll_left:
                finish();
                break;
        }
    }


}
