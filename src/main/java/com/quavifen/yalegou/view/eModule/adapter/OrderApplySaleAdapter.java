/*
 * Lists an order's goods lines in item_apply_sale with image, name, spec, price and quantity. Gift
 * lines are marked, and their price and tv_click button are hidden. Taps on tv_click reach the
 * adapter's child-click listener.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.OrderListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderApplySaleAdapter extends BaseQuickAdapter<OrderListBean.DataBean.GoodslistBean, BaseViewHolder> {
    public OrderApplySaleAdapter(List<OrderListBean.DataBean.GoodslistBean> values) {
        super(R.layout.item_apply_sale, values);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.GoodslistBean item) {

        com.bumptech.glide.Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_shop_pic));
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_typename, item.getSpecname());
        helper.setText(R.id.tv_price, item.getPrice());
        // Quantity is prefixed with x, so 3 shows as x3.
        helper.setText(R.id.tv_num, "x" + item.getGoods_num());
        // Both branches set all three views because rows are reused. A gift row shows tv_give and
        // hides price and tv_click; a normal row does the reverse.
        if (item.isFlag()) {
            //true礼品 false商品
            helper.getView(R.id.tv_give).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_price).setVisibility(View.GONE);
            helper.getView(R.id.tv_click).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_give).setVisibility(View.GONE);
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_click).setVisibility(View.VISIBLE);
        }

        // tv_click is registered on every row, but it is GONE on gift rows, so clicks can only
        // come from normal goods rows.
        helper.addOnClickListener(R.id.tv_click);
    }
}
