// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.SmartRefreshLayout, 1.1), not served by Maven
// Central: a layout holding one content view. Pulled down at the top of the content past the header's height it
// calls the refresh listener, pulled up at the bottom past the footer's height it calls the load-more listener, until
// finishRefresh / finishLoadMore. Members keep the names the code calls: a(listener) sets the refresh, load-more or
// multi-purpose listener; c(boolean) / h(boolean) switch refresh / load-more; i(boolean) lets the content be dragged
// past its ends even where both are off; f(boolean) / e(boolean) finish refresh / load-more with success or failure;
// b(boolean) and j(boolean) are the bounce and pure-scroll switches, which this stand-in has no use for.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private SimpleMultiPurposeListener mMultiListener;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mOverScrollDrag;
    private boolean mNoMoreData;
    private float mDragRate = 0.5f;
    private int mPrimaryColorId;
    private int mAccentColorId;
    private int mSpinner;
    private float mTouchY;
    private boolean mDragging;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) mHeader = (RefreshHeader) child;
            else if (child instanceof RefreshFooter) mFooter = (RefreshFooter) child;
            else if (mContent == null) mContent = child;
        }
        if (mHeader == null && sHeaderCreator != null) {
            mHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
            addView((View) mHeader);
        }
        if (mFooter == null && sFooterCreator != null) {
            mFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            addView((View) mFooter);
        }
        applyPrimaryColors();
    }

    @Override
    public SmartRefreshLayout a(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout a(int primaryColorId, int accentColorId) {
        mPrimaryColorId = primaryColorId;
        mAccentColorId = accentColorId;
        applyPrimaryColors();
        return this;
    }

    private void applyPrimaryColors() {
        if (mPrimaryColorId == 0) return;
        int background = getResources().getColor(mPrimaryColorId);
        for (Object view : new Object[]{mHeader, mFooter}) {
            if (view == null) continue;
            ((View) view).setBackgroundColor(background);
            if (view instanceof TextView) ((TextView) view).setTextColor(getResources().getColor(mAccentColorId));
        }
    }

    public SmartRefreshLayout a(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout a(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        return a((OnLoadMoreListener) listener);
    }

    public SmartRefreshLayout a(SimpleMultiPurposeListener listener) {
        mMultiListener = listener;
        return this;
    }

    public SmartRefreshLayout c(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout h(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout i(boolean enabled) {
        mOverScrollDrag = enabled;
        return this;
    }

    public SmartRefreshLayout b(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout j(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        return f(true);
    }

    /** Ends a running refresh; the next page can be loaded again even if the last load had no more data. */
    public SmartRefreshLayout f(boolean success) {
        if (mState == RefreshState.Refreshing) {
            mNoMoreData = false;
            if (mMultiListener != null) mMultiListener.a(mHeader, success);
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return e(true);
    }

    public SmartRefreshLayout e(boolean success) {
        if (mState == RefreshState.Loading) {
            if (mMultiListener != null) mMultiListener.a(mFooter, success);
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
        return this;
    }

    /** Ends a running load-more; pulling up loads nothing more until a refresh finishes. */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        e(true);
        mNoMoreData = true;
        return this;
    }

    private int height(Object view) {
        return view == null ? 0 : ((View) view).getMeasuredHeight();
    }

    private boolean canPullDown() {
        return mState == RefreshState.None && (mEnableRefresh && mHeader != null || mOverScrollDrag) && !mContent.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        // Load-more starts only on a pull past the footer; SmartRefreshLayout by default also
        // starts it when the content scrolls to its end.
        return mState == RefreshState.None && (mEnableLoadMore && !mNoMoreData && mFooter != null || mOverScrollDrag) && !mContent.canScrollVertically(1);
    }

    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - mTouchY;
        if (Math.abs(dy) > mTouchSlop && (dy > 0 ? canPullDown() : canPullUp())) {
            mDragging = true;
            mTouchY = ev.getY();
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mContent == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragging || startDrag(ev);
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mContent == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startDrag(ev)) {
                    // Follows the finger at a fixed rate with no limit; SmartRefreshLayout slows
                    // the drag as it goes and caps how far it can go.
                    int spinner = (int) ((ev.getY() - mTouchY) * mDragRate);
                    if (spinner > 0 && mSpinner < 0 || spinner < 0 && mSpinner > 0) spinner = 0;
                    if (mSpinner == 0 && spinner != 0) setState(spinner > 0 ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad);
                    moveSpinner(spinner, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) release();
                mDragging = false;
                return true;
        }
        return true;
    }

    private void release() {
        int headerHeight = height(mHeader);
        int footerHeight = height(mFooter);
        if (mState == RefreshState.PullDownToRefresh && mEnableRefresh && mHeader != null && mSpinner >= headerHeight) {
            mNoMoreData = false;
            setState(RefreshState.Refreshing);
            moveSpinner(headerHeight, false);
            if (mMultiListener != null) {
                mMultiListener.a(mHeader, headerHeight, getHeight());
                mMultiListener.b(mHeader, headerHeight, getHeight());
                mMultiListener.onRefresh(this);
            }
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        } else if (mState == RefreshState.PullUpToLoad && mEnableLoadMore && !mNoMoreData && mFooter != null && -mSpinner >= footerHeight) {
            setState(RefreshState.Loading);
            moveSpinner(-footerHeight, false);
            if (mMultiListener != null) {
                mMultiListener.a(mFooter, footerHeight, getHeight());
                mMultiListener.b(mFooter, footerHeight, getHeight());
                mMultiListener.onLoadMore(this);
            }
            if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        } else {
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
    }

    /**
     * Moves the content at once, also on release and when a refresh or load-more ends;
     * SmartRefreshLayout animates those moves.
     */
    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        mContent.setTranslationY(spinner);
        if (mHeader != null) ((View) mHeader).setTranslationY(Math.max(spinner, 0));
        if (mFooter != null) ((View) mFooter).setTranslationY(Math.min(spinner, 0));
        if (mMultiListener == null) return;
        int headerHeight = height(mHeader);
        int footerHeight = height(mFooter);
        if (spinner >= 0 && mHeader != null) {
            mMultiListener.a(mHeader, dragging, headerHeight == 0 ? 0 : spinner / (float) headerHeight, spinner, headerHeight, getHeight());
        }
        if (spinner <= 0 && mFooter != null) {
            mMultiListener.a(mFooter, dragging, footerHeight == 0 ? 0 : -spinner / (float) footerHeight, -spinner, footerHeight, getHeight());
        }
    }

    private void setState(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) return;
        mState = state;
        if (mMultiListener != null) mMultiListener.a(this, oldState, state);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = mContent.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (mContent != null) {
            mContent.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        for (Object view : new Object[]{mHeader, mFooter}) {
            if (view != null) {
                ((View) view).measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = left + getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mContent != null) mContent.layout(left, top, right, bottom);
        if (mHeader != null) ((View) mHeader).layout(left, top - height(mHeader), right, top);
        if (mFooter != null) ((View) mFooter).layout(left, bottom, right, bottom + height(mFooter));
    }
}
