/*
 * Binds a liked-goods row: a rounded thumbnail loaded with Picasso, the goods name, then a price
 * block that depends on login state and the item's flags. With no token in MainActivity.mToken the
 * whole ll_price block is hidden. With a token, inquiry items show 询价 in green with both the logo
 * and the VIP badge hidden. Other items show the VIP price with badge and logo when the userfield
 * flag is set, and otherwise the regular price with only the logo.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.LikegoodsBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LikeGoodsAdapter extends BaseQuickAdapter<LikegoodsBean.Likegoods, BaseViewHolder> {
    public LikeGoodsAdapter(List<LikegoodsBean.Likegoods> data) {
        super(R.layout.item_ulike,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikegoodsBean.Likegoods item) {
        RoundedImageView header = helper.getView(R.id.img_photo);
        Picasso.get().load(item.getThumb()).into(header);
        helper.setText(R.id.tv_name,item.getGoods_name());
        if (!MainActivity.mToken.isEmpty()){
            helper.getView(R.id.ll_price).setVisibility(View.VISIBLE);
            // Each branch sets the visibility of both logo and iv_vip, since a recycled row may
            // carry either state from an earlier item.
            if (item.isIs_inquiry()){
                helper.getView(R.id.logo).setVisibility(View.GONE);
                helper.getView(R.id.iv_vip).setVisibility(View.GONE);
                helper.setText(R.id.tv_price,"询价");
                helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_39A239));
            }else {
                // Both non-inquiry cases share the color_change price color, which replaces the
                // green a recycled inquiry row may still have.
                helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_change));
                if (item.isIs_userfield()){
                    helper.setText(R.id.tv_price, item.getVipprice());
                    helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
                    helper.getView(R.id.logo).setVisibility(View.VISIBLE);
                }else {
                    helper.setText(R.id.tv_price, item.getPrice());
                    helper.getView(R.id.logo).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_vip).setVisibility(View.GONE);
                }
            }
        }else {
            helper.getView(R.id.ll_price).setVisibility(View.GONE);
        }
    }
}
