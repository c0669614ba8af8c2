// Stand-in for SmartRefreshLayout's RefreshState (com.scwang.smartrefresh.layout.constant.RefreshState, 1.1), not
// served by Maven Central: the states SmartRefreshLayout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, Refreshing, Loading
}
