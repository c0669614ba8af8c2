// Stand-in for SmartRefreshLayout's RefreshFooter (com.scwang.smartrefresh.layout.api.RefreshFooter, 1.1), not served
// by Maven Central: marks a View that SmartRefreshLayout shows below its content while it is pulled up.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
