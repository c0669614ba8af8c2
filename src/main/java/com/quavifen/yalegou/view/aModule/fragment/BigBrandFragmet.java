/*
 * Fragment that gives BaseFragment the fragment_big_brand layout and binds its single RecyclerView
 * rvBrand; its load and binding hooks are empty, so the list gets no adapter here.
 */
package com.quavifen.yalegou.view.aModule.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quavifen.yalegou.R;

import common.base.fragment.BaseFragment;

public class BigBrandFragmet extends BaseFragment {

    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_big_brand;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }

    @Override
    public void initBindingView(Object obj) {
    }
}
