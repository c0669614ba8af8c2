/*
 * Binds each NoGoodsListBean.DataBean into an item_defect row: Glide loads the first image URL
 * into the thumbnail, and the name and brand text are filled in.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.widget.ImageView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.NoGoodsListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DefectGoodsAdapter extends BaseQuickAdapter<NoGoodsListBean.DataBean, BaseViewHolder> {
    public DefectGoodsAdapter(List<NoGoodsListBean.DataBean> mOrders) {
        super(R.layout.item_defect, mOrders);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoGoodsListBean.DataBean item) {
        List<String> img = item.getImg();
        // Only the first URL is used. A null or empty list skips the image load entirely.
        if (img != null && img.size() > 0) {
            com.bumptech.glide.Glide.with(mContext).load(img.get(0)).into((ImageView) helper.getView(R.id.iv_thumb));
        }

        helper.setText(R.id.tv_name, item.getGoods_name());
        // Brand name and key name are joined with no separator, so brand "A" and key "B" show as
        // "AB".
        helper.setText(R.id.tv_brand, item.getBrand_name() + item.getKey_name());

    }
}
