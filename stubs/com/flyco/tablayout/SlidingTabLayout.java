// Stand-in for FlycoTabLayout (com.flyco.tablayout.SlidingTabLayout), not served by Maven Central: a scrolling
// row of tabs titled from the ViewPager's adapter, kept in step with the pager both ways.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class SlidingTabLayout extends HorizontalScrollView {
    private final CommonTabLayout tabs;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabs = new CommonTabLayout(context, null);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager viewPager) {
        // The library throws IllegalStateException for a null pager or adapter; here a null
        // adapter fails with NullPointerException at getCount.
        PagerAdapter adapter = viewPager.getAdapter();
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            final CharSequence title = adapter.getPageTitle(i);
            entities.add(new CustomTabEntity() {
                public String getTabTitle() {
                    return title == null ? "" : title.toString();
                }

                public int getTabSelectedIcon() {
                    return 0;
                }

                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        tabs.setTabData(entities);
        tabs.setCurrentTab(viewPager.getCurrentItem());
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabs.setCurrentTab(position);
                smoothScrollTo(tabs.getChildAt(position).getLeft() - (getWidth() - tabs.getChildAt(position).getWidth()) / 2, 0);
            }
        });
    }
}
