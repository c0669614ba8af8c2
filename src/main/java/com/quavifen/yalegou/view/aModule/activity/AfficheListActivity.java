/*
 * Shows a paged list of messages. The intent's typeid extra picks the kind: 2 gives the
 * message-center title, and any other value, with 1 as the default, gives the system-notice title.
 * init() builds the presenter and adapter and requests page 1; pull-to-refresh resets page to 1,
 * and load-more increments it, both through loadList. Results come back through initBindingView.
 * initLoadStart and initLoadEnd toggle the loading flag that both listeners check before they
 * request.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.operation.resultBean.MessagelistBean;
import com.quavifen.yalegou.view.aModule.adapter.MessageAdapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.List;

/**
 * 系统公告
 */
public class AfficheListActivity extends BaseActivity {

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

    private UserPresenter presenter;
    /**
     * Page number sent with each request, starting at 1; only init's two listeners change it.
     */
    private int page = 1;
    private boolean loading;//是否在请求数据
    private MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_affiche_list;
    }

    @Override
    public void init() {
        tvTitle.setText(getIntent().getIntExtra("typeid", 1) == 2 ? "消息中心" : "系统公告");
        srlRefresh.setRefreshing(false);
        presenter = new UserPresenter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(linearLayoutManager);

        loadList();
        // Starts with no data; rows arrive through setNewData or addData in initBindingView.
        adapter = new MessageAdapter(null);
        rvMain.setAdapter(adapter);
        // 下来刷新
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignored while a request is in flight; otherwise page 1 is fetched again, and
                // initLoadEnd later stops the spinner.
                if (loading) return;
                page = 1;
                loadList();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (loading) return;
                // page is advanced before the request, so with page 3 shown a load-more asks for
                // page 4.
                page++;
                loadList();
            }
        }, rvMain);
    }

    /**
     * 加载列表
     */
    private void loadList() {
        // Each call passes the token, the current page and the same typeid that chose the title.
        presenter.loadMessageList(MainActivity.mToken, page, getIntent().getIntExtra("typeid", 1));
    }


    @Override
    public void initBindingView(Object data) {
        RequestResult result = (RequestResult) data;
        // Only 列表 results are handled; any other type reaches default and is ignored.
        switch (result.getType()) {
            case 列表:
                Logger.d("加载列表分页数据");
                MessagelistBean dataBean = (MessagelistBean) result.getData();
                List<MessagelistBean.DataBean> list = dataBean.getData();
                if (result.isSuccess())
                    adapter.setNewData(list);
                else {
                    if (dataBean.getData().size() > 0) {
                        adapter.addData(dataBean.getData());
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                // On the first page, a null or empty list installs the item_empty layout as the
                // adapter's empty view.
                if (page == 1) {//没有数据
                    if (list == null || list.size() == 0) {
                        View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView tvContent = (TextView) emptyView.findViewById(R.id.tv_content);
                        adapter.setEmptyView(emptyView);
                    }
                }
                break;
            default: break;
        }

    }

    @OnClick({R.id.ll_left })
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initLoadEnd() {
        loading = false;
        // The null check covers calls after the binding is cleared; stopping the pull-to-refresh
        // spinner here covers whichever kind of request just ended.
        if (srlRefresh != null&& srlRefresh.isRefreshing())
            srlRefresh.setRefreshing(false);
    }

    @Override
    public void initLoadStart() {
        loading = true;
    }

}
