// Stand-in for SmartRefreshLayout's SimpleMultiPurposeListener (com.scwang.smartrefresh.layout.listener, 1.1), not
// served by Maven Central: every event of a SmartRefreshLayout, each doing nothing until overridden. Members keep the
// names the code overrides: a(header|footer, isDragging, percent, offset, height, maxDragHeight) moving,
// a(header|footer, height, maxDragHeight) released, b(header|footer, height, maxDragHeight) start animator,
// a(header|footer, success) finish, a(layout, oldState, newState) state changed.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class SimpleMultiPurposeListener implements OnRefreshLoadMoreListener {
    public void a(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    public void a(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
    }

    public void a(RefreshHeader header, int headerHeight, int maxDragHeight) {
    }

    public void b(RefreshHeader header, int headerHeight, int maxDragHeight) {
    }

    public void a(RefreshFooter footer, int footerHeight, int maxDragHeight) {
    }

    public void b(RefreshFooter footer, int footerHeight, int maxDragHeight) {
    }

    public void a(RefreshHeader header, boolean success) {
    }

    public void a(RefreshFooter footer, boolean success) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    public void a(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
