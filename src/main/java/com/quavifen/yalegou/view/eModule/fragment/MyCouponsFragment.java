/*
 * Coupon tab fragment. initViews reads the "type" argument, builds the list and asks
 * UserPresenter.loadCoupons for page 1 of that type with the stored token. Each 列表 result in
 * initBindingView replaces the list when successful; otherwise it appends a non-empty page or ends
 * paging. type and page are the state the load-more callback reuses, so every later page stays on
 * the same tab.
 */
package com.quavifen.yalegou.view.eModule.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetCouponBean;
import com.quavifen.yalegou.presenter.UserPresenter;
import com.quavifen.yalegou.view.bModule.activity.DetailedListActivity;
import com.quavifen.yalegou.view.eModule.adapter.MyCouponsadapter;

import common.base.fragment.BaseFragment;
import common.base.request.event.RequestResult;

import java.util.List;

/**
 * One tab of my coupons ("type" 0 all, 1 unused, 2 used, 3 expired), paged. "Use now" on a usable
 * coupon opens the goods it applies to.
 */
public class MyCouponsFragment extends BaseFragment {

    private UserPresenter presenter;
    private MyCouponsadapter adapter;
    /**
     * Fixed once in initViews and reused by every load-more request.
     */
    private int type;
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_coupons;
    }

    @Override
    public void initViews() {
        // A missing "type" key gives 0. The arguments bundle itself must be set by whoever creates
        // the fragment.
        type = getArguments().getInt("type", 0);
        presenter = new UserPresenter(getActivity(), this);
        RecyclerView rvMain = rootView.findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MyCouponsadapter(null);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // position indexes every coupon loaded so far on this tab.
            GetCouponBean.DataBean coupon = adapter.getData().get(position);
            // flag 3 = usable; used and expired coupons do nothing.
            if (coupon.getFlag() == 3) {
                // Same destination as an owned coupon in the coupon centre: Type -5 with the
                // coupon id and type name.
                startActivity(new Intent(activity, DetailedListActivity.class)
                        .putExtra("Type", -5).putExtra("couponid", coupon.getId()).putExtra("name", coupon.getTypename()));
            }
        });
        // Pre-increment: the first scroll to the end asks for page 2 of the same type.
        adapter.setOnLoadMoreListener(() -> presenter.loadCoupons(MainActivity.mToken, type, ++page), rvMain);
        rvMain.setAdapter(adapter);
        presenter.loadCoupons(MainActivity.mToken, type, page);
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 列表:
                List<GetCouponBean.DataBean> list = ((GetCouponBean) result.getData()).getData();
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
