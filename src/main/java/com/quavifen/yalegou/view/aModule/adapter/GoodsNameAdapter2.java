package com.quavifen.yalegou.view.aModule.adapter;

import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.PublicGoodSpageBean;

import java.util.List;

/**
 * Shows one goods name per row.
 */
public class GoodsNameAdapter2 extends a_2<PublicGoodSpageBean.DataBean.GoodslistBean, c_2> {

    public GoodsNameAdapter2(List<PublicGoodSpageBean.DataBean.GoodslistBean> listData) {
        // listData is not passed to super, so the adapter starts empty until data is set
        // elsewhere.
        super(R.layout.item_goods_name);
    }

    @Override
    protected void a(c_2 helper, PublicGoodSpageBean.DataBean.GoodslistBean item) {
        helper.a(R.id.itemsTitle, item.getGoods_name());
    }
}
