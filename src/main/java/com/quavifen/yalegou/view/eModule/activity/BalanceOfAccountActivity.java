/*
 * Shows the user's account balance and a paged list of balance records, with buttons that lead to
 * the recharge and withdraw screens. init creates the presenter and requests page 1. The adapter's
 * load-more callback raises pageNum and requests the next page. The presenter's answers come back
 * through initBindingView, which fills the two money texts and the list. Requests go out only
 * while MainActivity.mToken is non-empty.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.MybalancelistBean;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.view.eModule.adapter.BalanceOfAccountadapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.List;

public class BalanceOfAccountActivity extends BaseActivity {
    private BalanceOfAccountadapter adapter;
    @BindView(R.id.btn_yecz)
    ImageView btnYecz;
    @BindView(R.id.btn_yetx)
    ImageView btnYetx;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    private UserPresenter presenter;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Starts at 1 and only grows, since each load-more adds one and this file never resets it.
     * After two load-more calls, the next request asks for page 3.
     */
    private int pageNum = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_balance_of_account;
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
        this.tvTitle.setText("我的余额");
        this.presenter = new UserPresenter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.rvMain.setLayoutManager(layoutManager);
        // Requests page 1. The adapter created below starts without data and is filled from
        // initBindingView.
        loadData();
        this.adapter = new BalanceOfAccountadapter(null);
        this.rvMain.setAdapter(this.adapter);
        // Passing rv_main lets the adapter call this listener when the user scrolls to the end of
        // the list.
        this.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                BalanceOfAccountActivity.this.pageNum++;
                BalanceOfAccountActivity.this.loadData();
            }
        }, this.rvMain);
    }

    private void loadData() {
        // While the token is empty, no request is made and the list stays as it was.
        if (!MainActivity.mToken.isEmpty()) {
            this.presenter.loadBalanceList(MainActivity.mToken, this.pageNum);
        }
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        // Only the 列表 result type is handled; every other type is ignored.
        switch (result.getType()) {
            case 列表:
                MybalancelistBean bean = (MybalancelistBean) result.getData();
                List<MybalancelistBean.DataBean> list = bean.getData();
                // A successful result replaces the whole list and sets both money texts from the
                // bean. Otherwise, a non-empty data list is appended and the load-more footer is
                // reset; an empty one tells the adapter that no more pages follow.
                if (result.isSuccess()) {
                    this.tvMoney.setText("" + bean.getUser_money());
                    this.tvMoneyInfo.setText("" + bean.getConfreight());
                    this.adapter.setNewData(list);
                } else if (bean.getData().size() > 0) {
                    this.adapter.addData(bean.getData());
                    this.adapter.loadMoreComplete();
                } else {
                    this.adapter.loadMoreEnd();
                }
                // The item_empty placeholder is set only at page 1. For example, a first request
                // with 0 records shows it, while at pageNum 4 no placeholder is set.
                if (this.pageNum == 1 && (list == null || list.size() == 0)) {
                    View view2 = getLayoutInflater().inflate(R.layout.item_empty, null);
                    TextView emptyText = (TextView) view2.findViewById(R.id.tv_content);
                    this.adapter.setEmptyView(view2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @OnClick({R.id.ll_left, R.id.btn_yecz, R.id.btn_yetx})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_yecz) {
            startActivity(new Intent(this.activity, RechargeActivity.class));
        } else if (id != R.id.btn_yetx) {
            if (id != R.id.ll_left) {
                return;
            }
            finish();
        } else {
            startActivity(new Intent(this.activity, WithdrawActivity.class));
        }
    }
}
