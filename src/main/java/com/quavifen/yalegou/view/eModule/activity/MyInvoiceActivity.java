/*
 * Lists the user's invoices in pages, with pull-to-refresh and load-more. Each row can open its
 * invoice images or the related order. init sets up the list and its listeners and, when a token
 * exists, requests page 1 through UserPresenter. Results come back to initBindingView as a
 * GetInvoiceListBean page. page and the loading flag, set by initLoadStart and cleared by
 * initLoadEnd, are shared by the refresh, load-more and result paths.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.storage.CollectionUtil;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.operation.resultBean.GetInvoiceListBean;
import com.quavifen.yalegou.view.eModule.adapter.InvoiceAdapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;
import com.quavifen.yalegou.view.aModule.activity.PhotoviewActivity;

import com.quavifen.yalegou.storage.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyInvoiceActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    private InvoiceAdapter invoiceAdapter;
    /**
     * True while a request is pending; refresh and load-more are ignored until initLoadEnd clears
     * it.
     */
    private boolean loading;
    /**
     * Current page: 1 after a refresh, and one higher after each accepted load-more.
     */
    private int page = 1;
    private UserPresenter userPresenter;

    @Override
    public int setLayout() {
        return R.layout.activity_my_invoice;
    }

    @Override
    public void init() {
        tvTitle.setText("发票管理");

        userPresenter = new UserPresenter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(layoutManager);

        loadData();

        invoiceAdapter = new InvoiceAdapter(null);
        // The adapter starts with no data; the first page requested above fills it in
        // initBindingView.
        rvMain.setAdapter(invoiceAdapter);

        // 列表条目中控件的点击事件
        invoiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // data is the adapter's current list, so position indexes rows across all the
                // pages loaded so far.
                List<GetInvoiceListBean.DataBean> data = invoiceAdapter.getData();

                switch (view.getId()){
                    case R.id.ll_go_fp:
                        // The row's image URLs are copied into an ArrayList, which
                        // putStringArrayListExtra requires. With no images, a toast is shown
                        // instead of opening the viewer.
                        if (!CollectionUtil.isEmpty(data.get(position).getInvoice_img())){
                            ArrayList<String> strings = new ArrayList<>();
                            strings.clear();
                            strings.addAll(data.get(position).getInvoice_img());

                            Intent intent = new Intent(getApplicationContext(), PhotoviewActivity.class);
                            intent.putStringArrayListExtra("url", strings);
                            intent.putExtra("switch",0);
                            startActivity(intent);
                        }else{
                            ToastUtil.makeToast(getApplicationContext(), "发票图片数据空，无法查看").show();
                        }

                        break;
                    case R.id.ll_go_order:
                        // The order is passed to AllOrderDetailsActivity by its order_sn under the
                        // "order_sn" extra.
                        Intent intent = new Intent(activity, AllOrderDetailsActivity.class);
                        intent.putExtra("order_sn", data.get(position).getOrder_sn());
                        startActivity(intent);
                        break;
                }
            }
        });

        // 加载更多
        invoiceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A pending request blocks load-more, so page advances only once per request; for
                // example, with page 3 in flight, further triggers leave it at 3.
                if (!loading) {
                    page++;
                    loadData();
                }
            }
        });

        // 下拉刷新
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1 unless a request is pending; the result then replaces
                // any appended pages.
                if (!loading) {
                    page = 1;
                    loadData();
                }
            }
        });
    }

    @Override
    public void initBindingView(Object o) {
        RequestResult result = (RequestResult) o;
        switch (result.getType()){
            case 列表:
                GetInvoiceListBean bean = (GetInvoiceListBean) result.getData();

                List<GetInvoiceListBean.DataBean> dataBeans = bean.getData();

                // On success the adapter's rows are replaced with this page. Otherwise a non-empty
                // page is appended and load-more continues, while an empty page ends load-more.
                if (result.isSuccess()){
                    invoiceAdapter.setNewData(dataBeans);
                }else {
                    // 加载更多
                    if (bean.getData().size() > 0){
                        invoiceAdapter.addData(bean.getData());
                        invoiceAdapter.loadMoreComplete();
                    } else {
                        invoiceAdapter.loadMoreEnd();
                    }
                }


                // The empty view is installed only for page 1 with a null or empty list; an empty
                // later page just ends load-more.
                if (page == 1) {
                    if (dataBeans == null || dataBeans.size() == 0) {
                        View empty = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView tv = empty.findViewById(R.id.tv_content);
                        invoiceAdapter.setEmptyView(empty);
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
        // srlRefresh is null after unbind, so the check covers a request that finishes after the
        // views are released.
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        finish();
    }

    private void loadData() {
        // Requests only when the token is non-empty; otherwise nothing is loaded and page keeps
        // whatever value it was just given.
        if (!MainActivity.mToken.isEmpty()) {
            userPresenter.loadInvoiceList(MainActivity.mToken, page);
        }
    }
}
