/*
 * Shows the signed-in user's training sign-ups for one category as a paged list. initViews reads
 * the category id from the arguments, wires the adapter and asks ApiRequester for page 1.
 * Load-more asks for the next page, and initBindingView puts each 列表 result into the adapter. The
 * page counter and catId are shared by the initial request and every later load-more request.
 * Tapping a child view in a row opens payment for that row's order.
 */
package com.quavifen.yalegou.view.eModule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.UserTrain;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.view.cModule.activity.PayActivity;
import com.quavifen.yalegou.view.eModule.adapter.TrainSignUpAdapter;

import common.base.fragment.BaseFragment;
import common.base.request.event.RequestResult;

import java.util.List;

/**
 * One category tab of my sign-ups, paged; an unpaid sign-up pays through PayActivity (type 2, as
 * from the sign-up form).
 */
public class MySignUpFragment extends BaseFragment {

    private ApiRequester presenter;
    private TrainSignUpAdapter adapter;
    private int catId;
    /**
     * Current page number: starts at 1 and is pre-incremented by the load-more listener, so the
     * first extra request asks for page 2, the next for page 3.
     */
    private int page = 1;

    /**
     * The category id travels in the arguments under "cat_id", the key initViews reads back.
     */
    public static Fragment newInstance(int catId) {
        Bundle bundle = new Bundle();
        bundle.putInt("cat_id", catId);
        Fragment fragment = new MySignUpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_sign_up;
    }

    @Override
    public void initViews() {
        // A fragment created without newInstance has no "cat_id" and gets category 0 here.
        catId = getArguments().getInt("cat_id", 0);
        presenter = new ApiRequester(getActivity(), this);
        RecyclerView rvMain = rootView.findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TrainSignUpAdapter(null);
        // Any child-view click in a row starts PayActivity for that row, passing type 2, the row's
        // order number and its amount as extras.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            UserTrain.DataBean train = adapter.getData().get(position);
            Intent intent = new Intent(activity, PayActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("order_sn", train.getOrdersn());
            intent.putExtra("money", train.getMoney());
            startActivity(intent);
        });
        // Pre-increment: the page is advanced before the request is made, so page always holds the
        // last page requested.
        adapter.setOnLoadMoreListener(() -> presenter.loadUserTrainList(catId, ++page), rvMain);
        rvMain.setAdapter(adapter);
        // First request. The adapter starts empty (null data) until the result arrives in
        // initBindingView.
        presenter.loadUserTrainList(catId, page);
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        // Only 列表 results are handled. Other result types fall through without changing the list.
        switch (result.getType()) {
            case 列表:
                List<UserTrain.DataBean> list = ((UserTrain) result.getData()).getData();
                // A successful result replaces the whole list. Otherwise, a non-empty list is
                // appended and load-more is marked complete, and an empty list ends load-more.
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
