/*
 * Shows a two-tab shortage-record screen: a ViewPager of ShortageOfRecordFragment pages linked to
 * a MagicIndicator tab strip. init builds one fragment per entry of titles, passing each its index
 * as the "type" argument. It then builds a navigator whose tab and indicator views come from the
 * same titles array, and binds the strip to the pager so swiping and tapping stay in step. The
 * titles array alone sets the page count, tab count and tab labels.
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
import com.quavifen.yalegou.view.eModule.fragment.ShortageOfRecordFragment;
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

public class ShortageOfRecordActivity extends BaseActivity {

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
     * Page selected when the screen opens; 0 is the first tab, 已到货.
     */
    private int currentIndex = 0;
    /**
     * Order matters: each title's index becomes the "type" value of its fragment, so 已到货 gets 0
     * and 无库存 gets 1.
     */
    private String[] titles = {"已到货", "无库存"};

    @Override
    public void init() {

        tvTitle.setText("缺货记录");

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        //初始化FragmentView及对象
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = new ShortageOfRecordFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its list kind through this argument; for example, i = 1 gives
            // type 1 to the 无库存 page.
            bundle.putInt("type", i);
            fragment.setArguments(bundle);

            fragmentList.add(fragment);
        }

        // The adapter is given fragmentList in loop order, so page i is meant to line up with
        // titles[i].
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        //该方法可以自动适配比较少的item数量。
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, not fragmentList; the two agree because the
                // loop above runs once per title.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int position) {
                // The navigator asks for a new view per tab. Each one gets black as its normal
                // color, colorPrimary as its selected color, size 15 and its title text, and is
                // returned as the IPagerTitleView.
                net.lucode.hackware.magicindicator.g.c.e.a_2 simplePagerTitleView = new net.lucode.hackware.magicindicator.g.c.e.a_2(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(titles[position]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is final, so each listener keeps its own tab index; tapping tab
                        // 1 moves the pager to page 1, and the ViewPagerHelper binding then
                        // updates the strip.
                        viewPager.setCurrentItem(position);
                    }
                });

                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                // MODE_EXACTLY draws the line at the fixed 40dp width set below rather than sizing
                // it to the title; the 2dp height and width are converted to pixels with the
                // application context.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ScreenUtils.dp2px(getApplicationContext(), 2.0F));
                indicator.setLineWidth(ScreenUtils.dp2px(getApplicationContext(), 40.0F));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the pager's page-change events to the strip, so a swipe also moves the selected
        // tab and its line.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // false jumps to the first page without a scroll animation. The offscreen limit below
        // equals titles.length (2), so every page stays loaded instead of being destroyed and
        // recreated when the tab changes.
        viewPager.setCurrentItem(currentIndex, false);
        //viewPager最大预先加载的值
        viewPager.setOffscreenPageLimit(titles.length);

    }

    @Override
    public int setLayout() {
        return R.layout.activity_shortage_of_record;
    }

    @Override
    public void initBindingView(Object data) {

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        // The back area simply finishes the activity.
        finish();
    }
}
