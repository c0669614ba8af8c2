/*
 * GridLayoutManager whose vertical scrolling can be switched off at runtime. While disabled,
 * canScrollVertically reports false, so the RecyclerView ignores vertical drags and flings.
 */
package common.tool;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Description:可禁止滚动的 GridLayoutManager
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean scrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
