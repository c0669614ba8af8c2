/*
 * Repair-order list. init asks ApiRequester.loadUserRepairs for page 1 with status 0 and an empty
 * third argument. initBindingView turns each 加载基础数据 result into a replace, an append or the end of
 * paging. Row taps and child taps both go to openDetail, which starts MaintainDetailActivity for a
 * result under request code 101. page is shared by the load-more callback, which pre-increments
 * it, and by onActivityResult, which resets it to 1 before reloading.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.UserRepairBean;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.view.eModule.adapter.MaintainOrderAdapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.List;

/**
 * My repair orders, all statuses (order_status 0), paged. A row, or any of its action buttons,
 * opens MaintainDetailActivity, which carries out the same actions; coming back reloads the list.
 */
public class MaintainOrderActivity extends BaseActivity {

    private ApiRequester presenter;
    private MaintainOrderAdapter adapter;
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_maintain_order;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("维修订单");
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        presenter = new ApiRequester(this, this);
        RecyclerView rvMain = findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MaintainOrderAdapter(null);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openDetail(position));
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> openDetail(position));
        // Pre-increment: after page 1, the first scroll to the end asks for page 2 with the same
        // status and empty argument.
        adapter.setOnLoadMoreListener(() -> presenter.loadUserRepairs(0, ++page, ""), rvMain);
        rvMain.setAdapter(adapter);
        presenter.loadUserRepairs(0, page, "");
    }

    /**
     * position indexes every row loaded so far; only that row's ordersn is handed on.
     */
    private void openDetail(int position) {
        Intent intent = new Intent(activity, MaintainDetailActivity.class);
        intent.putExtra("ordersn", adapter.getData().get(position).getOrdersn());
        // Request code 101 ties the return from the detail screen to the reload in
        // onActivityResult.
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code reloads, RESULT_CANCELED included, so whatever was done in the detail
        // screen shows up in the list.
        if (requestCode == 101) {
            page = 1;
            presenter.loadUserRepairs(0, page, "");
        }
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 加载基础数据:
                List<UserRepairBean.DataBean> list = ((UserRepairBean) result.getData()).getData();
                // On success the rows are replaced. Otherwise a non-empty page is appended and
                // load-more is released, and an empty page ends paging.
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
