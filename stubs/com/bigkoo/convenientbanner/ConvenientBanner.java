// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner.ConvenientBanner), not served by Maven Central; its
// members are named as the code calls them: a(creator, list) pages, a(int[]) indicator drawables (unselected,
// selected), a(b_2) indicator alignment, b(boolean) whether the user may swipe, a(boolean) whether pages loop.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.f.a_2;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner extends FrameLayout {
    public enum b_2 {
        CENTER_HORIZONTAL
    }

    private final ViewPager pager;
    private final LinearLayout indicator;
    private List<?> data = new ArrayList<>();
    private int[] indicatorIds;
    private boolean manualPageable = true;
    private boolean canLoop = true;
    private final SparseArray<com.bigkoo.convenientbanner.f.b_2> bound = new SparseArray<>();

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return manualPageable && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return manualPageable && super.onTouchEvent(ev);
            }
        };
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
                // The shown page binds again as it comes into view, as in a banner that binds each
                // page when it shows it.
                if (bound.get(position) != null) bound.get(position).a(data.get(position % data.size()));
            }
        });
    }

    public ConvenientBanner a(final a_2 holderCreator, List<?> datas) {
        data = datas;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return canLoop && data.size() > 1 ? data.size() * 300 : data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(getContext()).inflate(holderCreator.a(), container, false);
                com.bigkoo.convenientbanner.f.b_2 holder = holderCreator.a(view);
                boolean pageable = manualPageable;
                holder.a(data.get(position % data.size()));
                // The pager binds the pages beside the shown one ahead; their bind leaves swiping as
                // the shown page set it.
                if (position != pager.getCurrentItem()) manualPageable = pageable;
                bound.put(position, holder);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
                bound.remove(position);
            }
        });
        a(canLoop);
        return this;
    }

    public ConvenientBanner a(int[] pageIndicatorIds) {
        indicatorIds = pageIndicatorIds;
        indicator.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(8, 8, 8, 8);
            indicator.addView(dot);
        }
        showIndicator();
        return this;
    }

    /**
     * This stub ignores the align argument and always puts the dots at the bottom centre, unlike
     * the library, which places its indicator by the alignment it is given.
     */
    public ConvenientBanner a(b_2 align) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicator.requestLayout();
        return this;
    }

    public ConvenientBanner b(boolean manualPageable) {
        this.manualPageable = manualPageable;
        return this;
    }

    public ConvenientBanner a(boolean canLoop) {
        int current = data.isEmpty() ? 0 : pager.getCurrentItem() % data.size();
        this.canLoop = canLoop;
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
            pager.setCurrentItem(canLoop && data.size() > 1 ? data.size() * 150 + current : current, false);
        }
        return this;
    }

    private void showIndicator() {
        if (indicatorIds == null || data.isEmpty()) return;
        int current = pager.getCurrentItem() % data.size();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(indicatorIds[i == current ? 1 : 0]);
        }
    }
}
