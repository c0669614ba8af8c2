/*
 * Lists the reviews of one goods item in pages, with its rating summary above the list. onCreate
 * reads the goods id, initViews sends the first request, hooks pull-to-refresh and builds the
 * list, and each answer comes back through initBindingView. initLoadStart and initLoadEnd bracket
 * every request through the loading flag, which the load-more listener checks so that only one
 * further page is asked for at a time.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsCommentBean;
import com.quavifen.yalegou.view.aModule.adapter.EvaluateListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.base.fragment.BaseFragment;
import common.base.request.event.RequestResult;


/**
 * 评价
 */
public class EvaluateFragment extends BaseFragment {

    private ApiRequester presenter;
    private int goodsId;
    @BindView(R.id.tv_applause_rate)
    TextView tvApplauseRate;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Holds the binding made in onCreateView, which onDestroyView releases.
     */
    Unbinder unbinder5;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluate;
    }
    private EvaluateListAdapter adapter;

    private void initList() {
        adapter = new EvaluateListAdapter(null);
        rvEvaluate.setHasFixedSize(true);
        rvEvaluate.setNestedScrollingEnabled(false);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(activity));
        rvEvaluate.setAdapter(adapter);
        // The empty view shows whenever the adapter holds no rows, such as when the first page has
        // no reviews.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.item_empty, null));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // While a request runs the page number stays put; otherwise page 1 becomes 2 and
                // page 2 is requested.
                if (!loading) {
                    page++;
                    loadComments();
                }
            }
        }, rvEvaluate);
    }

    /**
     * Page number of the last request; starts at 1 and goes back to 1 on pull-to-refresh.
     */
    private int page = 1;
    private boolean loading = false;
    private GetGoodsDetailsCommentBean.DataBean commentData;

    @Override
    public void initBindingView(Object o) {
        RequestResult s = (RequestResult) o;
        switch (s.getType()) {
            case 列表: //加载列表数据
                GetGoodsDetailsCommentBean data = (GetGoodsDetailsCommentBean) s.getData();
                commentData = data.getData();
                // A successful result replaces the list and both summary texts; any other result
                // is taken as a further page.
                if (s.isSuccess()) {//刷新
                    refreshLayout.f(true);
                    tvApplauseRate.setText(commentData.getGoodsinfo().getRate_desc());
                    tvCommentNum.setText(commentData.getGoodsinfo().getComment_desc());
                    adapter.setNewData(commentData.getCommentlist());
                } else {
                    // A non-empty page is added and load-more may fire again; an empty one calls
                    // loadMoreEnd, which stops further load-more requests.
                    if (commentData.getCommentlist().size()>0){
                        adapter.addData(commentData.getCommentlist());
                        adapter.loadMoreComplete();
                    }else {
                        adapter.loadMoreEnd();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initLoadStart() {
        loading = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goodsId = getArguments().getInt("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder5 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initLoadEnd() {
        loading = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; the binding throws if unbound twice, so this must
        // run once per created view.
        unbinder5.unbind();
    }

    private void loadComments() {
        presenter.loadGoodsComments(goodsId, page);
    }

    @Override
    public void initViews() {
        presenter = new ApiRequester(getActivity(), this);
        loadComments();
        refreshLayout.a(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and, unlike load-more, does not check the loading
                // flag.
                page = 1;
                loadComments();
            }

        });
        initList();
    }

}
