/*
 * Fills one item_hot_2 tile per recommended-category product with a Picasso thumbnail and the
 * name. The price block depends on whether MainActivity.mToken is non-empty and on the item's
 * inquiry and userfield flags.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetIndexDataBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryGoodsAdapter extends BaseQuickAdapter<GetIndexDataBean.DataBean.RecomcategoryBean.CategorygoodsBean, BaseViewHolder> {

    public CategoryGoodsAdapter(List<GetIndexDataBean.DataBean.RecomcategoryBean.CategorygoodsBean> data) {
        super(R.layout.item_hot_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetIndexDataBean.DataBean.RecomcategoryBean.CategorygoodsBean item) {
        Picasso.get().load(item.getThumb()).into((ImageView) helper.getView(R.id.img_icon));
        helper.setText(R.id.tv_name, item.getGoods_name());
        // With an empty token the whole ll_price block is hidden, so no price or marker is shown.
        if (!MainActivity.mToken.isEmpty()){
            helper.getView(R.id.ll_price).setVisibility(View.VISIBLE);
            // Inquiry items show the fixed text 询价 in color_39A239 instead of a number, with both
            // logo and iv_vip hidden.
            if (item.isIs_inquiry()){
                helper.getView(R.id.logo).setVisibility(View.GONE);
                helper.getView(R.id.iv_vip).setVisibility(View.GONE);
                helper.setText(R.id.tv_price,"询价");
                helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_39A239));
            }else {
                helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_change));
                // Priced items use color_change. When is_userfield is set, the vip price is shown
                // with iv_vip; otherwise the plain price is shown and iv_vip is hidden. Every
                // branch sets logo and iv_vip explicitly because holders are reused.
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
