/*
 * Binds an order's goods lines into item_order. Each row shows name, spec, refund status text and
 * quantity, with the thumbnail loaded by Glide. The price view shows either a points amount or a
 * yuan price, and for gifts it is replaced by the gift's source name.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.OrderListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderListBean.DataBean.GoodslistBean, BaseViewHolder> {
    public OrderGoodsAdapter(List<OrderListBean.DataBean.GoodslistBean> values) {
        super(R.layout.item_order, values);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.GoodslistBean item) {

        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_info, item.getSpecname());
        helper.setText(R.id.tv_refundstatusdesc, item.getRefundstatusdesc());
        // An is_integral of 1 shows the integral value with a points suffix, so 200 becomes 200积分.
        // Any other value prefixes the price with ¥, giving ¥9.90 for 9.90.
        if (item.getIs_integral() == 1) {
            //积分
            helper.setText(R.id.tv_price, item.getIntegral() + "积分");
        } else {
            // 正常价格
            helper.setText(R.id.tv_price, "¥" + item.getPrice());
        }

        // There is a space after x here, so 2 renders as "x 2".
        helper.setText(R.id.tv_num, "x " + item.getGoods_num());
        com.bumptech.glide.Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_pic));
        // For gifts the source name goes into tv_give, which is shown while the price is hidden;
        // normal goods reverse this. Both are set each bind because rows are recycled.
        if (item.isFlag()) {
            //true礼品 false商品
            helper.setText(R.id.tv_give, item.getSourcename());
            helper.getView(R.id.tv_give).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_price).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_give).setVisibility(View.GONE);
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
        }
    }
}
