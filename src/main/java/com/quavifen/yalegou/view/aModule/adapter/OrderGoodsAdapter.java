/*
 * Shows the goods of a points order in item_order_fill rows: a Glide picture, the name, the spec,
 * the points price followed by 积分, and the quantity.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.IntegralBean;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<IntegralBean.DataBean.GoodslistBean, BaseViewHolder> {

    public OrderGoodsAdapter(List<IntegralBean.DataBean.GoodslistBean> data) {
        super(R.layout.item_order_fill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean.DataBean.GoodslistBean item) {
        // tv_give is hidden on every row, so the layout's give label never appears in this list.
        helper.getView(R.id.tv_give).setVisibility(View.GONE);
        Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_info, item.getSpecname());
        helper.setText(R.id.tv_price, item.getIntegral_price()+"积分");
        helper.setText(R.id.tv_num, item.getGoods_num());
    }
}
