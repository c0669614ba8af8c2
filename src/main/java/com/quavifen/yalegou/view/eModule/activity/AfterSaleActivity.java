/*
 * Shows a screen of after-sale records split into four tabs, each an AfterSaleFragment created
 * with its tab index as the "type" argument. The CommonTabLayout and the ViewPager drive each
 * other. Selecting either one updates currentIndex, moves the other to the same position and
 * reruns the kept search on the newly shown fragment. The title-bar search box is opened by
 * ll_right and closed by tv_cancel. It sends its keyword only to the fragment at currentIndex, and
 * the keyword is held in searchKeyword so later tab changes reapply it.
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
import com.quavifen.yalegou.view.eModule.fragment.AfterSaleFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import common.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AfterSaleActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_right1)
    LinearLayout llRight1;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.tab)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Index of the shown page, 0 to 3. Both the tab listener and the page listener write it, so
     * the search box and the cancel button address the fragment that is on screen.
     */
    private int currentIndex = 0;
    /**
     * The order of these labels fixes the "type" each fragment receives; for example, index 1
     * builds a fragment with type 1 under the second label.
     */
    private String[] titles = new String[]{"全部", "待处理", "处理中", "已完成"};
    private ArrayList<Fragment> fragments;
    /**
     * Null until the first search or cancel, so a tab change before either passes null to search,
     * while cancel passes an empty string.
     */
    private String searchKeyword;
    private boolean searchMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds AfterSaleActivity_ViewBinding for this activity, which finds the annotated views
        // and wires the three clickable ones to onViewClicked.
        ButterKnife.bind(this);
    }


    @Override
    public void init() {
        tvTitle.setText("退款/售后");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The soft keyboard's action button delivers a null KeyEvent. A hardware key press
                // carries an event, gets false here and is left to default handling.
                if (event == null) {
                    searchKeyword = etSearch.getText().toString().trim();
                    ((AfterSaleFragment) fragments.get(currentIndex)).search(searchKeyword);
                    BigBrandActivity.hideKeyboard(etSearch);
                    return true;
                }
                return false;
            }
        });
        List<String> titleList = Arrays.asList(titles);
        fragments = new ArrayList<>();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // Fragments and tab entries are added in the same loop, so list index i, tab i and page i
        // all stand for the same record type.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(createFragment(i));
            tabEntities.add(new TabEntity2(titles[i]));
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titleList, fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all four fragments alive, so the instances held in
        // fragments stay the ones the pager shows when search is called on them.
        viewPager.setOffscreenPageLimit(titleList.size());
        commonTabLayout.setTabData(tabEntities);
        // When the position changes, viewPager.setCurrentItem also fires onPageSelected below, so
        // a tab tap runs search on the new page from both listeners.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentIndex = position;
                viewPager.setCurrentItem(position);
                ((AfterSaleFragment) fragments.get(currentIndex)).search(searchKeyword);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Swipes arrive here: the tab strip is moved to match and the new page reruns the kept
        // keyword.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                commonTabLayout.setCurrentTab(position);
                ((AfterSaleFragment) fragments.get(currentIndex)).search(searchKeyword);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // currentIndex is still 0 at this point, so the first page is shown without a scroll
        // animation.
        viewPager.setCurrentItem(currentIndex, false);

    }

    @Override
    public void initBindingView(Object result) {

    }


    @Override
    public int setLayout() {
        return R.layout.activity_after_sale;
    }

    @OnClick({R.id.ll_back, R.id.ll_right, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Back does not just finish. It starts MainActivity with the "isMy" extra set to
                // true and then closes this screen.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("isMy", true);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_right:
                // Entering search mode only changes which title-bar views are visible. Nothing is
                // searched until the keyboard action fires.
                searchMode = true;
                setSearchMode(searchMode);
                break;
            case R.id.tv_cancel:
                searchMode = false;
                setSearchMode(searchMode);
                // Cancel clears the keyword and reruns search on the current page with an empty
                // string; later tab changes also pass that empty string.
                searchKeyword = "";
                ((AfterSaleFragment) fragments.get(currentIndex)).search(searchKeyword);
                break;
        }
    }

    /**
     * Puts the tab index into the fragment's arguments as the "type" int; for example,
     * createFragment(2) carries type 2 for the third tab.
     */
    private Fragment createFragment(int type) {
        AfterSaleFragment myActiFragment = new AfterSaleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        myActiFragment.setArguments(bundle);
        return myActiFragment;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    /**
     * The search box and the cancel button show together while the title and the ll_right trigger
     * hide, and the reverse happens when leaving search mode.
     */
    private void setSearchMode(boolean isSearchModel) {
        llSearch.setVisibility(isSearchModel ? View.VISIBLE : View.GONE);
        llRight.setVisibility(isSearchModel ? View.GONE : View.VISIBLE);
        tvCancel.setVisibility(isSearchModel ? View.VISIBLE : View.GONE);
        tvTitle.setVisibility(isSearchModel ? View.GONE : View.VISIBLE);
    }
}
