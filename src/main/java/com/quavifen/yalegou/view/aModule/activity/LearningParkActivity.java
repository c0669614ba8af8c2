/*
 * Builds the learning park's tabs from the category list the server returns. init asks
 * LearningPresenter for the categories; when the 列表 result comes back, initBindingView makes one
 * LearningParkFragment per category, in server order, and hands titles and fragments together to
 * TabPagerAdapter, whose pager then drives the SlidingTabLayout.
 */
package com.quavifen.yalegou.view.aModule.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.LearningCat;
import com.quavifen.yalegou.presenter.LearningPresenter;
import com.quavifen.yalegou.view.aModule.adapter.TabPagerAdapter;
import com.quavifen.yalegou.view.aModule.fragment.LearningParkFragment;

import common.base.activity.BaseActivity;
import common.base.request.event.RequestResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Learning park: one tab of articles per category from the server. Each LearningParkFragment gets
 * its tab index as "tag" (it asks for category tag + 1) and the category name as "title".
 */
public class LearningParkActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_learning_park;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.tv_title)).setText("学习园地");
        findViewById(R.id.ll_left).setOnClickListener(v -> finish());
        // Nothing is built here; the tabs appear only once the category result reaches
        // initBindingView.
        new LearningPresenter(this, this).loadLearningCat();
    }

    @Override
    public void initBindingView(Object object) {
        RequestResult result = (RequestResult) object;
        switch (result.getType()) {
            case 列表:
                List<String> titles = new ArrayList<>();
                List<Fragment> fragments = new ArrayList<>();
                for (LearningCat.DataBean cat : ((LearningCat) result.getData()).getData()) {
                    Bundle bundle = new Bundle();
                    // titles.size() is read before the add below, so it equals the tab's index:
                    // the first category gets tag 0, the second tag 1, and so on.
                    bundle.putInt("tag", titles.size());
                    bundle.putString("title", cat.getName());
                    Fragment fragment = new LearningParkFragment();
                    fragment.setArguments(bundle);
                    titles.add(cat.getName());
                    fragments.add(fragment);
                }
                ViewPager viewPager = findViewById(R.id.viewPager);
                // The adapter is set before setViewPager because SlidingTabLayout builds its tabs
                // from the pager's adapter.
                viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), titles, fragments));
                ((SlidingTabLayout) findViewById(R.id.tab)).setViewPager(viewPager);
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
