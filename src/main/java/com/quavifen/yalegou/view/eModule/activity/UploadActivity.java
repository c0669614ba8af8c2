/*
 * Lets the user submit a logistics company and tracking number. init reads the "ordersn" extra and
 * asks ShopApiPresenter for the shipping-company list. That list returns through initBindingView
 * and is stored in shippingList. Tapping the company field then lists those names in a dialog and
 * records the chosen id. On submit the tracking number goes out through submitShippingInfo when an
 * order number was passed, and otherwise through submitExpressInfo with the "id" extra; a 列表
 * result closes the screen.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.logistics.OrderOperator;
import com.quavifen.yalegou.operation.resultBean.GetShippingListBean;
import com.quavifen.yalegou.presenter.ShopApiPresenter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import com.quavifen.yalegou.storage.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_shipping_name)
    TextView etShippingName;
    @BindView(R.id.et_invoice_code)
    EditText etInvoiceCode;
    @BindView(R.id.tv_click)
    TextView tvClick;

    private ShopApiPresenter presenter;
    /**
     * Null when the screen is opened without "ordersn", and that null selects the
     * submitExpressInfo path on submit.
     */
    private String orderSn;
    /**
     * Stays null until the list result arrives, so tapping the company field before then does
     * nothing.
     */
    private List<GetShippingListBean.DataBean> shippingList;
    /**
     * Stays 0 until a company is picked in the dialog; submit sends it as text, for example "0" if
     * no choice was made.
     */
    private int shippingId;

    @Override
    public int setLayout() {
        return R.layout.activity_upload_logistics;
    }

    @Override
    public void init() {

        tvTitle.setText("上传单号");

        orderSn = getIntent().getStringExtra("ordersn");

        OrderOperator operator = new OrderOperator(this, this);

        presenter = new ShopApiPresenter(this, this);
        presenter.loadShippingList();
    }

    @Override
    public void initBindingView(Object data) {

        RequestResult result = (RequestResult) data;

        switch (result.getType()) {

            case 提交:
                // For 提交 the payload is cast to GetShippingListBean, and its data list replaces
                // shippingList.
                GetShippingListBean listBean = (GetShippingListBean) result.getData();
                shippingList = listBean.getData();

                break;
            case 列表:

                // A 列表 result closes the screen.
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

    @OnClick({R.id.ll_left, R.id.et_shipping_name, R.id.tv_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.et_shipping_name:

                if (shippingList != null) {
                    List<String> list = new ArrayList<>();
                    for (GetShippingListBean.DataBean bean : shippingList) {
                        list.add(bean.getName());
                    }
                    // names keeps the order of shippingList, so the dialog's which index picks
                    // both the label and the matching id; for example, tapping the third entry
                    // sets shippingList.get(2).getId().
                    final String[] names = list.toArray(new String[0]);

                    new AlertDialog.Builder(UploadActivity.this).setItems(names, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            etShippingName.setText(names[which]);
                            shippingId = shippingList.get(which).getId();
                        }
                    }).create().show();

                }

                break;
            case R.id.tv_click:

                String name = etShippingName.getEditableText().toString().trim();
                String code = etInvoiceCode.getEditableText().toString().trim();

                // The name is checked before the number, so when both are empty only the 请输入物流公司
                // warning appears.
                if (name.length() == 0) {
                    ToastUtil.warning(UploadActivity.this, "请输入物流公司").show();
                } else if (code.length() == 0) {
                    ToastUtil.warning(UploadActivity.this, "请输入物流单号").show();
                } else {
                    // Without a token nothing is sent and no message is shown; when "id" is
                    // absent, getIntExtra falls back to 0.
                    if (!MainActivity.mToken.isEmpty())
                        if (orderSn != null) presenter.submitShippingInfo(MainActivity.mToken, orderSn, String.valueOf(shippingId), code);
                        // An after-sale return comes with its "id" instead of an order number.
                        else presenter.submitExpressInfo(MainActivity.mToken, String.valueOf(getIntent().getIntExtra("id", 0)), String.valueOf(shippingId), code);
                }

                break;
            default:
                break;
        }
    }
}
