/*
 * Supplies the checkable entries of one filter category and can cap how many cells the grid shows.
 * getItemCount returns the normal count unless the list holds six or more entries and expanded is
 * false, in which case it returns 6. setExpanded changes the flag and redraws. convert sets the
 * title, picks the green or gray frame and colour from the checked flag, and registers tv_title
 * for child clicks, which ScreenCategoryAdapter handles.
 */
package com.quavifen.yalegou.view.bModule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.PublicGoodSpageBean;

import java.util.List;

public class ScreenLeaderAdapter extends BaseQuickAdapter<PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean.LeaderlistBean, BaseViewHolder> {
    /**
     * Taken from the constructor and changed only by setExpanded.
     */
    boolean expanded;

    public ScreenLeaderAdapter(List<PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean.LeaderlistBean> data,
                               boolean isExpanded) {
        super(R.layout.item_screen_dialog, data);
        expanded = isExpanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // When b() returns 1 the base count is 1; otherwise it is mData.size() plus c(), d() and
        // e().
        int count;
        if (b() == 1) {
            count = 1;
        } else {
            count = this.c() + mData.size() + this.d() + this.e();
        }
        // Example: ten entries give 6 while folded and the full count when expanded; five entries
        // give the full count either way.
        if (mData.size() < 6)
            return count;
        else {
            if (expanded) {
                return count;
            } else {
                return 6;
            }
        }
    }


    @Override
    protected void convert(BaseViewHolder holder, PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean.LeaderlistBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.b(R.id.tv_title, item.isChecked() ? R.drawable.frame_green_angle_15 : R.drawable.frame_gray_angle_15);
        holder.setTextColor(R.id.tv_title, item.isChecked() ?
                mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.text2));
        holder.addOnClickListener(R.id.tv_title);
    }
}
