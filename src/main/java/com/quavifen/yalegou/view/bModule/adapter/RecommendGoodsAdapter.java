/*
 * Binds one recommended goods cell of the fragment's two-column grid: the thumbnail via Picasso,
 * the name and a price line. The price line is hidden while MainActivity.mToken is empty.
 * Otherwise it shows 询价 for inquiry items or the price after a "¥ " prefix.
 */
package com.quavifen.yalegou.view.bModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsCategoryBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecommendGoodsAdapter extends BaseQuickAdapter<GetGoodsCategoryBean.DataBean.GoodslistBean, BaseViewHolder> {

    public RecommendGoodsAdapter(List<GetGoodsCategoryBean.DataBean.GoodslistBean> data) {
        super(R.layout.item_overrefine, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetGoodsCategoryBean.DataBean.GoodslistBean item) {
        Picasso.get().load(item.getThumb())
                .into((ImageView) holder.getView(R.id.img_icon));
        holder.setText(R.id.tv_name, item.getGoods_name());

        if (MainActivity.mToken.isEmpty()) {
            holder.getView(R.id.tv_price).setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because cells are recycled, and a tv_price hidden
            // before the token was set would otherwise stay hidden.
            holder.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            if(item.isIs_inquiry()){
                holder.setText(R.id.tv_price,"询价");
            }else {
                // Example: a price of 12.5 shows "¥ 12.5".
                holder.setText(R.id.tv_price,"¥ "+item.getPrice());
            }
        }
    }
}
