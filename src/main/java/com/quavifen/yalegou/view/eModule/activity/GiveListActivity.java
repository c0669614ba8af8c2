/*
 * Lists the gift items attached to one order. init reads order_sn, asks ShopApiPresenter for the
 * gifts when MainActivity.mToken is non-empty, and attaches an initially empty GiftGoodsAdapter to
 * the list. The 列表 result either fills the adapter or, when the data is null or empty, installs
 * the item_empty layout as the adapter's empty view. Tapping ll_left closes the screen.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetOrderGiftBean;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.view.eModule.adapter.GiftGoodsAdapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

/**
 * 满额赠品列表
 */

public class GiveListActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    private String orderSn;
    private ShopApiPresenter presenter;
    private GiftGoodsAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_give_list;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void init() {
        tvTitle.setText("满额赠品");

        // Without the order_sn extra this is null, and it is still passed to the gift request.
        orderSn = getIntent().getStringExtra("order_sn");

        presenter = new ShopApiPresenter(this, this);
        if (!MainActivity.mToken.isEmpty()) {
            presenter.loadOrderGifts(MainActivity.mToken, orderSn);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvMain.setLayoutManager(layoutManager);
        // Created with null data, so the list stays blank until the result arrives.
        adapter = new GiftGoodsAdapter(null);
        rvMain.setAdapter(adapter);

    }

    @Override
    public void initBindingView(Object model) {
        RequestResult result = (RequestResult) model;
        switch (result.getType()) {
            case 列表:
                GetOrderGiftBean bean = (GetOrderGiftBean) result.getData();
                // Null and size zero are handled the same way; setNewData runs only when there is
                // at least one gift.
                if ((bean.getData() == null) || (bean.getData().size() <= 0)) {

                    // Inflated without a parent, so the layout params of the item_empty root are
                    // not applied.
                    View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
                    TextView tvContent = (TextView) emptyView.findViewById(R.id.tv_content);
                    adapter.setEmptyView(emptyView);

                } else {

                    adapter.setNewData(bean.getData());
                }

                break;
        }

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        finish();
    }
}
