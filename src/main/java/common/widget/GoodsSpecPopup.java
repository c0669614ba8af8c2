/*
 * Bottom-sheet popup built on XPopup that lists the given PolistBean items in a vertical
 * RecyclerView through ActivityListAdapter, using the layout_popup_activity layout. The list is
 * stored at construction and only handed to the adapter in the m override, after the superclass
 * version runs. Tapping the iv_false icon dismisses the popup.
 */
package common.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsBean;
import com.quavifen.yalegou.view.aModule.adapter.ActivityListAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class GoodsSpecPopup extends BottomPopupView {
    private List<GetGoodsDetailsBean.DataBean.PolistBean> goodsList;
    public GoodsSpecPopup(Context context,List<GetGoodsDetailsBean.DataBean.PolistBean> list) {
        super(context);
        goodsList = list;
    }

    @Override
    protected void m() {
        super.m();
        // These lookups rely on the layout returned by getImplLayoutId containing mRecyclerView
        // and iv_false.
        RecyclerView mRecyclerView=(RecyclerView)findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so the list does not pass its scroll gestures to a scrolling
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        ActivityListAdapter mAActivityListAdapter=new ActivityListAdapter(goodsList,true);
        mAActivityListAdapter.c(true);
        mRecyclerView.setAdapter(mAActivityListAdapter);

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
