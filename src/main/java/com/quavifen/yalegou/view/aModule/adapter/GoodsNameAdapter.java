/*
 * Shows a plain list of goods name strings, one item_goods_name row each, with every string set
 * directly into itemsTitle.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;

import java.util.List;

public class GoodsNameAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    public GoodsNameAdapter(List<String> data) {
        super(R.layout.item_goods_name,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.itemsTitle,item);
    }
}
