/*
 * Lets the user pay an amount with one of four methods, then moves on to a result screen. init
 * reads the launching intent's type, money and order_sn, derives the order type sent to the
 * server, shows or hides the transfer option, and asks a presenter for the transfer account
 * details. Clicking a method row records it in payMethod; clicking tv_payment submits through
 * PayPresenter, after a password popup when balance payment is chosen. Presenter results arrive in
 * initBindingView keyed by request type, while WeChat success comes back separately as an EventBus
 * event, and the success paths share the same navigation.
 */
package com.quavifen.yalegou.view.cModule.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.quavifen.yalegou.operation.resultBean.UnPayModeBean;
import com.quavifen.yalegou.presenter.AppDataPresenter;
import com.quavifen.yalegou.presenter.PayPresenter;
import com.quavifen.yalegou.view.eModule.activity.AllOrderDetailsActivity;
import com.quavifen.yalegou.widget.PayPasswordPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import common.base.MainApplication;
import common.base.activity.BaseActivity;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import common.plugins.pay.GetAlipayParameter;
import common.plugins.pay.GetWeixinParameter;
import common.plugins.pay.paydao.PayAlipayDao;
import common.plugins.pay.paydao.PayWexinDao;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.img_pay)
    ImageView imgPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.img_wx)
    ImageView imgWx;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.img_balance)
    ImageView imgBalance;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.img_transfer)
    ImageView imgTransfer;
    @BindView(R.id.ll_transfer)
    LinearLayout llTransfer;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.ll_transfer_info)
    LinearLayout llTransferInfo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_comname)
    TextView tvBankComname;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;

    /**
     * Created in init; initLoadStart shows it and initLoadEnd dismisses it.
     */
    private LoadingDialog loadingDialog;
    private AppDataPresenter bankInfoPresenter;
    private PayPresenter payPresenter;
    private int payMethod = 1;                                          // 支付方式{@code 1 = 支付宝, 2 = 微信支付, 3 = 余额支付, 4 = 公司转账}
    private int openType;                                               // 页面类型，{@code 0} 为开通会员
    private String money;                                               // 订单金额
    private int orderType;                                              // 提交支付时的订单类型
    private String payPassword;                                         // 支付密码
    /**
     * Read from the intent only for types 1, 2 and 5, otherwise null. It is passed as is to
     * payOrder and to the next screen.
     */
    private String orderSn;

    /**
     * Receives EventBus messages on the main thread. Because it is sticky, it also gets a matching
     * event that was posted sticky before init registered this activity. Only 微信支付成功 is handled;
     * this is the only way WeChat success reaches this screen, since initBindingView only starts
     * that payment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventBus(MessageEvent event) {
        switch (event.getType()) {
            case 微信支付成功:
                // Same steps as the Alipay and balance success paths: the result screen gets the
                // amount from the intent, the order number and the page type, then this page
                // closes.
                Intent intent=new Intent(activity,PaySuccessActivity.class);
                intent.putExtra("money",money);
                intent.putExtra("order_sn", orderSn);
                intent.putExtra("type",openType);
                startActivity(intent);
                // Lets other subscribers reload user data after the payment.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新用户信息, null));
                finish();
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void init() {
        // Registered at the start of init so the sticky subscriber is live as early as possible;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this, LoadingStyle.覆盖显示, false);
        bankInfoPresenter = new AppDataPresenter(this, this);
        payPresenter = new PayPresenter(this, this);
        // Requests the transfer account details regardless of openType; the result fills the three
        // bank text views in initBindingView.
        bankInfoPresenter.loadUnPayMode();

        // type defaults to 0, so a caller that omits it is treated as a membership purchase.
        openType = getIntent().getIntExtra("type", 0);
        money = getIntent().getStringExtra("money");
        tvMoney.setText(money);
        // The label starts with the Alipay text because payMethod starts at 1.
        tvPayment.setText("支付宝支付 ¥" + money);
        // Maps openType to orderType: 0→2, 1→3, 2→4, 5→5. Only type 1 shows the company transfer
        // row. Type 4 sets no orderType, leaving the field at its default of 0. Any other type
        // leaves orderType at 0 and keeps the row's visibility as the layout defines it.
        switch (openType) {
            case 0:
                orderType = 2;
                llTransfer.setVisibility(View.GONE);
                break;
            case 1:
                orderType = 3;
                orderSn = getIntent().getStringExtra("order_sn");
                llTransfer.setVisibility(View.VISIBLE);
                break;
            case 2:
                orderType = 4;
                orderSn = getIntent().getStringExtra("order_sn");
                llTransfer.setVisibility(View.GONE);
                break;
            case 4:
                llTransfer.setVisibility(View.GONE);
                break;
            case 5:
                llTransfer.setVisibility(View.GONE);
                orderType = 5;
                orderSn = getIntent().getStringExtra("order_sn");
                llTransfer.setVisibility(View.GONE);
                break;
        }

        // Only type 0 gets the membership title; every other type shows the order payment title.
        tvTitle.setText(openType == 0 ? "开通会员" : "支付订单");
    }


    @OnClick({R.id.ll_back, R.id.ll_pay, R.id.ll_wx, R.id.ll_balance, R.id.ll_transfer, R.id.tv_payment})
    public void onViewClicked(View view) {
        // Each method case sets payMethod, puts the checked icon on its own image and the
        // unchecked icon on the other three, and rebuilds the button label from tvMoney. Only the
        // transfer case shows the bank details block.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_pay:
                payMethod = 1;
                imgPay.setImageResource(R.mipmap.ico_checked5);
                imgWx.setImageResource(R.mipmap.ico_checked1);
                imgBalance.setImageResource(R.mipmap.ico_checked1);
                imgTransfer.setImageResource(R.mipmap.ico_checked1);
                tvPayment.setText("支付宝支付 ¥" + tvMoney.getText().toString());
                llTransferInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_wx:
                payMethod = 2;
                imgPay.setImageResource(R.mipmap.ico_checked1);
                imgWx.setImageResource(R.mipmap.ico_checked5);
                imgBalance.setImageResource(R.mipmap.ico_checked1);
                imgTransfer.setImageResource(R.mipmap.ico_checked1);
                tvPayment.setText("微信支付 ¥" + tvMoney.getText().toString());
                llTransferInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_balance:
                payMethod = 3;
                imgPay.setImageResource(R.mipmap.ico_checked1);
                imgWx.setImageResource(R.mipmap.ico_checked1);
                imgBalance.setImageResource(R.mipmap.ico_checked5);
                imgTransfer.setImageResource(R.mipmap.ico_checked1);
                tvPayment.setText("余额支付 ¥" + tvMoney.getText().toString());
                llTransferInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_transfer:
                payMethod = 4;
                imgPay.setImageResource(R.mipmap.ico_checked1);
                imgWx.setImageResource(R.mipmap.ico_checked1);
                imgBalance.setImageResource(R.mipmap.ico_checked1);
                imgTransfer.setImageResource(R.mipmap.ico_checked5);
                tvPayment.setText("公司转账 ¥" + tvMoney.getText().toString());
                llTransferInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_payment:
                // Balance payment needs the password first. The popup's callback stores it and
                // then submits, so nothing is sent until the popup reports a complete password.
                if (payMethod == 3) {
                    XPopup.Builder builder = new XPopup.Builder(activity);                      // 配置弹窗属性
                    BasePopupView popup =
                            new PayPasswordPopup(activity, new PayPasswordPopup.PasswordListener() {
                                @Override
                                public void onPasswordComplete(String pwd) {
                                    payPassword = pwd;
                                    submitPayment();
                                }
                            });          // 设置要开启的弹窗
                    builder.asCustom(popup);
                    popup.show();       // 显示支付密码弹窗
                } else {
                    submitPayment();
                }
                break;
        }
    }

    /**
     * Sends the amount currently shown in tvMoney, trimmed, rather than the money field.
     * payPassword is null until a balance popup has completed; after that it keeps the last value
     * entered, even if another method is then chosen.
     */
    private void submitPayment() {
        String money = tvMoney.getText().toString().trim();
        payPresenter.payOrder(MainActivity.mToken, orderType, payMethod, money, orderSn, payPassword);
    }


    @Override
    public void initBindingView(Object o) {
        // Presenter results arrive here. Each case casts getData() to the type that request
        // returns, so a mismatch throws ClassCastException.
        RequestResult result = (RequestResult) o;
        switch (result.getType()) {
            // Fills the bank details that llTransferInfo reveals when company transfer is
            // selected.
            case 加载基础数据://获取汇款信息
                UnPayModeBean bankInfoBean = (UnPayModeBean) result.getData();
                tvBankName.setText(bankInfoBean.getData().getAccount_name());
                tvBankComname.setText(bankInfoBean.getData().getBank_name());
                tvBankNo.setText(bankInfoBean.getData().getAccount_number());
                break;
            // The server's order string goes to GetAlipayParameter. Only its onSuccess callback
            // leads to the result screen; onError leaves the user on this page.
            case 支付宝支付:
                PayAlipayDao payAlipayDao = (PayAlipayDao) result.getData();
                String alipay=payAlipayDao.getData();
                GetAlipayParameter.CallBack callBack = new GetAlipayParameter.CallBack() {
                    @Override
                    public void onSuccess() {
                        Intent intent=new Intent(activity,PaySuccessActivity.class);
                        intent.putExtra("money",money);
                        intent.putExtra("order_sn", orderSn);
                        intent.putExtra("type",openType);
                        startActivity(intent);

                        EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新用户信息, null));
                        finish();
                    }
                    @Override
                    public void onError() {

                    }
                };
                new GetAlipayParameter(this,alipay,callBack);
                break;
            case 微信支付:
                // Payment starts only if the WeChat app is installed, checked through
                // MainApplication.WiexinAPI. Success is reported later through the EventBus
                // handler, not here.
                WXAPIFactory.createWXAPI(getApplicationContext(), MainApplication.WeixinAppID, false);
                if (MainApplication.WiexinAPI.isWXAppInstalled()) {
                    PayWexinDao entity = (PayWexinDao) result.getData();
                    new GetWeixinParameter(this, entity);
                } else {
                    Toasty.c(getApplicationContext(), "请检查微信是否安装").show();
                }
                break;
            // For balance payment, the server response itself counts as success, so this goes
            // straight to the result screen.
            case 余额支付:
                Intent intent=new Intent(activity,PaySuccessActivity.class);
                intent.putExtra("money",money);
                intent.putExtra("order_sn", orderSn);
                intent.putExtra("type",openType);
                startActivity(intent);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新用户信息, null));
                finish();
                break;
            // Company transfer skips the success screen: it opens the order details for orderSn
            // and closes this page.
            case 公司转账:
                Intent intent1=new Intent(activity,AllOrderDetailsActivity.class);
                intent1.putExtra("order_sn", orderSn);
                startActivity(intent1);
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

    /**
     * Unregisters after super.onDestroy, so no further EventBus messages, sticky ones included,
     * are delivered to the destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
