/*
 * Shows the goods of an order that can go into an after-sale request, and opens
 * ApplyAfterSaleActivity for the item the user picks. init reads a type id and two parcelable
 * goods lists from the starting intent, then fills rv_main with one of two adapters. Both adapters
 * route taps on an item's tv_click to the same launch code, which passes that item's rec_id and
 * the type id on. The screen sends no requests, so its loading and binding callbacks do nothing.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetOrderDetailBean;
import com.quavifen.yalegou.operation.resultBean.OrderListBean;
import com.quavifen.yalegou.view.eModule.adapter.OrderApplySaleAdapter;
import com.quavifen.yalegou.view.eModule.adapter.OrderDetailGoodsAdapter;

import common.base.activity.BaseActivity;

import java.util.ArrayList;

public class ApplyAfterSaleListActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Copied from the "typeid" extra in init, or 0 when the extra is absent, and forwarded
     * unchanged to every ApplyAfterSaleActivity this screen launches.
     */
    private int typeId;

    @Override
    public int setLayout() {
        return R.layout.activity_after_sale_list;
    }

    @Override
    public void initBindingView(Object object) {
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

    @Override
    public void init() {
        this.tvTitle.setText("申请售后");
        Intent intent = getIntent();
        this.typeId = getIntent().getIntExtra("typeid", 0);
        // "list" takes priority whenever it is present and has at least one item; "lists" is used
        // only as the fallback.
        final ArrayList<OrderListBean.DataBean.GoodslistBean> dataBeans = intent.getParcelableArrayListExtra("list");
        final ArrayList<OrderListBean.DataBean.GoodslistBean> beans = intent.getParcelableArrayListExtra("lists");
        this.rvMain.setLayoutManager(new LinearLayoutManager(this));
        this.rvMain.setHasFixedSize(true);
        this.rvMain.setNestedScrollingEnabled(true);
        // Example: an intent whose "list" holds 3 goods shows them in OrderApplySaleAdapter and
        // ignores "lists". An intent whose "list" is empty or missing falls through to
        // OrderDetailGoodsAdapter with "lists", which may itself be null.
        if (dataBeans != null && dataBeans.size() > 0) {
            final OrderApplySaleAdapter adapter = new OrderApplySaleAdapter(dataBeans);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter helper, View view, int position) {
                    if (view.getId() == R.id.tv_click) {
                        Intent intent2 = new Intent(ApplyAfterSaleListActivity.this.getApplicationContext(), ApplyAfterSaleActivity.class);
                        // The item comes from the adapter's data at the tapped position, so
                        // tapping tv_click in the third row sends that row's rec_id. The cast
                        // requires every adapter item to be a GoodslistBean.
                        intent2.putExtra("rec_id", ((OrderListBean.DataBean.GoodslistBean) adapter.getData().get(position)).getRec_id());
                        intent2.putExtra("typeid", ApplyAfterSaleListActivity.this.typeId);
                        ApplyAfterSaleListActivity.this.startActivity(intent2);
                    }
                }
            });
            this.rvMain.setAdapter(adapter);
            // Returning here keeps the fallback adapter from replacing the one just set.
            return;
        }
        final OrderDetailGoodsAdapter goodsAdapter = new OrderDetailGoodsAdapter(beans);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter helper, View view, int position) {
                if (view.getId() == R.id.tv_click) {
                    Intent intent2 = new Intent(ApplyAfterSaleListActivity.this.getApplicationContext(), ApplyAfterSaleActivity.class);
                    intent2.putExtra("rec_id", ((OrderListBean.DataBean.GoodslistBean) goodsAdapter.getData().get(position)).getRec_id());
                    intent2.putExtra("typeid", ApplyAfterSaleListActivity.this.typeId);
                    ApplyAfterSaleListActivity.this.startActivity(intent2);
                }
            }
        });
        this.rvMain.setAdapter(goodsAdapter);
    }

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.ll_left) {
            return;
        }
        finish();
    }
}
