/*
 * Binds each gift entry from GetOrderGiftBean into an item_give row. Glide loads the thumbnail URL
 * into iv_pic and the goods name is set. No child click ids are registered, so only whole-item
 * listeners can react to taps.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.widget.ImageView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetOrderGiftBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GiftGoodsAdapter extends BaseQuickAdapter<GetOrderGiftBean.DataBean, BaseViewHolder> {
    public GiftGoodsAdapter(List<GetOrderGiftBean.DataBean> values) {
        super(R.layout.item_give, values);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOrderGiftBean.DataBean item) {

        com.bumptech.glide.Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getGoods_name());
    }
}
