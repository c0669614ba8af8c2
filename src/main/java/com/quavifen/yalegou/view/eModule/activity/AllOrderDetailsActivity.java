/*
 * Shows one order fetched by its number through ShopApiPresenter. The 加载基础数据 result is kept in
 * order and fills the header text views and the goods adapter; the child-click handler later reads
 * that same order to build an after-sale request for the tapped line. The gift link opens
 * GiveListActivity with the same order number.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetOrderDetailBean;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.view.eModule.adapter.AllOrderDetailsAdapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

/**
 * One order ("order_sn"): status, consignee and address, its goods lines (each may open an
 * after-sale request), number, time and total, and its gift record.
 */
public class AllOrderDetailsActivity extends BaseActivity {

    /**
     * Taken from the intent; used for the load, the shown number and the gift list.
     */
    private String orderSn;
    /**
     * Null until the detail result arrives; the goods click handler reads it.
     */
    private GetOrderDetailBean.DataBean order;
    private AllOrderDetailsAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_all_order_details;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        orderSn = getIntent().getStringExtra("order_sn");
        findViewById(R.id.tv_gift).setOnClickListener(v ->
                startActivity(new Intent(activity, GiveListActivity.class).putExtra("order_sn", orderSn)));
        RecyclerView rvGoods = findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the goods list does not scroll on its own inside its parent.
        rvGoods.setNestedScrollingEnabled(false);
        adapter = new AllOrderDetailsAdapter(null);
        // tv_click is the after-sale button of a line; typeid is the order status minus one, as
        // in the order list.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            Intent intent = new Intent(activity, ApplyAfterSaleActivity.class);
            // position indexes the same goods list handed to the adapter, so it picks the tapped
            // line's rec_id.
            intent.putExtra("rec_id", order.getGoodslist().get(position).getRec_id());
            // Status 3 gives typeid 2; a status of 0 or 1 gives 0, since max keeps it from going
            // negative.
            intent.putExtra("typeid", Math.max(order.getOrderstatus() - 1, 0));
            startActivity(intent);
        });
        rvGoods.setAdapter(adapter);
        new ShopApiPresenter(this, this).loadOrderDetail(MainActivity.mToken, orderSn);
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 加载基础数据:
                order = ((GetOrderDetailBean) result.getData()).getData();
                ((TextView) findViewById(R.id.tv_status)).setText(order.getStatusdesc());
                ((TextView) findViewById(R.id.tv_consignee)).setText(order.getConsignee() + "     " + order.getMobile());
                ((TextView) findViewById(R.id.tv_address)).setText(order.getAddress());
                ((TextView) findViewById(R.id.tv_order_sn)).setText("订单编号：" + orderSn);
                ((TextView) findViewById(R.id.tv_time)).setText("下单时间：" + order.getAdd_time());
                ((TextView) findViewById(R.id.tv_total)).setText(order.getTotalnumstr());
                // The goods list replaces any earlier rows, and its positions are what the click
                // handler relies on.
                adapter.setNewData(order.getGoodslist());
                break;
        }
    }

    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }
}
