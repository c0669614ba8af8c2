/*
 * Order-list screen with six status tabs, each an AllOederFragment that gets its tab index through
 * the "typeid" argument. Listeners on both the CommonTabLayout header and the ViewPager keep the
 * two in step. Each tab or page change tells the newly shown fragment to search with the current
 * keyword. Search mode swaps the title bar for a text field: the keyboard's action key runs the
 * search, and the cancel button clears the keyword. Leaving by the system back key or the back
 * button opens MainActivity with "isMy" set.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.presenter.TabEntity2;
import com.quavifen.yalegou.view.aModule.adapter.TabPagerAdapter;
import com.quavifen.yalegou.view.dModule.activity.BigBrandActivity;
import com.quavifen.yalegou.view.eModule.fragment.AllOederFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import common.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 全部订单
 */

public class AllOrderActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Mirrors whether the search bar is shown; the right button and cancel set it, and it is
     * passed straight to setSearchMode.
     */
    private boolean searching;
    /**
     * Filled in init in tab order, so index i holds the fragment with typeid i; every index lookup
     * below depends on that.
     */
    private List<Fragment> fragments;
    private String[] tabTitles = new String[]{"全部", "待付款", "待发货", "待收货", "待评价", "已完成"};
    /**
     * Index of the visible tab; it starts from the "position" intent extra and follows tab and
     * page changes.
     */
    private int currentPosition = 0;
    /**
     * Last submitted search text; it is reused when the user switches tabs and reset to empty only
     * by cancel.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void init() {
        // If the extra is absent, the screen opens on the first tab, "全部".
        currentPosition = getIntent().getIntExtra("position", 0);
        keyword = etSearch.getText().toString().trim();
        // A null KeyEvent means the editor's IME action fired rather than a hardware key. Only
        // then is the keyword read and sent to the visible fragment; other events return false so
        // default handling proceeds.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                if (event == null) {
                    keyword = etSearch.getText().toString().trim();
                    ((AllOederFragment) fragments.get(currentPosition)).search(keyword);
                    BigBrandActivity.hideKeyboard(etSearch);
                    return true;
                }
                return false;
            }
        });
        List<String> tabTitlesList = Arrays.asList(tabTitles);
        fragments = new ArrayList<>();
        ArrayList<CustomTabEntity> commonTabTitleList = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            Fragment fragment = createFragment(i);
            fragments.add(fragment);
            CustomTabEntity tabEntity = new TabEntity2(tabTitles[i]);
            commonTabTitleList.add(tabEntity);
        }
        // TabPagerAdapter receives the same titles and the same fragment list, so a pager index
        // and a tab index refer to the same fragment.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager
                (), tabTitlesList, fragments);
        viewPager.setAdapter(tabPagerAdapter);
        // The limit equals the tab count, six, so the pager keeps all fragments created instead of
        // destroying the ones far from the visible page.
        viewPager.setOffscreenPageLimit(tabTitlesList.size());
        commonTabLayout.setTabData(commonTabTitleList);
        //CommonTabLayout监听
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // When the page changes, setCurrentItem fires onPageSelected below, which sets the
                // tab again and repeats the search, so one tab tap can call search twice.
                currentPosition = position;
                viewPager.setCurrentItem(position);
                ((AllOederFragment) fragments.get(currentPosition)).search(keyword);
            }

            @Override
            public void onTabReselect(int position) {
            }

        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                commonTabLayout.setCurrentTab(position);
                ((AllOederFragment) fragments.get(currentPosition)).search(keyword);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // This moves without smooth scrolling. If currentPosition is not 0, the call fires
        // onPageSelected, which selects the matching tab and runs the first search. With 0 the
        // page does not change, so neither listener runs here.
        viewPager.setCurrentItem(currentPosition, false);
    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object data) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_all_order;
    }

    @Override
    public void onBackPressed() {
        // Back routes to MainActivity with "isMy" true and closes this screen, the same as the
        // ll_back button.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("isMy", true);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.ll_back, R.id.ll_right, R.id.tv_cancel})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_back:
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("isMy", true);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_right:
                searching = true;
                setSearchMode(searching);
                break;
            // Cancel hides the search bar, empties the keyword and reloads only the visible
            // fragment with an empty keyword; the text in etSearch is left as typed.
            case R.id.tv_cancel:
                searching = false;
                setSearchMode(searching);
                keyword = "";
                ((AllOederFragment) fragments.get(currentPosition)).search(keyword);
                break;
        }
    }

    /**
     * Example: position 2 gives a fragment whose "typeid" argument is 2, the tab titled "待发货".
     */
    private Fragment createFragment(int position) {
        Fragment fragment = new AllOederFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeid", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Search mode shows the search bar and cancel and hides the right button and title; leaving
     * search mode does the reverse.
     */
    private void setSearchMode(boolean isSearch) {
        llSearch.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        llRight.setVisibility(isSearch ? View.GONE : View.VISIBLE);
        tvCancel.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        tvTitle.setVisibility(isSearch ? View.GONE : View.VISIBLE);
    }
}
