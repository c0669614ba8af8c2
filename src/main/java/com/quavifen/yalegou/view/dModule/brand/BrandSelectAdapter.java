/*
 * Lists selectable brands as titled items, each styled from the bean's own checked flag.
 */
package com.quavifen.yalegou.view.dModule.brand;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.BigFieldBean;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BrandSelectAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BigFieldBean.DataBean.BrandsBean, BaseViewHolder> {


    public BrandSelectAdapter(List<BigFieldBean.DataBean.BrandsBean> list) {
        super(R.layout.item_select_brand, list);
    }

    /**
     * The frame drawable passed to holder.b for tv_title is green when isChecked is true and gray
     * otherwise, so changing the bean and rebinding changes the look.
     */
    @Override
    protected void convert(BaseViewHolder holder, BigFieldBean.DataBean.BrandsBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.b(R.id.tv_title, item.isChecked() ? R.drawable.frame_green_angle_15 : R.drawable.frame_gray_angle_15);
    }

}
