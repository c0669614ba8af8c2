/*
 * Shows the screen after a payment. init reads money, order_sn and type from the launching Intent
 * and uses type to choose the texts and where tv_click leads. Types 0 and 2 offer a way back to
 * the home screen and hide the order number. Types 1, 3 and 5 show the order number and offer
 * order details. Type 3 shows the amount as points rather than as a currency price.
 */
package com.quavifen.yalegou.view.cModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.view.eModule.activity.AllOrderDetailsActivity;
import com.quavifen.yalegou.view.eModule.activity.MaintainDetailActivity;

import common.base.activity.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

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
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_click)
    TextView tvClick;

    private String money;
    private String orderSn;
    /**
     * Defaults to 0 when the Intent has no "type" extra, so a missing type is handled like type 0.
     */
    private int type;

    @Override
    public int setLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void init() {
        tvTitle.setText("支付成功");
        money=getIntent().getStringExtra("money");
        orderSn=getIntent().getStringExtra("order_sn");
        type=getIntent().getIntExtra("type",0);

        // For a type outside 0, 1, 2, 3 and 5 (for example 4), neither branch runs, and tvClick
        // and tvOrder keep their layout values.
        if(type==0||type==2){
           tvClick.setText("返回首页");
           tvOrder.setVisibility(View.GONE);
        }else if(type==1||type==3||type==5){
            tvOrder.setText("订单编号："+orderSn);
            tvClick.setText("订单详情");
        }

        // Example: type 3 with money "120" shows "120积分" in color_change. Type 1 with money "9.90"
        // shows "¥9.90".
        if(type==3){
            tvPrice.setText(money+"积分");
            tvPrice.setTextColor(getResources().getColor(R.color.color_change));
        }else {
            tvPrice.setText("¥"+money);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and routes clicks on ll_back and tv_click to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void initBindingView(Object viewBinding) {

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick({R.id.ll_back, R.id.tv_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Closes only this screen and returns to whatever started it.
                finish();
                break;
            case R.id.tv_click:
              // Type 0 or 2 opens MainActivity with isHome true. Type 5 opens
              // MaintainDetailActivity under the key "ordersn". Every other type, including 4,
              // opens AllOrderDetailsActivity under the key "order_sn".
              if(type==0||type==2){
                  Intent intent=new Intent(activity, MainActivity.class);
                  intent.putExtra("isHome",true);
                  startActivity(intent);
              }else if(type==5){
                  Intent intent=new Intent(activity, MaintainDetailActivity.class);
                  intent.putExtra("ordersn",orderSn);
                  startActivity(intent);
              }else {
                  Intent intent=new Intent(activity, AllOrderDetailsActivity.class);
                  intent.putExtra("order_sn",orderSn);
                  startActivity(intent);
              }
                break;
        }
    }
}
