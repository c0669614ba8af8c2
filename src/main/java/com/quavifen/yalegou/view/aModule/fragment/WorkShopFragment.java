/*
 * Shows a paged, pull-to-refresh list of training entries of one type and opens a detail screen
 * for a tapped row. newInstance stores the type as an argument, and initViews reads it, requests
 * page 1 and sets up the adapter and listeners; results arrive in initBindingView. Refresh and
 * load-more both check the loading flag, set by initLoadStart and cleared by initLoadEnd, so only
 * one request runs at a time.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.operation.resultBean.TrainList;
import com.quavifen.yalegou.view.aModule.activity.WorkShopDetailActivity;
import com.quavifen.yalegou.view.aModule.adapter.WorkshopAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.base.fragment.BaseFragment;
import common.base.request.event.RequestResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作室模块
 */
public class WorkShopFragment extends BaseFragment {

    /**
     * Holds the binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder6;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int type;
    private ApiRequester presenter;
    /**
     * Only the latest page received; each result overwrites it, while the adapter keeps the
     * growing rows.
     */
    private List<TrainList.DataBean> trainList;
    private WorkshopAdapter adapter;

    @Override
    public int getLayoutId() { return R.layout.fragment_workshop; }

    private int page = 1;
    private boolean loading = false;

    @Override
    public void initBindingView(Object o) {
        RequestResult s = (RequestResult) o;
        switch (s.getType()) {
            case 列表: //加载列表数据
                TrainList data = (TrainList) s.getData();
                trainList = data.getData();
                // A successful result replaces all rows; any other result is appended as the next
                // page, and an empty one ends load-more.
                if (s.isSuccess()) {
                    refreshLayout.f(true);
                    adapter.setNewData(trainList);
                } else {
                    if (trainList.size() > 0) {
                        adapter.addData(trainList);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }

                break;

        }
    }

    @Override
    public void initLoadStart() {
        loading = true;
    }

    @Override
    public void initLoadEnd() {
        loading = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder6 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder6.unbind();
    }

    /**
     * Factory that stores type under "type"; initViews reads it back, and a missing key reads as
     * 0.
     */
    public static Fragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        Fragment workShopFragment = new WorkShopFragment();
        workShopFragment.setArguments(bundle);
        return workShopFragment;
    }

    @Override
    public void initViews() {
        type = getArguments().getInt("type", 0);
        presenter = new ApiRequester(getActivity(), this);
        presenter.loadTrainList(type, page);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        mRecycler.setHasFixedSize(true);
        adapter = new WorkshopAdapter(new ArrayList<TrainList.DataBean>());
        // The empty view shows while the adapter has no rows, such as before the first page
        // arrives or when it is empty.
        View emptyView = View.inflate(activity, R.layout.item_empty, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                List<TrainList.DataBean> data = baseAdapter.getData();
                Intent intent = new Intent(getContext(), WorkShopDetailActivity.class);
                // The detail screen gets only the tapped row's train id, under "train_id".
                intent.putExtra("train_id", data.get(position).getTrain_id());
                startActivity(intent);
            }
        });
        mRecycler.setAdapter(adapter);
        refreshLayout.a(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 only when no request is running; during one, the layout is
                // handed false and nothing is sent.
                if (!loading) {
                    page = 1;
                    presenter.loadTrainList(type, page);
                } else {
                    WorkShopFragment.this.refreshLayout.f(false);
                }
            }

        });
        refreshLayout.h(false);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After page 1, reaching the end sets page to 2 and requests page 2 of the same
                // type; while loading, page stays as it is.
                if (!loading) {
                    page++;
                    presenter.loadTrainList(type, page);
                }
            }
        }, mRecycler);
    }

}
