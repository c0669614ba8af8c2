package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.OrderListBean;

import java.util.List;

import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

/**
 * Binds a goods line of an order list item into the after-sale layout, with tv_click shown only
 * for non-gift lines.
 */
public class OrderApplySaleAdapter extends a_2<OrderListBean.DataBean.GoodslistBean, c_2> {
    public OrderApplySaleAdapter(List<OrderListBean.DataBean.GoodslistBean> values) {
        super(R.layout.item_apply_sale, values);
    }

    @Override
    protected void a(c_2 helper, OrderListBean.DataBean.GoodslistBean item) {

        c.d.a.c_2.e(w_2).a(item.getThumb()).a((ImageView) helper.a(R.id.iv_shop_pic));
        helper.a(R.id.tv_name, item.getGoods_name());
        helper.a(R.id.tv_typename, item.getSpecname());
        helper.a(R.id.tv_price, item.getPrice());
        helper.a(R.id.tv_num, "x" + item.getGoods_num());
        if (item.isFlag()) {
            //true礼品 false商品
            helper.a(R.id.tv_give).setVisibility(View.VISIBLE);
            helper.a(R.id.tv_price).setVisibility(View.GONE);
            helper.a(R.id.tv_click).setVisibility(View.GONE);
        } else {
            helper.a(R.id.tv_give).setVisibility(View.GONE);
            helper.a(R.id.tv_price).setVisibility(View.VISIBLE);
            helper.a(R.id.tv_click).setVisibility(View.VISIBLE);
        }

        // tv_click is registered for every line, gift or not; on gift lines the view is hidden.
        helper.a(new int[]{R.id.tv_click});
    }
}
