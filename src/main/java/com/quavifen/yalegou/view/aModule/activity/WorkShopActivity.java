/*
 * Shows activity sign-ups as tabs, with one page for each category loaded from the server. init
 * sets the title bar, makes the right-hand "我的报名" entry open MySignUpActivity, and starts loading
 * the category list through ApiRequester. When the list arrives, initBindingView rebuilds the tab
 * titles and fragments, starting with a "全部" page for category id 0. It then installs the adapter,
 * keeps every page created, and links the SlidingTabLayout to the ViewPager.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.content.Intent;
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
import com.quavifen.yalegou.view.aModule.fragment.WorkShopFragment;
import com.quavifen.yalegou.view.eModule.activity.MySignUpActivity;
import com.flyco.tablayout.SlidingTabLayout;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.ArrayList;
import java.util.List;

public class WorkShopActivity extends BaseActivity {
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
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * titles and fragments are parallel lists, so index i in one always matches index i in the
     * other; the adapter receives both.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_workshop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        tvTitle.setText("活动报名");
        tvR.setText("我的报名");
        llBack.setOnClickListener(view -> finish());
        llRight.setOnClickListener(view -> startActivity(new Intent(activity, MySignUpActivity.class)));
        ApiRequester requester = new ApiRequester(this, this);
        // The tabs exist only after this request returns. Until then the ViewPager has no adapter.
        requester.loadTransList();
    }

    @Override
    public void initBindingView(Object result) {
        RequestResult requestResult = (RequestResult) result;
        switch (requestResult.getType()) {
            case 加载基础数据:
                List<TransList.DataBean> dataBeans = ((TransList) requestResult.getData()).getData();
                // Both lists are cleared first, so a repeated result replaces the tabs rather than
                // adding to them.
                titles.clear();
                fragments.clear();
                titles.add("全部");
                // The leading "全部" page uses category id 0; each later page uses its category's
                // cat_id.
                fragments.add(WorkShopFragment.newInstance(0));
                for (TransList.DataBean bean : dataBeans) {
                    titles.add(bean.getCat_name());
                    fragments.add(WorkShopFragment.newInstance(bean.getCat_id()));
                }
                pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titles, fragments);
                viewPager.setAdapter(pagerAdapter);
                // Keeps every page except the visible one alive. For example, 3 categories give 4
                // titles and a limit of 3. With no categories the value is 0, and ViewPager raises
                // that to its minimum of 1.
                viewPager.setOffscreenPageLimit(titles.size() - 1);
                // This must come after setAdapter, because the tab strip takes its titles and page
                // count from the ViewPager's adapter.
                tab.setViewPager(viewPager);
                break;
        }
    }

    /**
     * Both load hooks are empty, so this screen shows no progress while the category list loads.
     */
    @Override
    public void initLoadStart() {
    }

    @Override
    public void initLoadEnd() {
    }
}
