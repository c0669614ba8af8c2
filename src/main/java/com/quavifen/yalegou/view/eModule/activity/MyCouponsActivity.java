/*
 * Shows the coupon wallet as four swipeable tabs, one MyCouponsFragment per title. Each fragment
 * gets its tab index as a type argument. A MagicIndicator strip draws the titles and an underline,
 * and ViewPagerHelper keeps the strip and the pager in step in both directions. The activity loads
 * no data itself, so its request callbacks are empty.
 */
package com.quavifen.yalegou.view.eModule.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.view.eModule.fragment.MyCouponsFragment;
import com.quavifen.yalegou.view.aModule.adapter.TabPagerAdapter;

import common.base.activity.BaseActivity;
import common.tool.ScreenUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyCouponsActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Tab shown first; nothing in the shown code changes it, so the pager opens on the first
     * title.
     */
    private int startPosition = 0;

    /**
     * Order matters: index i becomes fragment i's type argument, so reordering the titles also
     * changes which type each tab's fragment receives.
     */
    private String[] titles = {"全部", "未使用", "已使用", "已过期"};

    @Override
    public int setLayout() {
        return R.layout.activity_my_coupons;
    }

    @Override
    public void init() {
        tvTitle.setText("我的券包");

        ArrayList<Fragment> list_fragment = new ArrayList<>();

        // One fragment per title, so the page count and the tab count stay equal; titles.length
        // drives both this loop and getCount.
        for (int i = 0; i < titles.length; i++) {
            Fragment f_return;
            f_return = new MyCouponsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            f_return.setArguments(bundle);

            list_fragment.add(f_return);
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), list_fragment);
        viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                net.lucode.hackware.magicindicator.g.c.e.a_2 simplePagerTitleView = new net.lucode.hackware.magicindicator.g.c.e.a_2(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(titles[position]);
                // Tapping a title moves the pager, and swipes on the pager flow back to the strip
                // through ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                // Underline thickness is 2 dp converted to pixels for the current screen.
                indicator.setLineHeight(ScreenUtils.dp2px(getApplicationContext(), 2));

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Jumps to the start tab without animation. With an offscreen limit of 3 and four pages,
        // every page is within range of any other, so none is destroyed while swiping.
        viewPager.setCurrentItem(startPosition, false);
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void initBindingView(Object o) {

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    /**
     * The back view closes the screen.
     */
    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        finish();
    }
}
