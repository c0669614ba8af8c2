/*
 * Bottom popup that lists strings in a RecyclerView through StringAdapter. It reuses
 * layout_popup_activity, whose iv_false icon dismisses the popup. The list from the constructor is
 * only handed to the adapter in the m override, after the superclass version runs.
 */
package common.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quavifen.yalegou.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class StringListPopup extends BottomPopupView {
    private List<String> stringList;
    public StringListPopup(Context context,List<String> stringList) {
        super(context);
        this.stringList = stringList;

    }

    @Override
    protected void m() {
        super.m();
        RecyclerView mRecyclerView=(RecyclerView)findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so the list does not pass its scroll gestures to a scrolling
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        StringAdapter stringAdapter = new StringAdapter(stringList);
        mRecyclerView.setAdapter(stringAdapter);
        findViewById(R.id.iv_false).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_activity;
    }
}
