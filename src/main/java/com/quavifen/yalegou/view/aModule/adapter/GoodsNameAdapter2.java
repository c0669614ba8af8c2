/*
 * Shows each goods list entry as a row titled with its goods name, in the item_goods_name layout.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.PublicGoodSpageBean;

import java.util.List;

public class GoodsNameAdapter2 extends BaseQuickAdapter<PublicGoodSpageBean.DataBean.GoodslistBean, BaseViewHolder> {

    public GoodsNameAdapter2(List<PublicGoodSpageBean.DataBean.GoodslistBean> listData) {
        // listData is passed to super, so the adapter starts with the given rows.
        super(R.layout.item_goods_name, listData);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicGoodSpageBean.DataBean.GoodslistBean item) {
        // Binds only the goods name; no other field of the bean is shown.
        helper.setText(R.id.itemsTitle, item.getGoods_name());
    }
}
