/*
 * Shows recommended goods in a two-column grid, loaded page by page through LearningPresenter.
 * page starts at 1 and is requested in init; each load-more request bumps it first, and
 * initBindingView replaces, appends to or ends the list from each 列表 result. Tapping a card opens
 * its goods detail page with the card's goods_id.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.LikegoodsBean;
import com.quavifen.yalegou.presenter.LearningPresenter;
import com.quavifen.yalegou.view.aModule.adapter.LikeGoodsAdapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.List;

/**
 * The home module of type 1. Nothing says more than its name, so it is the plainest goods page the
 * home modules lead to: the recommended goods, paged, each opening its detail page.
 */
public class LeleActivity extends BaseActivity {

    private LearningPresenter presenter;
    private LikeGoodsAdapter adapter;
    /**
     * The page last requested; it only grows, by one per load-more.
     */
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_lele;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("猜你喜欢");
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        presenter = new LearningPresenter(this, this);
        RecyclerView rvMain = findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts with no data; rows arrive through initBindingView.
        adapter = new LikeGoodsAdapter(null);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            int goodsId = adapter.getData().get(position).getGoods_id();
            // A card whose goods_id is 0 ignores the tap.
            if (goodsId != 0) startActivity(new Intent(activity, CommodityDetailsActivity.class).putExtra("id", goodsId));
        });
        // ++page is evaluated before the call, so after page 1 the first load-more asks for page
        // 2, the next for page 3.
        adapter.setOnLoadMoreListener(() -> presenter.loadLikeGoods(++page), rvMain);
        rvMain.setAdapter(adapter);
        presenter.loadLikeGoods(page);
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 列表:
                List<LikegoodsBean.Likegoods> list = ((LikegoodsBean) result.getData()).getData();
                // A result marked successful replaces the whole grid; otherwise a non-empty list
                // is appended and the load-more spinner released, and an empty one marks the end
                // so no further page is asked for.
                if (result.isSuccess()) {
                    adapter.setNewData(list);
                } else if (list.size() > 0) {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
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
