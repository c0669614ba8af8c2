package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.OrderListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Binds one goods line of an order list row; gift lines hide the price and show the source name
 * instead.
 */
public class OrderGoodsAdapter extends BaseQuickAdapter<OrderListBean.DataBean.GoodslistBean, BaseViewHolder> {
    public OrderGoodsAdapter(List<OrderListBean.DataBean.GoodslistBean> values) {
        super(R.layout.item_order, values);
    }

    @Override
    protected void a(BaseViewHolder helper, OrderListBean.DataBean.GoodslistBean item) {

        helper.a(R.id.tv_name, item.getGoods_name());
        helper.a(R.id.tv_info, item.getSpecname());
        helper.a(R.id.tv_refundstatusdesc, item.getRefundstatusdesc());
        // An is_integral value of 1 marks a points item, priced in points rather than yuan: an
        // integral of 200 shows as "200积分".
        if (item.getIs_integral() == 1) {
            //积分
            helper.a(R.id.tv_price, item.getIntegral() + "积分");
        } else {
            // 正常价格
            helper.a(R.id.tv_price, "¥" + item.getPrice());
        }

        helper.a(R.id.tv_num, "x " + item.getGoods_num());
        com.bumptech.glide.Glide.with(w_2).load(item.getThumb()).into((ImageView) helper.a(R.id.iv_pic));
        // Both branches set tv_give and tv_price, so neither view keeps the visibility from an
        // earlier item.
        if (item.isFlag()) {
            //true礼品 false商品
            helper.a(R.id.tv_give, item.getSourcename());
            helper.a(R.id.tv_give).setVisibility(View.VISIBLE);
            helper.a(R.id.tv_price).setVisibility(View.GONE);
        } else {
            helper.a(R.id.tv_give).setVisibility(View.GONE);
            helper.a(R.id.tv_price).setVisibility(View.VISIBLE);
        }
    }
}
