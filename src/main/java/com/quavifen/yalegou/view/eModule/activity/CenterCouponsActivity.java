/*
 * Coupon centre screen. init builds an empty paged list, asks CouponPresenter for page 1, and
 * sends child clicks and load-more requests back to the presenter. Results come back through
 * initBindingView, keyed by result type. page is the one piece of state shared by the load-more
 * callback, which pre-increments it, and the claim-success branch, which resets it to 1. A claim
 * is sent only with a non-empty MainActivity.mToken; with an empty token the user is sent to
 * LoginActivity instead.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.CouponlistBean;
import com.quavifen.yalegou.presenter.CouponPresenter;
import com.quavifen.yalegou.view.bModule.activity.DetailedListActivity;
import com.quavifen.yalegou.view.eModule.adapter.CenterCouponsdapter;
import com.quavifen.yalegou.view.userModule.LoginActivity;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.List;

/**
 * Coupon centre: the claimable coupons, paged. A coupon not yet owned is claimed; an owned one
 * opens the goods it applies to; a sold-out one does nothing.
 */
public class CenterCouponsActivity extends BaseActivity {

    private CouponPresenter presenter;
    private CenterCouponsdapter adapter;
    /**
     * The last page requested. It starts at 1 and each load-more asks for ++page, so the second
     * request is for page 2.
     */
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_center_coupons;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("领券中心");
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        presenter = new CouponPresenter(this, this);
        RecyclerView rvMain = findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the first 列表 result fills it.
        adapter = new CenterCouponsdapter(null);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // position indexes the adapter's current data, which holds every page appended so far.
            CouponlistBean.DataBean coupon = adapter.getData().get(position);
            // Ownership is checked first. An unowned coupon with isIsgetstatus set matches neither
            // branch, so the tap does nothing.
            if (coupon.isIsget()) {
                startActivity(new Intent(activity, DetailedListActivity.class)
                        .putExtra("Type", -5).putExtra("couponid", coupon.getId()).putExtra("name", coupon.getTypename()));
            } else if (!coupon.isIsgetstatus()) {
                // The token is read at tap time, so logging in and coming back lets the next tap
                // claim.
                if (MainActivity.mToken.isEmpty()) startActivity(new Intent(activity, LoginActivity.class));
                else presenter.receiveCoupon(MainActivity.mToken, coupon.getId());
            }
        });
        adapter.setOnLoadMoreListener(() -> presenter.loadCoupons(MainActivity.mToken, ++page), rvMain);
        rvMain.setAdapter(adapter);
        presenter.loadCoupons(MainActivity.mToken, page);
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 列表:
                List<CouponlistBean.DataBean> list = ((CouponlistBean) result.getData()).getData();
                // On a successful result the list replaces all rows. Otherwise a non-empty list is
                // appended and the load-more spinner is released, and a null or empty list ends
                // paging.
                if (result.isSuccess()) {
                    adapter.setNewData(list);
                } else if (list != null && list.size() > 0) {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
            case 领券成功:
                // Reloads from the first page so the claimed coupon shows as owned.
                page = 1;
                // The reload goes through the same 列表 branch, so the claimed coupon's row is
                // redrawn from fresh data.
                presenter.loadCoupons(MainActivity.mToken, page);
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
