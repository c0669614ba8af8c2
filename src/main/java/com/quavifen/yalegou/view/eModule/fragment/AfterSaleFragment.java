/*
 * Shows a paged, searchable list of after-sale records of one kind, chosen by the "type" argument,
 * and turns taps on each record into follow-up actions. loadData asks ShopApiPresenter for the
 * current page, type and keyword. Replies come back into initBindingView as a RequestResult: a 列表
 * reply fills the adapter, and a 提交 reply triggers a reload from page 1. Every reload path shares
 * the fields page, keyword and loading: pull-to-refresh, load-more, onResume, onActivityResult and
 * search. initLoadStart and initLoadEnd set and clear loading around each request, and the
 * refresh, load-more, resume and 提交 paths skip their request while it is set.
 */
package com.quavifen.yalegou.view.eModule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.logistics.OrderOperator;
import com.quavifen.yalegou.operation.resultBean.RefundListBean;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.view.eModule.activity.AfterSaleDetailActivity;
import com.quavifen.yalegou.view.eModule.activity.ApplyAfterSaleActivity;
import com.quavifen.yalegou.view.eModule.activity.LogisticsActivity;
import com.quavifen.yalegou.view.eModule.activity.UploadActivity;
import com.quavifen.yalegou.view.eModule.adapter.AfterSaleAdapter;

import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import common.base.fragment.BaseFragment;
import common.base.request.event.RequestResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.List;

/**
 * The fragment is bound to its layout through the generated AfterSaleFragment_ViewBinding, which
 * fills rvMain and srlRefresh by id.
 */
public class AfterSaleFragment extends BaseFragment {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;


    /**
     * Kind of after-sale list, read from the "type" argument in onCreate and sent unchanged with
     * every list request.
     */
    private int type = 0;
    /**
     * Page number sent with each request, counting from 1. Every fresh reload resets it to 1, and
     * load-more adds one before asking.
     */
    private int page=1;
    /**
     * Full-screen loading dialog created in onCreate; onDestroy dismisses it.
     */
    private LoadingDialog baseHelper;
    private AfterSaleAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ShopApiPresenter dataPresenter;
    private OrderOperator actionPresenter;
    /**
     * True between initLoadStart and initLoadEnd. Refresh, load-more, resume and 提交 handling check
     * it, so a second request is not started from those paths while one is running.
     */
    private boolean loading;
    /**
     * Last search text, empty by default. It is kept so that later refreshes and load-more pages
     * repeat the same filter.
     */
    private String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_after_sale;
    }

    /**
     * Receives presenter replies wrapped in a RequestResult and branches on the reply type; other
     * types are ignored.
     */
    @Override
    public void initBindingView(Object data) {
        RequestResult result = (RequestResult) data;
        switch (result.getType()) {
            case 列表:
                List<RefundListBean.DataBean.ReturnlistBean> returns = ((RefundListBean) result.getData()).getData().getReturnlist();
                if (!result.isSuccess()) {
                    if (returns.size() > 0) {
                        adapter.addData(returns);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    adapter.setNewData(returns);
                }
                // The empty placeholder is set only for a first-page result that is null or empty,
                // so an empty later page does not install it.
                if (page == 1) {
                    if (returns == null || returns.size() == 0) {
                        View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView textView = emptyView.findViewById(R.id.tv_content);
                        adapter.setEmptyView(emptyView);
                    }
                }
                break;
            // After a 提交 reply the list is reloaded from page 1, but only if no request is
            // currently in flight.
            case 提交:
                if (!loading){
                    page =1;
                    loadData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initLoadEnd() {
        loading = false;
        // srlRefresh is null-checked because a request can finish when the view is not bound; the
        // spinner is stopped only if it is showing.
        if (srlRefresh!=null && srlRefresh.isRefreshing()){
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void initLoadStart() {
        loading = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when ApplyAfterSaleActivity is opened for sub_status 7. Any
        // result code from that screen reloads page 1.
        if (requestCode == 101) {
            page = 1;
            loadData();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments() must not be null here. A missing "type" key yields 0.
        type = bundle.getInt("type");
        baseHelper = new LoadingDialog(getActivity(), LoadingStyle.全屏显示);
        dataPresenter = new ShopApiPresenter(getActivity(), this);
        actionPresenter = new OrderOperator(getActivity(),this);
        // The first page is requested already in onCreate, before initViews builds the list.
        loadData();
    }

    @Override
    public void initViews() {
        setupList();
        // The spinner starts hidden; only a user pull starts it, and initLoadEnd stops it.
        srlRefresh.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        baseHelper.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loading){
            // The existing items are cleared before reloading, so returning to the fragment
            // rebuilds the list from page 1. The cast picks the List overload of setNewData.
            adapter.setNewData((List<RefundListBean.DataBean.ReturnlistBean>) null);
            page = 1;
            loadData();
        }
    }

    private void loadData() {
        // No request is made while the shared token is empty; MainActivity.mToken itself must not
        // be null.
        if (!MainActivity.mToken.isEmpty()) {
            dataPresenter.loadRefundList(MainActivity.mToken,type,page,keyword);
        }
    }

    private void setupList() {
        layoutManager = new LinearLayoutManager(getContext());
        rvMain.setLayoutManager(layoutManager);
        rvMain.setHasFixedSize(false);

        // The adapter starts with no data; items arrive only through setNewData and addData in
        // initBindingView.
        adapter = new AfterSaleAdapter(null);
        rvMain.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                RefundListBean.DataBean.ReturnlistBean itemData = (RefundListBean.DataBean.ReturnlistBean) baseQuickAdapter.getData().get(position);
                // The record's sub_status decides what the right-hand button does.
                int handleTypeId = itemData.getSub_status();

                if (view.getId() == R.id.tv_right) {
                    // Right-button mapping: 2 and 3 cancel, 4 opens logistics, 5 confirms receipt,
                    // 6 opens the upload screen with type 2, and 7 reopens the apply screen for
                    // result 101. Any other value does nothing.
                    switch (handleTypeId) {
                        case 2:
                            actionPresenter.confirmCancelAfterSale(itemData.getId());
                            break;
                        case 3:
                            actionPresenter.confirmCancelAfterSale(itemData.getId());
                            break;
                        case 4:
                            //查看物流
                            Intent logistics_intent = new Intent(getActivity(), LogisticsActivity.class);
                            logistics_intent.putExtra("typeid", 2);
                            logistics_intent.putExtra("id", String.valueOf(itemData.getId()));
                            startActivity(logistics_intent);
                            break;
                        case 5:
                            actionPresenter.confirmReceipt(String.valueOf(itemData.getId()));
                            break;
                        case 6:
                            Intent to_logistics_intent = new Intent(activity, UploadActivity.class);
                            to_logistics_intent.putExtra("id", itemData.getId());
                            to_logistics_intent.putExtra("type", 2);
                            startActivity(to_logistics_intent);
                            break;
                        case 7:
                            Intent intent = new Intent(activity, ApplyAfterSaleActivity.class);
                            intent.putExtra("rec_id", itemData.getRecid());
                            // The typeid is orderstatus minus one, clamped at 0. For example,
                            // orderstatus 3 gives typeid 2, and orderstatus 0 gives -1, which is
                            // sent as 0.
                            int typeId = itemData.getOrderstatus() - 1;
                            intent.putExtra("typeid", typeId < 0 ? 0 : typeId);
                            startActivityForResult(intent, 101);
                            break;
                    }
                } else if (view.getId() == R.id.tv_del) {
                    actionPresenter.confirmDeleteOrder(String.valueOf(itemData.getId()));
                } else if (view.getId() == R.id.tv_wuliu) {
                    // The tv_wuliu button opens the upload screen with type 1 when sub_status is
                    // 3. For every other status it opens the logistics view with typeid 2 and the
                    // record id as a string.
                    if (handleTypeId == 3) {
                        Intent intent = new Intent(activity, UploadActivity.class);
                        intent.putExtra("id", itemData.getId());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        //查看物流
                        Intent logistics_intent = new Intent(getActivity(), LogisticsActivity.class);
                        logistics_intent.putExtra("typeid", 2);
                        logistics_intent.putExtra("id", String.valueOf(itemData.getId()));
                        startActivity(logistics_intent);
                    }
                }


            }
        });

        // Tapping the row itself opens the detail screen with the record's id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                RefundListBean.DataBean.ReturnlistBean itemData = (RefundListBean.DataBean.ReturnlistBean) baseQuickAdapter.getData().get(position);
                Intent intent = new Intent(activity,AfterSaleDetailActivity.class);
                intent.putExtra("id",itemData.getId());
                startActivity(intent);
            }
        });


        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while a request is running is ignored, and the spinner is left for
                // initLoadEnd to stop.
                if (!loading){
                    page = 1;
                    loadData();
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!loading){
                    // page advances before the request is sent, so the next load-more asks for the
                    // following page, e.g. 1 → 2 → 3.
                    page ++;
                    loadData();
                }
            }
        },rvMain);

    }

    /**
     * Stores the search text and requests page 1 with it. The loading flag is not checked, and the
     * current items are not cleared first; the reply arrives in initBindingView as a 列表 result.
     */
    public void search(String text) {
        if (MainActivity.mToken.isEmpty())
            return;
        keyword = text;
        page = 1;
        dataPresenter.loadRefundList(MainActivity.mToken,type,page,text);
    }
}
