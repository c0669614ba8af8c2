/*
 * Shows the user's sign-ups as a tab strip over a ViewPager, with a leading all tab followed by
 * one tab for each category the server returns. init sets the title, wires the back row and starts
 * the category request through ApiRequester. The answer arrives in initBindingView, which rebuilds
 * the titles and fragments lists in step and hands both to a TabPagerAdapter that the
 * SlidingTabLayout then follows. ButterKnife.bind in onCreate fills the view fields that init and
 * initBindingView rely on.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.TransList;
import com.quavifen.yalegou.presenter.ApiRequester;
import com.quavifen.yalegou.view.aModule.adapter.TabPagerAdapter;
import com.quavifen.yalegou.view.eModule.fragment.MySignUpFragment;
import com.flyco.tablayout.SlidingTabLayout;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的报名
 */
public class MySignUpActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    /**
     * titles and fragments are parallel lists in which index i of each describes the same tab, so
     * they are always cleared and appended together.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void init() {
        tvTitle.setText("我的报名");
        llBack.setOnClickListener(view -> finish());
        new ApiRequester(this, this).loadTransList();
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object viewO) {
        final RequestResult requestResult = (RequestResult) viewO;
        switch (requestResult.getType()) {
            case 加载基础数据:
                final List<TransList.DataBean> list = ((TransList) requestResult.getData()).getData();
                // Clearing first means a repeated 加载基础数据 response replaces the tabs instead of
                // appending a second set after the first.
                titles.clear();
                fragments.clear();
                titles.add("全部");
                // The leading tab is built with id 0, and each server category follows it with its
                // own cat_id, so tab order matches the response order.
                fragments.add(MySignUpFragment.newInstance(0));
                for (TransList.DataBean dataBean : list) {
                    titles.add(dataBean.getCat_name());
                    fragments.add(MySignUpFragment.newInstance(dataBean.getCat_id()));
                }
                pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titles, fragments);
                viewPager.setAdapter(pagerAdapter);
                // Keeps every page except the current one alive: with 3 categories there are 4
                // tabs, the limit becomes 3, and swiping never destroys a fragment.
                viewPager.setOffscreenPageLimit(titles.size() - 1);
                tab.setViewPager(viewPager);
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_sign_up_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
