// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh.layout.api.RefreshLayout, 1.1), not
// served by Maven Central. Members keep the names the code calls: a(float) the drag rate (how far the content moves
// per pixel the finger moves), a(int, int) the colour resources of the header and footer (background, text).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout a(float rate);

    RefreshLayout a(int primaryColorId, int accentColorId);
}
