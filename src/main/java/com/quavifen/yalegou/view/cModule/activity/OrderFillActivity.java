/*
 * Order-filling screen that sends one shared ParGoodsSubmitBean through ShopApiPresenter and
 * renders what comes back. Replies arrive in initBindingView and are split by request type: page
 * data refreshes prices, address, coupon rows and goods, and a submit reply opens a payment
 * screen. Pickers for invoice, address, coupon and freight coupon are started for result with
 * codes 10002 to 10005, and they write their choice into the same bean. Most pickers then call
 * submitOrder again, so the page data is fetched anew with the changed parameters. The buy button
 * adds the remark and act "submitorder" to the bean before sending.
 */
package com.quavifen.yalegou.view.cModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import com.quavifen.yalegou.operation.parameterBean.ParGoodsSubmitBean;
import com.quavifen.yalegou.operation.resultBean.AddressDetailsBean;
import com.quavifen.yalegou.operation.resultBean.GoodsSubmitPageBean;
import com.quavifen.yalegou.operation.resultBean.GoodsSubmitSucceedBean;
import com.quavifen.yalegou.view.cModule.adapter.OrderFillAdapter;
import com.quavifen.yalegou.view.eModule.activity.MyAddressActivity;

import common.base.activity.BaseActivity;
import common.base.dialog.AgreementDialog;
import common.base.request.event.RequestResult;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Fields below hold the state shared between the request callbacks, the click handler and the
 * result handlers.
 */
public class OrderFillActivity extends BaseActivity {


    private LoadingDialog loadingDialog;//加载提示框
    /**
     * Last page data from the server; it stays null until the first page-data reply, which is why
     * the coupon and freight clicks check it.
     */
    private GoodsSubmitPageBean.DataBean pageData;
    private GoodsSubmitSucceedBean.DataBean submitData;
    private ShopApiPresenter submitPresenter;
    /**
     * A single parameter object is reused by every request, so values set once persist and each
     * later submitOrder sends all earlier choices again.
     */
    private ParGoodsSubmitBean submitBean;
    private OrderFillAdapter orderAdapter;
    /**
     * couponId and freightCouponId are passed to the picker as the current selection: 0 means
     * never set and -1 means the user chose none.
     */
    private int couponId,freightCouponId,addressId;//优惠券id,配送券id,收货地址id
    /**
     * Only isRegcert has an explicit initializer; the other three default to 0, and action and
     * typeId are then read from the launching Intent.
     */
    private int typeId,action,invoiceType,isRegcert = 0;//购买类型,下单方式,是否开发票,是否使用提货证 0 否 1 是
    /**
     * Cleared just before the agreement dialog appears, so the dialog shows at most once per
     * screen instance.
     */
    private boolean showAgreement = true;//提货卡协议
    /**
     * Empty means the coupon label was never set, which lets showOrderInfo apply the default
     * coupon on the first load only and keep the user's choice on later refreshes.
     */
    private String preferentialText ="";//显示的优惠券

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_order_fill;
    }

    @Override
    public void init() {
        tvTitle.setText("填写订单");
        loadingDialog=new LoadingDialog(this, LoadingStyle.覆盖显示,false);
        submitPresenter=new ShopApiPresenter(this,this);
        submitBean=new ParGoodsSubmitBean();
        action=getIntent().getIntExtra("action",0);
        typeId=getIntent().getIntExtra("typeid",0);
        // Action 2 carries goods id, quantities and item ids in the Intent; any other action
        // leaves those bean fields unset.
        if (action==2){//立即购买
            int goods_id=getIntent().getIntExtra("goods_id",0);
            ArrayList<String> goods_num=getIntent().getStringArrayListExtra("goods_num");
            ArrayList<String> item_id=getIntent().getStringArrayListExtra("item_id");
            submitBean.setGoods_id(goods_id);
            submitBean.setGoods_num(goods_num);
            submitBean.setItem_id(item_id);
        }
        // Sends the first request; its reply is routed to initBindingView by request type.
        submitOrder();
        rvGoods.setLayoutManager(new LinearLayoutManager(activity));
        rvGoods.setHasFixedSize(true);
        // The adapter starts with no data and is filled later through setNewData in showOrderInfo.
        orderAdapter=new OrderFillAdapter(null);
        rvGoods.setAdapter(orderAdapter);
        // Both values are 0 at this point, since isRegcert is initialized to 0 and invoiceType is
        // still at its default.
        submitBean.setIs_regcert(0);
        submitBean.setIs_invoice(invoiceType);
    }

    @Override
    public void initBindingView(Object o) {
        // The cast assumes every result handed to this method is a RequestResult.
        RequestResult requestResult= (RequestResult) o;
        switch (requestResult.getType()){
            case 加载基础数据:
                pageData=((GoodsSubmitPageBean)requestResult.getData()).getData();
                showOrderInfo();
                break;
            case 提交:
                submitData=((GoodsSubmitSucceedBean)requestResult.getData()).getData();

                if (submitData!=null){
                    // A total equal to the exact string "0.00" skips payment and opens
                    // PaySuccessActivity; any other amount, e.g. "12.50", opens PayActivity, and
                    // both get type 1, the order number and the amount.
                    if (submitData.getOrder_amount().equals("0.00")){
                        Intent intent=new Intent(activity,PaySuccessActivity.class);
                        intent.putExtra("money",submitData.getOrder_amount());
                        intent.putExtra("order_sn",submitData.getOrder_sn());
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }else {
                        Intent intent=new Intent(activity, PayActivity.class);
                        intent.putExtra("type",1);
                        intent.putExtra("order_sn",submitData.getOrder_sn());
                        intent.putExtra("money",submitData.getOrder_amount());
                        startActivity(intent);
                    }
                }
                // The screen closes after any submit reply, even when submitData is null and no
                // payment screen was started.
                finish();
                break;
        }
    }

    /**
     * desc 获取提交数据
     */
    private void submitOrder(){
        // Nothing is sent when the token is empty, so no reply follows and the labels keep their
        // layout defaults.
        if (!MainActivity.mToken.isEmpty()){
            submitBean.setToken(MainActivity.mToken);
            // action, typeid and is_regcert are copied from the fields on every call, so the bean
            // matches those fields whenever a request goes out.
            submitBean.setAction(action);
            submitBean.setTypeid(typeId);
            submitBean.setIs_regcert(isRegcert);
            submitPresenter.submitGoodsOrder(submitBean);
        }
    }
    /**
     * desc 显示订单信息
     */
    private void showOrderInfo(){
        // Each page-data reply overwrites addressId and the bean's address with the address
        // returned by the server.
        addressId=pageData.getAddress().getAddress_id();
        submitBean.setAddressid(addressId);
        tvRealPrice.setText(pageData.getPricearr().getOrder_amount());//实付
        tvLinkInfo.setText(pageData.getAddress().getConsignee()+"     "+pageData.getAddress().getMobile());//姓名 电话
        tvAddress.setText(pageData.getAddress().getAddress());//地址
        tvGrossPrice.setText("¥"+pageData.getPricearr().getGoods_price());//商品总价
        tvExpressPrice.setText("+¥"+pageData.getPricearr().getNewsp_price());//运费金额
        tvPreferentialPrice.setText("-¥"+pageData.getPricearr().getCoupon_price());//优惠券金额
        tvIntegralPrice.setText("-¥"+pageData.getPricearr().getIntegral_money());//积分抵扣金额
        tvMerchantPrice.setText("-¥"+pageData.getPricearr().getOrder_prom_amount());//商家优惠价
        // The pickup-card line shows only when dissp_price is non-empty and parses above zero:
        // "5.00" shows "-¥5.00", while "0.00" or "" hides it, and a non-numeric string makes
        // parseFloat throw.
        if (pageData.getPricearr().getDissp_price().length()>0){
            if (Float.parseFloat(pageData.getPricearr().getDissp_price())>0){
                tvDisspPrice.setText("-¥"+pageData.getPricearr().getDissp_price());//提货卡抵扣
                llDisspPrice.setVisibility(View.VISIBLE);
            }else {
                llDisspPrice.setVisibility(View.GONE);
            }
        }else {
            llDisspPrice.setVisibility(View.GONE);
        }
        if (pageData.getActivity() != null && !pageData.getActivity().isEmpty()) {
            tvGive.setText(pageData.getActivity());//活动文字显示
            llGive.setVisibility(View.VISIBLE);
        } else {
            llGive.setVisibility(View.GONE);
        }
        // A positive now_shipping shows the fee and enables the freight row only if freight
        // coupons exist; zero shows 包邮 and disables the row. An empty string makes Double.valueOf
        // throw.
        if (Double.valueOf(pageData.getPricearr().getNow_shipping())>0){
            tvFreight.setText("¥"+pageData.getPricearr().getNow_shipping());//运费价格
            ivFreight.setVisibility(View.VISIBLE);
            if (pageData.getFreightcount()>0){
                llFreight.setEnabled(true);
                tvFreightLeft.setVisibility(View.VISIBLE);//显示张数文字
                tvFreightLeft.setText(pageData.getFreightcount()+"张可用券");//张数文字
            }else {
                llFreight.setEnabled(false);
                tvFreightLeft.setVisibility(View.GONE);//不显示
            }
        }else {
            llFreight.setEnabled(false);
            tvFreightLeft.setVisibility(View.GONE);//不显示
            tvFreight.setText("包邮");//运费价格
            ivFreight.setVisibility(View.GONE);
        }
        // With coupons available, the first load selects maxcouponid and shows its amount, so
        // maxmoney "10" gives "-¥10". Later loads keep the label and the bean's coupon, because
        // preferentialText is no longer empty.
        if (pageData.getCouponlistnum()>0){
            llPreferential.setEnabled(true);
            tvCouponLeft.setVisibility(View.VISIBLE);//显示张数文字
            tvCouponLeft.setText(pageData.getCouponlistnum()+"张可用券");//张数文字
            if (preferentialText.isEmpty()){//还未设定优惠券的显示文字
                if (pageData.getMaxcouponid()>0){
                    submitBean.setCoupon_id(pageData.getMaxcouponid());
                    couponId=pageData.getMaxcouponid();
                    preferentialText="-¥"+pageData.getMaxmoney();
                    tvPreferential.setText(preferentialText);
                }else {
                    submitBean.setCoupon_id(0);
                    preferentialText="选择优惠券";
                    tvPreferential.setText(preferentialText);
                }
            }
        }else {
            // With no coupons the row is disabled, but couponId and the bean's coupon id keep
            // whatever they held before.
            tvCouponLeft.setVisibility(View.GONE);//不显示张数文字
            tvPreferential.setText("无可用优惠券");
            llPreferential.setEnabled(false);
        }

        // A null goods list leaves the adapter's previous items in place.
        if (pageData.getGoodslist()!=null){
            orderAdapter.setNewData(pageData.getGoodslist());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker changes nothing.
        switch (resultCode){
            case RESULT_OK:
                switch (requestCode){
                    case 10002://选择发票
                        // Invoice 1 or 2 both map to is_invoice 1 and 0 maps to 0, which leaves
                        // the label empty; unlike the other pickers, this choice sends no new
                        // request.
                        int invoice=data.getIntExtra("invoice_type",0);
                        //0 不用发票 1 普通发票 2 增值税发票
                        invoiceType=invoice!=0?1:0;
                        String unit="";
                        switch (invoice){
                            case 1:
                                unit="普通发票";
                                break;
                            case 2:
                                unit="增值税发票";
                                break;
                        }
                        tvInvoiceInfo.setText(unit);
                        submitBean.setIs_invoice(invoiceType);
                        break;
                    case 10003://选择地址
                        // The chosen address updates the labels and the bean, then the page data
                        // is requested again; the street is shown here, while showOrderInfo shows
                        // the address field.
                        AddressDetailsBean.DataBean addressData=(AddressDetailsBean.DataBean)data.getSerializableExtra("dataAddress");
                        addressId=addressData.getAddress_id();
                        tvLinkInfo.setText(addressData.getConsignee()+"     "+addressData.getMobile());
                        tvAddress.setText(addressData.getStreet());
                        submitBean.setAddressid(addressId);
                        submitOrder();
                        break;
                    case 10004://选择优惠券
                        // Type 1 means a coupon was picked; any other value is treated as not
                        // using one and is stored as -1 both locally and in the bean.
                        int cFlag=data.getIntExtra("type",0);
                        if (cFlag==1){
                            GoodsSubmitPageBean.DataBean.CouponlistBean couponlistBean=(GoodsSubmitPageBean.DataBean.CouponlistBean)data.getSerializableExtra("dataCoupon");
                            couponId=couponlistBean.getId();
                             preferentialText="-¥"+couponlistBean.getMoney();
                            tvPreferential.setText(preferentialText);
                            submitBean.setCoupon_id(couponId);
                            submitOrder();
                        }else {//不使用优惠券
                            preferentialText="不使用优惠券";
                            tvPreferential.setText(preferentialText);
                            couponId=-1;
                            submitBean.setCoupon_id(-1);
                            submitOrder();
                        }

                        break;
                    case 10005://配送券选择
                        // The freight label is not set here; it changes only when the re-requested
                        // page data passes through showOrderInfo.
                        int fFlag=data.getIntExtra("type",0);
                        if (fFlag==1){
                            GoodsSubmitPageBean.DataBean.CouponlistBean couponlistBean=(GoodsSubmitPageBean.DataBean.CouponlistBean)data.getSerializableExtra("dataCoupon");
                            freightCouponId=couponlistBean.getId();
                            submitBean.setFreight_id(freightCouponId);
                            submitOrder();
                        }else {//不使用配送券
                            freightCouponId=-1;
                            submitBean.setFreight_id(-1);
                            submitOrder();
                        }

                        break;
                }
                break;
        }
    }

    @Override
    public void initLoadStart() {
        // Shown and dismissed by the base request lifecycle around each presenter call.
        loadingDialog.show();
    }

    @Override
    public void initLoadEnd() {
        loadingDialog.dismiss();
    }

    @OnClick({R.id.ll_back, R.id.tv_buy,R.id.ll_preferential,R.id.ll_invoice,R.id.ll_address,
    R.id.btn_1,R.id.btn_2,R.id.ll_freight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back://返回
                finish();
                break;
            // btn_1 and btn_2 work as a radio pair: each checks its own box, unchecks the other
            // and sets is_regcert, and nothing is sent until buy is tapped.
            case R.id.btn_1://0 不使用提货证
                cb1.setChecked(true);
                cb2.setChecked(false);
                isRegcert = 0;
                submitBean.setIs_regcert(0);
                break;
            case R.id.btn_2://1:使用提货证
                cb1.setChecked(false);
                cb2.setChecked(true);
                isRegcert = 1;
                submitBean.setIs_regcert(1);
                break;
            case R.id.ll_preferential://选择优惠券
                // The coupon list and the current id are handed to CouponActivity, and the result
                // comes back under code 10004.
                if (pageData!=null){
                    Intent intent=new Intent(getApplicationContext(),CouponActivity.class);
                    intent.putExtra("type",1);//优惠券使用
                    intent.putExtra("bean",(Serializable)pageData.getCouponlist());
                    intent.putExtra("coupon_id",couponId);
                    startActivityForResult(intent,10004);
                }
                break;
            case R.id.ll_freight://配送券
                // Same picker as for coupons but with type 2, the freight list and code 10005.
                if (pageData!=null){
                    Intent intent=new Intent(getApplicationContext(),CouponActivity.class);
                    intent.putExtra("type",2);//配送券使用
                    intent.putExtra("bean",(Serializable)pageData.getFreightlist());
                    intent.putExtra("coupon_id",freightCouponId);
                    startActivityForResult(intent,10005);
                }
                break;
            case R.id.ll_invoice://发票
                Intent intentInvoice =new Intent(getApplicationContext(),InvoiceActivity.class);
                startActivityForResult(intentInvoice,10002);
                break;
            case R.id.ll_address://地址
                Intent intentAddress=new Intent(getApplicationContext(),MyAddressActivity.class);
                intentAddress.putExtra("type",1);
                startActivityForResult(intentAddress,10003);
                break;
            case R.id.tv_buy://购买
                // The first buy tap without certificate use shows the agreement dialog instead of
                // submitting; the flag is cleared first, so the next tap submits, and choosing
                // btn_2 skips the dialog entirely.
                if (showAgreement && isRegcert != 1) {
                    showAgreement = false;
                    final AgreementDialog agreementDialog = new AgreementDialog(activity);
                    agreementDialog.setOnConfirmListener(new AgreementDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            agreementDialog.dismiss();
                        }
                    });
                    agreementDialog.show();
                    return;
                }
                // The trimmed remark and act "submitorder" are set on the shared bean, and act
                // stays on it for any request sent afterwards.
                String inputStr=etRemark.getEditableText().toString().trim();
                submitBean.setUser_note(inputStr);
                submitBean.setAct("submitorder");
                submitOrder();
                break;
        }
    }


    /**
     * Views below are injected by ButterKnife.bind in onCreate from ids in activity_order_fill.
     */
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.tv_link_info)
    TextView tvLinkInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.rv_Goods)
    RecyclerView rvGoods;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_give)
    TextView tvGive;
    @BindView(R.id.ll_give)
    LinearLayout llGive;
    @BindView(R.id.tv_gross_price)
    TextView tvGrossPrice;
    @BindView(R.id.tv_express_price)
    TextView tvExpressPrice;
    @BindView(R.id.tv_preferential)
    TextView tvPreferential;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_preferential_price)
    TextView tvPreferentialPrice;
    @BindView(R.id.ll_preferential)
    LinearLayout llPreferential;
    @BindView(R.id.iv_freight)
    ImageView ivFreight;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_freight_left)
    TextView tvFreightLeft;
    @BindView(R.id.ll_freight)
    LinearLayout llFreight;
    @BindView(R.id.tv_dissp_price)
    TextView tvDisspPrice;
    @BindView(R.id.ll_dissp_price)
    LinearLayout llDisspPrice;
    @BindView(R.id.tv_invoice_info)
    TextView tvInvoiceInfo;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.tv_integral_price)
    TextView tvIntegralPrice;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.tv_coupon_left)
    TextView tvCouponLeft;
    @BindView(R.id.ll_certificate)
    LinearLayout llCertificate;
    @BindView(R.id.btn_1)
    LinearLayout btn1;
    @BindView(R.id.btn_2)
    LinearLayout btn2;
    @BindView(R.id.cb_1)
    CheckBox cb1;
    @BindView(R.id.cb_2)
    CheckBox cb2;
    @BindView(R.id.tv_merchant_price)
    TextView tvMerchantPrice;
}
