// Stand-in for SmartRefreshLayout's MaterialHeader (com.scwang.smartrefresh.header.MaterialHeader, 1.1), not served
// by Maven Central: a turning progress circle above the content.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends ProgressBar implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context);
        setIndeterminate(true);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
    }
}
