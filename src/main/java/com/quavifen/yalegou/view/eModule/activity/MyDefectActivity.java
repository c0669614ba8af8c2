/*
 * Lists registered missing goods fetched through an ApiRequester. Pull-to-refresh re-runs the same
 * request, and tapping a row opens DefectDetailActivity with that row's data. The first successful
 * list result sets up the RecyclerView and builds the adapter, and later results only swap in new
 * data. Results arrive in initBindingView, where they are handled by request type.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.NoGoodsListBean;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.view.eModule.adapter.DefectGoodsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.List;

public class MyDefectActivity extends BaseActivity {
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

    private ApiRequester presenter;
    private DefectGoodsAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_rv;
    }

    @Override
    public void init() {
        tvTitle.setText("缺品登记");


        presenter = new ApiRequester(activity, this);
        // The first load starts directly from init; later loads come only from pull-to-refresh.
        presenter.loadNoGoodsList();


        llBack.setOnClickListener(view -> finish());
        refreshLayout.h(false);
        refreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadNoGoodsList();
            }
        });
    }

    @Override
    public void initBindingView(Object o) {
        RequestResult result = (RequestResult) o;
        List<NoGoodsListBean.DataBean> beans;
        switch (result.getType()) {
            case 列表:
                // The refresh is finished before the errcode check, so a failed response still
                // stops the refresh indicator.
                refreshLayout.finishRefresh();
                NoGoodsListBean bean = (NoGoodsListBean) result.getData();
                // Only errcode 1 updates the list; any other code leaves the current rows as they
                // are.
                if (bean.getErrcode() == 1) {
                    beans = bean.getData();


                    // A null adapter marks the first success. Layout manager, click handling and
                    // empty view are set up once here, and later refreshes reuse them through
                    // setNewData.
                    if (adapter == null) {
                        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
                        mRecycler.setHasFixedSize(true);
                        mRecycler.setNestedScrollingEnabled(false);
                        adapter = new DefectGoodsAdapter(beans);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                NoGoodsListBean.DataBean item =
                                        (NoGoodsListBean.DataBean) adapter.getData().get(position);
                                Intent intent = new Intent(activity, DefectDetailActivity.class);
                                // The whole row bean is passed as the dataBean extra for the
                                // detail screen to read.
                                intent.putExtra("dataBean", item);
                                startActivity(intent);
                            }
                        });
                        // The empty view is the plain item_empty layout, with no text or image set
                        // here, and it shows whenever the list has no rows.
                        View emptyView = View.inflate(activity, R.layout.item_empty, null);
                        adapter.setEmptyView(emptyView);
                        mRecycler.setAdapter(adapter);
                    } else {
                        adapter.setNewData(beans);
                    }


                }
                break;

            default:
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
