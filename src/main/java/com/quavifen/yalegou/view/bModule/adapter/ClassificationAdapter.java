/*
 * Renders the left-hand category list with one row per category, where the row marked selected is
 * the one whose is_select flag is set. selectPosition rewrites the flag on every item and redraws
 * all rows. convert turns the flag into the title colour and the row background, and also passes
 * it to holder.c for view_show.
 */
package com.quavifen.yalegou.view.bModule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsCategoryBean;

import java.util.List;

public class ClassificationAdapter extends BaseQuickAdapter<GetGoodsCategoryBean.DataBean.CategorylistBean, BaseViewHolder> {

    public ClassificationAdapter(List<GetGoodsCategoryBean.DataBean.CategorylistBean> data) {
        super(R.layout.item_classification, data);
    }

    /**
     * Example: with four rows, selectPosition(2) sets the flags to false, false, true, false, and
     * a position outside the list clears them all.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < this.mData.size(); ++i) {
            mData.get(i).setIs_select(i == position);
        }
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, GetGoodsCategoryBean.DataBean.CategorylistBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(item.isIs_select() ? R.color.colorPrimary : R.color.text2));
        holder.a(R.id.ll_background, mContext.getResources().getColor(item.isIs_select() ? R.color.white : R.color.color_f2f4f5));
        holder.c(R.id.view_show, item.isIs_select());
    }
}
