/*
 * Screen for linking an Alipay account. It shows the signed-in user's mobile number, lets the user
 * request a verification code for that number, and submits the code, account and real name through
 * UserPresenter. init sets the title, creates the presenter and fills in the mobile, and
 * initBindingView closes the screen whatever data it receives.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.config.AppPaths;
import com.quavifen.yalegou.operation.resultBean.GetUserInfoBean;
import com.quavifen.yalegou.presenter.UserPresenter;

import common.base.activity.BaseActivity;
import common.widget.VerifyCodeSender;

import es.dmoral.toasty.Toasty;

public class AlipayBindingActivity extends BaseActivity  {
    private UserPresenter presenter;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_account_realname)
    EditText etAccountRealname;
    @BindView(R.id.tv_click)
    TextView tvClick;

    @Override
    public int setLayout() {
        return R.layout.activity_alipay_binding;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void init() {
        tvTitle.setText("绑定支付宝");
        presenter = new UserPresenter(this, this);

        // AppPaths.userInfo is shared static state; when it is null the mobile view keeps its
        // layout text, and bindAlipay then sends that text as the mobile.
        GetUserInfoBean.DataBean bean = AppPaths.userInfo;
        if(bean!=null){
            tvMobile.setText(bean.getMobile());
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_getcode, R.id.tv_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_getcode:
                // The code request uses the mobile text shown on screen, not a typed value, and
                // tvGetcode is passed along with it.
                new VerifyCodeSender(AlipayBindingActivity.this, tvGetcode, 13, tvMobile.getText().toString());
                break;
            case R.id.tv_click:
                bindAlipay();
                break;
        }
    }

    /**
     * Checks run in the order code, account, real name, each after trimming; only the first empty
     * one triggers a Toasty call, and nothing is sent. Example: a code of "  " plus an empty
     * account reports only the code.
     */
    private void bindAlipay() {
        String mobile = tvMobile.getText().toString();
        String vcode = etCode.getEditableText().toString().trim();
        String account = etAccount.getEditableText().toString().trim();
        String realname = etAccountRealname.getEditableText().toString().trim();
        if(vcode.length()==0){
            Toasty.c(this, "验证码不能为空").show();
        }else if(account.length()==0){
            Toasty.c(this, "账号不能为空").show();
        }else if(realname.length()==0){
            Toasty.c(this, "真实姓名不能为空").show();
        }else{
            // If MainActivity.mToken is null, the request is skipped and the user gets no message.
            String token = MainActivity.mToken;
            if(token!=null){
                presenter.bindAlipay(token, account, realname, vcode, mobile);
            }
        }
    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object data) {
        finish();
    }
}
