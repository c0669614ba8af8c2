/*
 * Lists the user's submitted feedback with pull-to-refresh and load-more on a SmartRefreshLayout,
 * and opens FeedBackActivity from the feedback button. init requests page 1 through ApiRequester
 * and wires the list. Results come back to initBindingView, which either replaces or extends the
 * opinions list the adapter shows. page is the only paging state; there is no in-flight flag, and
 * initLoadStart and initLoadEnd do nothing.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.OpinionBean;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.view.aModule.activity.FeedBackActivity;
import com.quavifen.yalegou.view.eModule.adapter.FeedbackAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.ArrayList;
import java.util.List;

public class MyFeedBackActivity extends BaseActivity {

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
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_feedback)
    TextView btnFeedback;

    private FeedbackAdapter feedbackAdapter;
    private int page = 1;
    /**
     * Backing list handed to the adapter. Refresh clears and refills it in place and load-more
     * appends to it, so the append path relies on the adapter still showing this same list.
     */
    private List<OpinionBean.DateBean> opinions = new ArrayList<>();
    private ApiRequester userPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's annotated view fields to the layout that has just been set.
        ButterKnife.bind(this);

    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_feedback;
    }

    @Override
    public void init() {
        tvTitle.setText("意见反馈");
        llBack.setOnClickListener(v -> finish());
        userPresenter = new ApiRequester(this, this);
        // Page 1 is requested before the adapter is attached; rows appear only when the result
        // reaches initBindingView.
        userPresenter.loadOpinions(page);

        // 设置 RecyclerView 样式
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        mRecycler.setHasFixedSize(true);
        // With nested scrolling off, the RecyclerView does not pass its scrolls on to a scrolling
        // parent.
        mRecycler.setNestedScrollingEnabled(false);
        feedbackAdapter = new FeedbackAdapter(opinions);
        mRecycler.setAdapter(feedbackAdapter);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 第一页数据
                page = 1;
                userPresenter.loadOpinions(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the request and is not rolled back, even when the answer is
                // empty and paging ends.
                page++;
                userPresenter.loadOpinions(page);
            }
        });
    }

    @Override
    public void initBindingView(Object o) {
        RequestResult requestResult = (RequestResult) o;

        switch (requestResult.getType()){
            case 列表:
                OpinionBean opinionBean = (OpinionBean) requestResult.getData();
                List<OpinionBean.DateBean> data = opinionBean.getData();
                // On success the list is rebuilt from this page and the refresh animation stops.
                // Otherwise a non-empty page is appended and load-more finishes, while an empty
                // page marks that there is no more data.
                if (requestResult.isSuccess()){
                    View emptyView = View.inflate(activity, R.layout.item_empty, null);
                    // The item_empty view is set on every successful result, so it shows whenever
                    // the new page has no rows.
                    feedbackAdapter.setEmptyView(emptyView);

                    opinions.clear();
                    opinions.addAll(data);
                    feedbackAdapter.setNewData(opinions);

                    refreshLayout.finishRefresh();
                }else {
                    if (data.size() > 0) {
                        opinions.addAll(data);
                        // Rows were added to opinions, the list given to setNewData, so the
                        // adapter only needs to be told to redraw.
                        feedbackAdapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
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

    @OnClick(R.id.btn_feedback)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_feedback:
                startActivity(new Intent(activity, FeedBackActivity.class));
                break;
        }
    }
}
