/*
 * Shows a paged, pull-to-refresh list of shortage records whose kind comes from the "type"
 * argument, and lets the user select rows and send them in one request, either to the cart or to a
 * batch operation. Every request goes through UserPresenter, and its result comes back into
 * initBindingView tagged with a request type. initLoadStart and initLoadEnd bracket each request,
 * toggling the loading flag and the dialog. The page and loading fields are shared by the refresh
 * listener, the load-more listener and the result handler. Selection state lives in the adapter's
 * rows, and the select-all checkbox mirrors it.
 */
package com.quavifen.yalegou.view.eModule.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.operation.resultBean.ShortageListBean;
import com.quavifen.yalegou.view.eModule.adapter.ShortageOfRecordadapter;

import com.quavifen.yalegou.loading.LoadingDialog;
import com.quavifen.yalegou.loading.style.LoadingStyle;
import common.base.fragment.BaseFragment;
import common.base.request.event.RequestResult;

import java.util.ArrayList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.List;

public class ShortageOfRecordFragment extends BaseFragment {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are usable only
     * between those two calls.
     */
    Unbinder unbinder11;
    @BindView(R.id.cb_choose_all)
    CheckBox cbChooseAll;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.ll_choose_all)
    LinearLayout llChooseAll;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    /**
     * Read from the arguments in onCreateView's predecessor onCreate: 0 shows the add-to-cart
     * button and lists status 2, 1 hides it and lists status 1.
     */
    private int type = 0;
    private LinearLayoutManager layoutManager;
    private ShortageOfRecordadapter adapter;
    /**
     * One-based page requested by loadData; refresh resets it to 1 and load-more increments it
     * before the request is sent.
     */
    private int page = 1;

    private UserPresenter presenter;
    private LoadingDialog loadingDialog;
    private String token = "";
    /**
     * True between initLoadStart and initLoadEnd; refresh and load-more do nothing while it is
     * set, so page changes never overlap a running request.
     */
    private boolean loading = false;
    /**
     * Stays 2 for any type other than 1, and is passed both to the list request and to
     * batchOperate.
     */
    private int status=2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shortage_of_record;
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            // Results for the list request; only this case updates the adapter.
            case 列表: {
                ShortageListBean bean = (ShortageListBean) result.getData();
                List<ShortageListBean.DataBean> mData = bean.getData();
                // On success the adapter's rows are replaced and the select-all box is set from
                // the new rows. Otherwise non-empty data is appended and load-more is marked
                // complete, or load-more is ended when nothing came back.
                if (result.isSuccess()) {
                    adapter.setMode(type);
                    adapter.setNewData(mData);
                    boolean itemChecked=adapter.isAllChecked();
                    cbChooseAll.setChecked(itemChecked);
                } else {
                    if (mData != null && mData.size() > 0) {
                        adapter.addData(mData);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                // Only an empty first page shows the empty view and hides the bottom bar with its
                // select-all, add and clean actions; an empty later page just ends load-more.
                if (page == 1 && ((mData == null) || (mData.size() == 0))) {
                    View empty_view = getLayoutInflater().inflate(R.layout.item_empty,null);
                    TextView tv_content = (TextView) empty_view.findViewById(R.id.tv_content);
                    adapter.setEmptyView(empty_view);
                    llBottom.setVisibility(View.GONE);
                }
            }
            break;

            // After a 提交 or 批量加入购物车 result the list is reloaded from page 1, so it reflects the
            // server's state.
            case 提交: {
                page = 1;
                loadData();
            }
            break;

            case 批量加入购物车: {
                page = 1;
                loadData();
            }
            break;
        }
    }

    @Override
    public void initLoadEnd() {
        loading = false;
        loadingDialog.dismiss();
        // The null check covers a request that finishes after onDestroyView has cleared the
        // bindings.
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void initLoadStart() {
        loading = true;
        loadingDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments Bundle; getInt returns 0 when "type" is absent, which selects
        // status 2.
        type = getArguments().getInt("type");
        if (type == 0){
            status=2;
        }
        if (type == 1){
            status=1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder11 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is created in initViews, so it is dismissed here in case a request is still
        // open when the fragment is destroyed.
        loadingDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder11.unbind();
    }

    //下拉刷新，上拉加载
    private void initViews2() {
        if (type == 0) {
            tvAddCar.setVisibility(View.VISIBLE);
        }
        if (type == 1) {
            tvAddCar.setVisibility(View.GONE);
        }

        layoutManager = new LinearLayoutManager(getContext());
        rvMain.setLayoutManager(layoutManager);
        // Starts with no rows; the first list result fills it through setNewData.
        adapter = new ShortageOfRecordadapter(null);
        rvMain.setAdapter(adapter);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!loading) {
                    page = 1;
                    loadData();
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!loading) {
                    page += 1;
                    loadData();
                }
            }
        }, rvMain);

        adapter.setListener(new ShortageOfRecordadapter.ShortageListener() {
            @Override
            public void onCountChanged(ShortageListBean.DataBean dataBean, int status) {
                // The token is read from MainActivity at click time rather than from the cached
                // field, and an empty token sends no update.
                if (!MainActivity.mToken.isEmpty()) {
                    int item_id = dataBean.getItem_id();
                    presenter.updateArrivedGoodsCount(MainActivity.mToken, item_id, status);
                }
            }

            // Called by the adapter when a row's check state changes, keeping the select-all box
            // in step with the rows.
            @Override
            public void setChecked(boolean b) {
                boolean itemCount=adapter.isAllChecked();
                cbChooseAll.setChecked(itemCount);
            }
        });
    }

    @Override
    public void initViews() {
        // The dialog and presenter are created first because initViews2's listeners and loadData
        // depend on them, and the adapter must exist before the first result reaches
        // initBindingView.
        loadingDialog = new LoadingDialog(getActivity(), LoadingStyle.覆盖显示, true);
        token = MainActivity.mToken;
        presenter = new UserPresenter(getActivity(), this);
        initViews2();
        loadData();
    }

    private void loadData() {
        // A null token sends no request, and the list stays as it is.
        if (token != null) {
            presenter.loadShortageList(token, status, page);
        }
    }

    @OnClick({R.id.ll_choose_all, R.id.tv_add_car, R.id.tv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_all: {
                //全选、取消全选
                cbChooseAll.setChecked(!cbChooseAll.isChecked());
                adapter.setAllChecked(cbChooseAll.isChecked());
                break;
            }
            case R.id.tv_add_car: {
                //加入购物车
                operateChecked(1);
                break;
            }
            case R.id.tv_clean: {
                //清空
                operateChecked(2);
                break;
            }
        }
    }

    /**
     * 批量加入购物车、清除缺件记录
     *
     * @param operate 操作类型
     */
    private void operateChecked(int operate) {
        if (adapter.getData() != null) {
            List<ShortageListBean.DataBean> list = adapter.getData();
            List<Integer> mData = new ArrayList<>();
            // A row counts as selected when its flag is "1".
            for (ShortageListBean.DataBean bean : list) {
                if (bean.getFlag().equals("1")){
                    int item_id = bean.getItem_id();
                    mData.add(item_id);
                }
            }
            // Builds a comma-separated id string from the list's text form, e.g. [3, 7, 12]
            // becomes "3,7,12".
            String id = mData.toString();
            id = id.replace("[","");
            id = id.replace("]","");
            id = id.replace(", ",",");
            if (mData.size() > 0) {
                // Operation 1 adds the selected items to the cart; 2 sends them to batchOperate
                // with this list's status. Any other value sends nothing.
                if (!MainActivity.mToken.isEmpty()) {
                    switch (operate) {
                        case 1:
                            presenter.addAllToCart(MainActivity.mToken,id);
                            break;
                        case 2:
                            presenter.batchOperate(MainActivity.mToken, id, status);
                            break;
                    }
                }
            } else {
                // With no row selected, a toast asks the user to pick items first.
                es.dmoral.toasty.Toasty.b(getActivity(), "请先选择要操作的条目").show();
            }

        }
    }
}
