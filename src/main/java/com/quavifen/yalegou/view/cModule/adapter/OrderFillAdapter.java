/*
 * Lists the goods on the order confirmation page as read-only rows of
 * GoodsSubmitPageBean.DataBean.GoodslistBean. On each bind, convert builds a ButterKnife
 * ViewHolder over the row and fills in the image, name, spec, price and count. A flagged item
 * shows the gift label in place of the price.
 */
package com.quavifen.yalegou.view.cModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GoodsSubmitPageBean;

import java.util.List;

public class OrderFillAdapter extends BaseQuickAdapter<GoodsSubmitPageBean.DataBean.GoodslistBean, BaseViewHolder> {
    public OrderFillAdapter(List<GoodsSubmitPageBean.DataBean.GoodslistBean> data) {
        super(R.layout.item_order_fill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSubmitPageBean.DataBean.GoodslistBean item) {
        ViewHolder holder = new ViewHolder(helper.itemView);
        com.bumptech.glide.Glide.with(mContext).load(item.getThumb()).into(holder.ivPic);
        holder.tvName.setText(item.getGoods_name());
        holder.tvInfo.setText(item.getSpecname());
        holder.tvPrice.setText("¥" + item.getPrice());
        // The count is shown as "x  " followed by goods_num, for example "x  3".
        holder.tvNum.setText("x  " + item.getGoods_num());
        // Each branch sets the visibility of both views, so a reused row coming from the other
        // case is reset.
        if (item.isFlag()) {
            //赠送
            holder.tvGive.setVisibility(View.VISIBLE);
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            //不赠送
            holder.tvGive.setVisibility(View.GONE);
            holder.tvPrice.setVisibility(View.VISIBLE);
        }

    }

    static class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_give)
        TextView tvGive;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
