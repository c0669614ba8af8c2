/*
 * Binds brand entries into a fixed grid of nine cells using item_bigbrand. The first eight cells
 * load each brand's logo with Glide, and the ninth hides the icon and shows the ll_change view
 * instead.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetIndexDataBean;

import java.util.List;

public class BigBrandAdapter extends BaseQuickAdapter<GetIndexDataBean.DataBean.BrandlistBean, BaseViewHolder> {
    public BigBrandAdapter(List<GetIndexDataBean.DataBean.BrandlistBean> data) {
        super(R.layout.item_bigbrand, data);
    }
    // 固定显示9项
    @Override
    public int getItemCount() {
        // The count ignores the list size, so positions 0 to 8 are always bound whatever the data
        // list holds.
        return 9;
    }
    @Override
    protected void convert(BaseViewHolder helper, GetIndexDataBean.DataBean.BrandlistBean item) {
        // 最后一项显示 ll_change，其余显示品牌图标
        if (helper.getLayoutPosition() == 8){
            helper.getView(R.id.ll_change).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_icon).setVisibility(View.GONE);
        }else {
            // Both branches set the visibility of both views because a recycled holder keeps the
            // state of the position it showed before.
            helper.getView(R.id.ll_change).setVisibility(View.GONE);
            helper.getView(R.id.img_icon).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getLogo()).into((ImageView) helper.getView(R.id.img_icon));
        }
    }
}
