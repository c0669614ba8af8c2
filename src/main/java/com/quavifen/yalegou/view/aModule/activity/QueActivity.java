/*
 * Shows questions and answers in one of two modes, chosen by the int extra stored in askType. With
 * askType 0 it shows a paged question list through AskListAdapter, with pull-to-refresh and
 * load-more, and tapping a question's title opens the goods detail page. Any other value shows one
 * question record through AskGoodsAdapter and leaves the ask button visible. loadData picks the
 * ApiRequester call from askType and pageIndex, and the results come back into initBindingView
 * keyed by result type. Coming back from the ask screen resets the list to page 1 and reloads it.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.AskBean;
import com.quavifen.yalegou.operation.resultBean.AskBean1;
import com.quavifen.yalegou.operation.resultBean.AsklistBean;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.view.aModule.adapter.AskGoodsAdapter;
import com.quavifen.yalegou.view.aModule.adapter.AskListAdapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.ArrayList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.List;

public class QueActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.btn_wen)
    TextView btnWen;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    private ApiRequester dataPresenter;
    /**
     * 1-based page number. It is reset to 1 on refresh and on return from another activity, and
     * incremented by load-more.
     */
    private int pageIndex = 1;
    private AskListAdapter askListAdapter;
    /**
     * 0 selects list mode; any other value goes to loadAskDetail and is passed on to the ask
     * screen.
     */
    private int askType;
    /**
     * Created only when askType is not 0, while askListAdapter is created only when it is 0, so in
     * each mode the other adapter stays null.
     */
    private AskGoodsAdapter singleAskAdapter;

    @Override
    public void init() {
        tvTitle.setText("");
        llBack.setOnClickListener(view -> finish());

        askType = getIntent().getIntExtra("", 0);

        // The activity is passed as the receiver, so request results arrive in initBindingView.
        dataPresenter = new ApiRequester(activity, this);
        // loadData reads askType, so it has to run after the line that reads the extra.
        loadData();

        if (askType == 0) {
            btnWen.setVisibility(View.GONE);
        }

        rvMain.setNestedScrollingEnabled(false);
        rvMain.setHasFixedSize(true);
        rvMain.setLayoutManager(new LinearLayoutManager(activity));

        if (askType == 0) {
            askListAdapter = new AskListAdapter(null);
            View empty = View.inflate(activity, R.layout.item_empty, null);
            askListAdapter.setEmptyView(empty);
            rvMain.setAdapter(askListAdapter);
            askListAdapter.setOnLoadMoreListener(this);
            askListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ll_title) {
                        // A goods id of 0 or less means no linked goods, so the tap does nothing.
                        if (askListAdapter.getData().get(position).getGoodsid() > 0) {
                            Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                            intent.putExtra("", askListAdapter.getData().get(position).getGoodsid());
                            activity.startActivity(intent);
                        }
                    }
                }
            });
        } else {
            singleAskAdapter = new AskGoodsAdapter(null);
            View empty = View.inflate(activity, R.layout.item_empty, null);
            singleAskAdapter.setEmptyView(empty);
            rvMain.setAdapter(singleAskAdapter);
            singleAskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ll_title) {
                        // In single-record mode, tapping the title just closes the screen.
                        finish();
                    }
                }
            });
        }

        srlRefresh.setOnRefreshListener(this);

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object o) {
        RequestResult event = (RequestResult) o;
        switch (event.getType()) {
            // On success the page replaces the adapter data, and an empty page also marks
            // load-more as ended. When isSuccess is false, a non-empty page is appended and
            // load-more is marked complete, while an empty one ends load-more.
            case 加载基础数据:
                List<AskBean.Asklist> data = ((AskBean) event.getData()).getData();
                if (event.isSuccess()) {
                    if (data.isEmpty()) {
                        askListAdapter.setNewData(data);
                        askListAdapter.loadMoreEnd();
                    } else {
                        askListAdapter.setNewData(data);
                    }
                    // The refresh spinner is stopped only in the success branch.
                    srlRefresh.setRefreshing(false);
                } else {
                    if (!data.isEmpty()) {
                        askListAdapter.addData(data);
                        askListAdapter.loadMoreComplete();
                    } else {
                        askListAdapter.loadMoreEnd();
                    }
                }
                break;
            case 加载基础数据2:
                // The single record is wrapped in a list of at most one item so the list adapter
                // can show it. A null record gives an empty list, and the adapter then shows its
                // empty view.
                AsklistBean data1 = ((AskBean1) event.getData()).getData();
                List<AsklistBean> dataList = new ArrayList<>();
                dataList.clear();
                if (data1 != null)
                    dataList.add(data1);

                if (event.isSuccess()) {
                    if (dataList.isEmpty()) {
                        singleAskAdapter.setNewData(dataList);
                        singleAskAdapter.loadMoreEnd();
                    } else {
                        singleAskAdapter.setNewData(dataList);
                    }
                    srlRefresh.setRefreshing(false);
                }

                // Load-more is marked ended in this mode after every result, whether or not it
                // succeeded.
                singleAskAdapter.loadMoreEnd();

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a started activity, whatever its request or result code, goes back to
        // page 1 and reloads.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after the first page pageIndex becomes 2, and loadData asks for page 2 in
        // the current mode.
        pageIndex++;
        loadData();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    @OnClick(R.id.btn_wen)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_wen) {
            Intent intent = new Intent(activity, QueAskActivity.class);
            // askType is passed on so the ask screen submits against the same value. The result
            // from request code 1 triggers the reload in onActivityResult.
            intent.putExtra("", askType);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_que;
    }

    private void loadData() {
        if (askType == 0) {
            dataPresenter.loadAskList(pageIndex);
        } else {
            dataPresenter.loadAskDetail(askType, pageIndex);
        }
    }
}
