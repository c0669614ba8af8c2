// Stand-in for SmartRefreshLayout's RefreshHeader (com.scwang.smartrefresh.layout.api.RefreshHeader, 1.1), not served
// by Maven Central: marks a View that SmartRefreshLayout shows above its content while it is pulled down.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
