/*
 * Renders one feedback entry per row in item_feedback. Each row shows the add time and content
 * text, a nested five-column photo grid backed by PhotoAdapter, and a reply block that appears
 * only when reply text is present. The inner grid's layout manager and adapter are rebuilt on
 * every bind.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.OpinionBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FeedbackAdapter extends BaseQuickAdapter<OpinionBean.DateBean, BaseViewHolder> {
    public FeedbackAdapter(List<OpinionBean.DateBean> mOrders) {
        super(R.layout.item_feedback, mOrders);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpinionBean.DateBean item) {
        helper.setText(R.id.tv_add_time, item.getAdd_time());
        helper.setText(R.id.tv_content, item.getContent());
        // When there are photos, a fresh GridLayoutManager and PhotoAdapter are attached.
        // Otherwise the inner adapter is cleared, so a recycled row does not show the previous
        // entry's photos.
        if (item.getImgs() != null && !item.getImgs().isEmpty()) {
            RecyclerView rvPhoto = helper.getView(R.id.rv_photo);
            // Five columns, so seven photos fill two rows: five, then two.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
            rvPhoto.setLayoutManager(gridLayoutManager);
            rvPhoto.setHasFixedSize(true);
            // Nested scrolling is turned off so the outer list handles the scroll gesture.
            rvPhoto.setNestedScrollingEnabled(false);
            rvPhoto.setAdapter(new PhotoAdapter(item.getImgs()));
        } else {
            ((RecyclerView) helper.getView(R.id.rv_photo)).setAdapter(null);
        }

        // Both branches set visibility explicitly because the row may be reused from an entry that
        // was in the other state.
        if (item.getReply_content().isEmpty()) {
            helper.getView(R.id.ll_replay).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_replay).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_reply_content, item.getReply_content());
        }
    }
}
