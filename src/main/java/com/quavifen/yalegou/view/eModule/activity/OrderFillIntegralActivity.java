/*
 * Collects an integral-exchange order for one item and submits it. init reads goods_id from the
 * launching intent and asks ShopApiPresenter for the item's details. The 加载基础数据 result fills in
 * the address, the goods list and the total integral, and keeps the data in integralData. Tapping
 * buy submits a direct purchase through the same presenter, and its 提交 result opens
 * PaySuccessActivity and closes this screen. The address row starts MyAddressActivity for a
 * result, and onActivityResult swaps in the picked address.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.AddressDetailsBean;
import com.quavifen.yalegou.operation.resultBean.GoodsSubmitSucceedBean;
import com.quavifen.yalegou.operation.resultBean.IntegralBean;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.view.aModule.adapter.OrderGoodsAdapter;
import com.quavifen.yalegou.view.cModule.activity.PaySuccessActivity;

import common.base.activity.BaseActivity;
import common.base.dialog.AgreementDialog;
import common.base.request.event.RequestResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单填写-积分
 */
public class OrderFillIntegralActivity extends BaseActivity {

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
    @BindView(R.id.tv_link_info)
    TextView tvLinkInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.rv_Goods)
    RecyclerView rvGoods;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    /**
     * Read from the goods_id intent extra, defaulting to 0 when it is absent, and sent with both
     * the detail request and the submission.
     */
    private int goodsId;
    private ShopApiPresenter presenter;
    /**
     * Starts at 0 and is set either from the default address in the detail response or from a
     * picked address; submission sends whatever value it holds at that moment.
     */
    private int addressId;
    private int goodsType = 0;
    /**
     * Null until the detail response arrives, so tapping buy before then does nothing.
     */
    private IntegralBean.DataBean integralData;
    private OrderGoodsAdapter goodsAdapter;
    private ArrayList<String> selectedItemIds;
    private ArrayList<String> selectedItemNames;
    private boolean mainGoodsDialogShown = true;//主商品提示弹窗是否展示：默认true

    @Override
    public void init() {
        goodsId = getIntent().getIntExtra("goods_id", 0);
        tvTitle.setText("填写订单");
        presenter = new ShopApiPresenter(this, this);
        presenter.loadIntegralGoods(goodsId, null, null);//获取积分兑换商城详情
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_buy, R.id.ll_address, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                if (integralData != null) {
                    // For a main item (is_maingoods == 1) the first tap only shows the prompt and
                    // returns; the second tap finds the flag false, skips this block and submits.
                    if (mainGoodsDialogShown) {
                        //购买主商品提示
                        if (integralData.getIs_maingoods() == 1) {
                            mainGoodsDialogShown = false;//设置提示弹窗只展示一次
                            final AgreementDialog dialog = new AgreementDialog(activity);
                            dialog.setOnConfirmListener(new AgreementDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                            return;
                        }
                    }
                    //购买主商品提示后 才可提交订单
                    String buyerMsg = etRemark.getText().toString().trim();
                    if (integralData.getIs_maingoods() != 1) {
                        goodsType = 0;
                    }
                    presenter.submitDirectPurchase(goodsId, selectedItemIds, selectedItemNames, addressId, buyerMsg, goodsType);
                }
                break;
            case R.id.ll_address:
                Intent intentAddress = new Intent(getApplicationContext(), MyAddressActivity.class);
                intentAddress.putExtra("type", 1);
                // onActivityResult matches request code 10003 to read the chosen address back.
                startActivityForResult(intentAddress, 10003);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }


    @Override
    public void initBindingView(Object viewO) {
        final RequestResult requestResult = (RequestResult) viewO;
        switch (requestResult.getType()) {
            case 加载基础数据:
                integralData = ((IntegralBean) requestResult.getData()).getData();
                AddressDetailsBean.DataBean addressBean = integralData.getAddress();
                List<IntegralBean.DataBean.GoodslistBean> goodslist = integralData.getGoods();
                //收货地址
                if (addressBean != null) {
                    addressId = addressBean.getAddress_id();
                    tvLinkInfo.setText(addressBean.getConsignee() + "     " + addressBean.getMobile());
                    tvAddress.setText(addressBean.getAddress());
                }
                //商品列表
                if (goodsAdapter == null) {
                    rvGoods.setLayoutManager(new LinearLayoutManager(activity));
                    rvGoods.setHasFixedSize(true);
                    goodsAdapter = new OrderGoodsAdapter(goodslist);
                    rvGoods.setAdapter(goodsAdapter);
                } else {
                    goodsAdapter.setNewData(goodslist);
                }
                //积分
                tvRealPrice.setText(String.format("%s", integralData.getTotal_integral()));
                break;
            case 提交:
                final GoodsSubmitSucceedBean.DataBean orderBean = ((GoodsSubmitSucceedBean) requestResult.getData()).getData();
                // The success screen opens only when order data came back, but this screen closes
                // after every submit result.
                if (orderBean != null) {
                    final Intent intent = new Intent(activity, PaySuccessActivity.class);
                    intent.putExtra("money", orderBean.getOrder_amount());
                    intent.putExtra("order_sn", orderBean.getOrder_sn());
                    intent.putExtra("type", 3);
                    startActivity(intent);
                }
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is read, so backing out of the address picker leaves the current
        // address unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10003:
                    // The picker returns the address as a Serializable extra under dataAddress;
                    // its street field is what tvAddress shows here.
                    AddressDetailsBean.DataBean dataAddress = (AddressDetailsBean.DataBean) data.getSerializableExtra("dataAddress");
                    addressId = dataAddress.getAddress_id();
                    tvLinkInfo.setText(dataAddress.getConsignee() + "     " + dataAddress.getMobile());
                    tvAddress.setText(dataAddress.getStreet());
                    break;
            }
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_order_fill_integral;
    }
}
