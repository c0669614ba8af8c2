package com.quavifen.yalegou.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose paging swipes are ignored while swipeLocked is true; until setSwipeLocked(true)
 * it behaves like a plain ViewPager.
 */
public class ViewPagerSlide extends ViewPager {
    private boolean swipeLocked = false;
    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Locks or unlocks paging by swipe; setCurrentItem still switches pages.
     */
    public void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits so the superclass never sees the event while locked, leaving taps to
        // reach the child pages.
        return (!this.swipeLocked && super.onInterceptTouchEvent(ev));
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (!this.swipeLocked && super.onTouchEvent(event));
    }
}
