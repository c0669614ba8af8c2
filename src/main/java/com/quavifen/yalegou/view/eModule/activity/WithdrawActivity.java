/*
 * Withdrawal screen: shows the cached cash balance and a withdrawal note from AppPaths.userInfo,
 * and sends the typed amount together with the session token through UserPresenter. The presenter
 * is created in init, which has to run before any click on the submit button. initBindingView
 * closes the screen whenever it is called.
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

import es.dmoral.toasty.Toasty;

public class WithdrawActivity extends BaseActivity {


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    private UserPresenter presenter;

    @Override
    public int setLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void init() {
        tvTitle.setText("提现");
        presenter=new UserPresenter(this,this);
        GetUserInfoBean.DataBean userInfo= AppPaths.userInfo;
        if(userInfo!=null){
            // If an Alipay account is on record, the withdrawal remark is shown. If there is none,
            // a message is shown instead saying that no Alipay account is bound.
            if(userInfo.getAlipay()!=null){
                tvInfo.setText(AppPaths.userInfo.getWithremark());
            }else {
                tvInfo.setText("用户还未绑定支付宝账号");
            }
            // Concatenating with "" gives setText a String, whatever type getCash_money returns.
            tvMoney.setText(""+AppPaths.userInfo.getCash_money());
        }
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object object) {
        // The object passed in is ignored; any call simply finishes the activity.
        finish();
    }


    @OnClick({R.id.ll_left, R.id.tv_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_click:
            // With an empty session token the tap does nothing and no request is sent.
            if(MainActivity.mToken.isEmpty()){
                break;
            }
            String money=etInput.getEditableText().toString();
            // Only emptiness is checked here. The text goes to the presenter exactly as typed, so
            // "50" is sent as "50".
            if(money.length()>0){
                presenter.recharge(MainActivity.mToken,money);
            }else {
                Toasty.c(this,"请输入提现金额").show();
            }
                break;
        }
    }
}
