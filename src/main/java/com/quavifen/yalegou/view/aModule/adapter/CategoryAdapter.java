/*
 * Renders a single-select category list. Each row's title color, background color and view_show
 * state follow the item's select flag, and selectItem moves that flag.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.BookCatgoryBean;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<BookCatgoryBean.DataBean.Dates,BaseViewHolder> {
    public CategoryAdapter(List<BookCatgoryBean.DataBean.Dates> data) {
        super(R.layout.item_classification,data);
    }
    /**
     * Sets the chosen index's flag, clears all others, then redraws the whole list. An index
     * outside the list leaves nothing selected. For example, selectItem(2) on four items gives
     * false, false, true, false.
     */
    public void selectItem(int position) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCatgoryBean.DataBean.Dates item) {
        helper.setText(R.id.tv_title,item.getName());
        // The title is colorPrimary when selected and text2 otherwise; the background below
        // switches between white and color_f2f4f5 in the same way.
        helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(item.isSelect()?R.color.colorPrimary:R.color.text2));
        helper.a(R.id.ll_background,mContext.getResources().getColor(item.isSelect()?R.color.white:R.color.color_f2f4f5));
        helper.c(R.id.view_show,item.isSelect());
    }
}
