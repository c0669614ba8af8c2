/*
 * Runs a top-up screen where the user picks one of two payment options, enters an amount and
 * submits it through PayPresenter, whose results come back through initBindingView. For a 支付宝支付
 * result, the returned order string and a success callback are passed to GetAlipayParameter. For
 * 微信支付, the returned PayWexinDao is passed to GetWeixinParameter, and completion arrives later as
 * a sticky 微信支付成功 EventBus event. Both success paths post 刷新用户信息 with null data and close the
 * screen. init creates the presenter and registers for events, and onDestroy unregisters.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import common.tool.Logger;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.PayPresenter;

import common.base.activity.BaseActivity;
import common.base.request.event.MessageEvent;
import common.base.request.event.RequestResult;
import common.plugins.pay.GetAlipayParameter;
import common.plugins.pay.GetWeixinParameter;
import common.plugins.pay.paydao.PayAlipayDao;
import common.plugins.pay.paydao.PayWexinDao;

import com.quavifen.yalegou.storage.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity {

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
    @BindView(R.id.img_pay)
    ImageView imgPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.img_wx)
    ImageView imgWx;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.et_monery)
    EditText etMonery;

    /**
     * Created in init and used only by the submit branch of onViewClicked, so a submit before init
     * would hit a null presenter.
     */
    private PayPresenter presenter;

    @Override
    public int setLayout() {
        return R.layout.activity_rechange;
    }

    @Override
    public void initBindingView(Object data) {

        // data must be a RequestResult, or the cast throws ClassCastException; result types other
        // than the two payment cases fall through the switch with no action.
        RequestResult result = (RequestResult) data;
        switch (result.getType()) {

            case 支付宝支付:

                // For 支付宝支付 the payload must be a PayAlipayDao, and its getData() string is passed
                // on unchanged as the order information.
                String orderInfo = ((PayAlipayDao) result.getData()).getData();
                GetAlipayParameter.CallBack call = new GetAlipayParameter.CallBack() {
                    @Override
                    public void onSuccess() {
                        // This is the same refresh-and-close step as the 微信支付成功 handler, so user
                        // info is reloaded after either payment route.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新用户信息, null));
                        finish();
                    }

                    @Override
                    public void onError() {

                    }
                };
                // The object is built from this activity, the order string and the callback;
                // nothing else in this method refers to ap.
                GetAlipayParameter ap = new GetAlipayParameter(this, orderInfo, call);

                break;

            case 微信支付:

                Logger.log("微信支付>>>start");
                // For 微信支付 only the parameters are handed on; success is not reported here but
                // through the 微信支付成功 event handled in EventBus(MessageEvent).
                PayWexinDao wexinDao = (PayWexinDao) result.getData();
                GetWeixinParameter parameter = new GetWeixinParameter(this, wexinDao);
                break;

        }

    }

    @Override
    public void init() {

        // Because the subscriber is sticky, a matching event posted with postSticky before this
        // call is still delivered once registration happens.
        EventBus.getDefault().register(this); // 注册EventBus
        tvTitle.setText("充值");

        presenter = new PayPresenter(this, this);

    }

    /**
     * 微信支付完成后执行
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventBus(MessageEvent event) {

        // Only 微信支付成功 is acted on; every other event type reaching this subscriber is ignored.
        switch (event.getType()) {

            case 微信支付成功:
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.刷新用户信息, null));
                finish();
                break;

        }

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity; without it the
        // default bus would keep referencing this instance.
        EventBus.getDefault().unregister(this); // 注销EventBus
    }

    /**
     * Set to 1 by the ll_pay click and 2 by the ll_wx click, then sent as-is to payOrder; because
     * it starts at 1, a submit with no choice made uses the ll_pay option.
     */
    private int payType = 1;

    @OnClick({R.id.ll_back, R.id.ll_pay, R.id.ll_wx, R.id.tv_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:

                finish();

                break;

            case R.id.ll_pay:

                payType = 1;

                // ico_checked5 marks the chosen option and ico_checked1 the other; each branch
                // sets both images, so only one option looks selected.
                imgPay.setImageResource(R.mipmap.ico_checked5);
                imgWx.setImageResource(R.mipmap.ico_checked1);

                break;

            case R.id.ll_wx:

                payType = 2;

                imgPay.setImageResource(R.mipmap.ico_checked1);
                imgWx.setImageResource(R.mipmap.ico_checked5);

                break;

            case R.id.tv_payment:

                // Only emptiness, a parsable number and a positive value are checked. Text that
                // does not parse as a number is rejected with a message.
                String number = etMonery.getEditableText().toString().trim();
                // Checks run in order: empty text, then parsing, then sign. For example, "0"
                // parses to 0.0 and shows 金额不能为0, while "12.5" passes and the trimmed string, not
                // the float, is sent.
                if (number.length() > 0) {

                    float amount;
                    try {
                        amount = Float.parseFloat(number);
                    } catch (NumberFormatException e) {
                        ToastUtil.error(this, "请输入金额").show();
                        // This break leaves the whole switch, so no request is sent for unparsable
                        // text.
                        break;
                    }

                    if (amount > 0) {

                        // Without a token nothing is sent and no message appears; the arguments 1,
                        // null and "" are the same for every top-up.
                        if (!MainActivity.mToken.isEmpty())
                            presenter.payOrder(MainActivity.mToken, 1, payType, number, null, "");

                    } else {
                        ToastUtil.error(this, "金额不能为0").show();
                    }
                } else {
                    ToastUtil.error(this, "请输入金额").show();
                }

                break;
        }
    }
}
