/*
 * Tracking screen. init chooses the request from the intent: ApiRequester.queryExpressTrack when
 * an "ordersn" extra is present, otherwise ShopApiPresenter.loadExpressTrack with the token,
 * "typeid" and "id". Both answers arrive in initBindingView as an RgerExpressTrackBean. The two
 * success types replace the list, and 物流信息异常 shows the bean's message in tv_empty.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.RgerExpressTrackBean;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.presenter.ShopApiPresenter;
import com.quavifen.yalegou.view.eModule.adapter.LogisticsLookAdapter;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

/**
 * The one tracking screen, newest step first. A repair order comes with "ordersn"; an order
 * ("typeid" 1) or an after-sale return ("typeid" 2) comes with its "id".
 */
public class LogisticsActivity extends BaseActivity {

    private LogisticsLookAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_logistics;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("物流信息");
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        RecyclerView rvMain = findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; setNewData fills it once the track arrives.
        adapter = new LogisticsLookAdapter(null);
        rvMain.setAdapter(adapter);
        // ordersn takes priority: when it is present, typeid and id are never read.
        String repairOrderSn = getIntent().getStringExtra("ordersn");
        if (repairOrderSn != null) {
            new ApiRequester(this, this).queryExpressTrack(repairOrderSn);
        } else {
            // typeid defaults to 1 when the extra is absent.
            new ShopApiPresenter(this, this).loadExpressTrack(MainActivity.mToken, getIntent().getIntExtra("typeid", 1), getIntent().getStringExtra("id"));
        }
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        // Cast before the switch, so every result delivered here must carry an
        // RgerExpressTrackBean, whatever its type.
        RgerExpressTrackBean bean = (RgerExpressTrackBean) result.getData();
        switch (result.getType()) {
            // Both types are handled alike: the whole list is replaced rather than appended to.
            case 物流信息:
            case 加载基础数据2:
                adapter.setNewData(bean.getData());
                break;
            case 物流信息异常:
                // tv_empty is looked up only in this case. It becomes visible with the bean's
                // message, and the list keeps whatever it already held.
                TextView tvEmpty = findViewById(R.id.tv_empty);
                tvEmpty.setText(bean.getMessage());
                tvEmpty.setVisibility(View.VISIBLE);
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
