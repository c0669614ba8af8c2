/*
 * Binds each goods line of an order to a row showing its image, name, spec, price, quantity and
 * refund text. A gift line (flag true) shows its source name in place of the price and never
 * offers the after-sale action. Other lines show that action only when aftersale is set. Taps on
 * the action go to the adapter's child-click listener under R.id.tv_click.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.OrderListBean;

import java.util.List;

public class AllOrderDetailsAdapter extends BaseQuickAdapter<OrderListBean.DataBean.GoodslistBean, BaseViewHolder> {

    public AllOrderDetailsAdapter(List<OrderListBean.DataBean.GoodslistBean> list) {
        super(R.layout.item_order_details, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.GoodslistBean item) {
        // The holder is rebound on each call, so its views come from the row currently being
        // bound.
        ViewHolder holder = new ViewHolder(helper.itemView);
        // When the description is null, the text is cleared, so a recycled row does not show a
        // stale refund status.
        if(item.getRefundstatusdesc()!=null){
            helper.setText(R.id.tv_refundstatusdesc,item.getRefundstatusdesc());
        } else {
            helper.setText(R.id.tv_refundstatusdesc,"");
        }
        // Glide loads the thumb address into the image and ties the request to mContext.
        com.bumptech.glide.Glide.with(mContext).load(item.getThumb()).into(holder.ivPic);
        holder.tvName.setText(item.getGoods_name());
        holder.tvInfo.setText(item.getSpecname());
        // For example, a points line with integral 50 shows "50积分", and a priced line with price
        // 9.9 shows "¥9.9".
        if (item.getIs_integral() == 1) {
            holder.tvPrice.setText(item.getIntegral() + "积分");
        } else {
            holder.tvPrice.setText("¥" + item.getPrice());
        }
        holder.tvNum.setText("x  " + item.getGoods_num());

        // INVISIBLE keeps the price's space in the layout while hiding it, so the gift text and
        // quantity do not shift position.
        if (item.isFlag()) {
            holder.tvGive.setText(item.getSourcename());
            holder.tvGive.setVisibility(View.VISIBLE);
            holder.tvPrice.setVisibility(View.INVISIBLE);
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.tvClick.setVisibility(View.GONE);
        } else {
            holder.tvGive.setVisibility(View.GONE);
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.tvClick.setVisibility(item.isAftersale() ? View.VISIBLE : View.GONE);
        }

        // This is registered for every row, even when tv_click is hidden, so a click only arrives
        // on rows where it shows.
        helper.addOnClickListener(R.id.tv_click);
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
        @BindView(R.id.tv_click)
        TextView tvClick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
