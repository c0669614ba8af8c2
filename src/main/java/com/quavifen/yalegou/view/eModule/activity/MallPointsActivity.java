/*
 * Points screen. init asks UserPresenter.loadScoreList for page 1 with the stored token, and
 * initBindingView applies each 列表 result. A successful result sets the pay_points total in
 * tv_points and replaces the log. Otherwise a non-empty list is appended and an empty one ends
 * paging. page is advanced only by the load-more callback.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.parameterBean.MyscorelistBean;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.view.eModule.adapter.MallPointsAdapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.List;

/**
 * My points: the current total and the paged points log.
 */
public class MallPointsActivity extends BaseActivity {

    private UserPresenter presenter;
    private MallPointsAdapter adapter;
    /**
     * The last page requested. It is never reset here, so it only grows while the screen lives.
     */
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_mall_points;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的积分");
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        presenter = new UserPresenter(this, this);
        RecyclerView rvMain = findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MallPointsAdapter(null);
        // Pre-increment: the first load-more asks for page 2.
        adapter.setOnLoadMoreListener(() -> presenter.loadScoreList(MainActivity.mToken, ++page), rvMain);
        rvMain.setAdapter(adapter);
        presenter.loadScoreList(MainActivity.mToken, page);
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 列表:
                MyscorelistBean bean = (MyscorelistBean) result.getData();
                List<MyscorelistBean.DataBean> list = bean.getData();
                if (result.isSuccess()) {
                    ((TextView) findViewById(R.id.tv_points)).setText(String.valueOf(bean.getPay_points()));
                    adapter.setNewData(list);
                } else if (list.size() > 0) {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                } else {
                    // An empty page stops further load-more calls on this adapter.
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
