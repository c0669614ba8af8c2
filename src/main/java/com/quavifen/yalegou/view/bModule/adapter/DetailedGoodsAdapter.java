/*
 * Binds one goods row of a product listing; the layout is chosen once in the constructor, and
 * which price views to show is decided per item. The price branch depends on mode, on is_integral
 * under mode 4, on whether MainActivity.mToken is empty and on is_inquiry. The name and thumbnail
 * are set in every branch. The tv_buy child click is registered for every mode except 4.
 */
package com.quavifen.yalegou.view.bModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.PublicGoodSpageBean;

import java.util.List;

public class DetailedGoodsAdapter extends BaseQuickAdapter<PublicGoodSpageBean.DataBean.GoodslistBean, BaseViewHolder> {
    /**
     * Display mode, 0 until setMode is called; only the values 1 and 4 are tested.
     */
    private int mode;

    public DetailedGoodsAdapter(List<PublicGoodSpageBean.DataBean.GoodslistBean> data, int vType) {
        // vType 2 selects item_detailedlist and any other value selects item_detailedlist2; vType
        // is not stored.
        super(vType == 2 ? R.layout.item_detailedlist : R.layout.item_detailedlist2, data);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, PublicGoodSpageBean.DataBean.GoodslistBean item) {

        // tv_buy is given the inverse of is_inquiry here, and mode 4 overrides that at the end.
        holder.c(R.id.tv_buy, !item.isIs_inquiry());

        // Mode 4 with is_integral 1 shows only the exchange_integral amount followed by 积分, for
        // example 500 gives "500积分".
        if (mode == 4 && item.getIs_integral() == 1) {
            holder.getView(R.id.tv_goods_coupon).setVisibility(View.GONE);
            holder.getView(R.id.iv_vip).setVisibility(View.GONE);
            holder.getView(R.id.tv_price).setVisibility(View.GONE);
            holder.setText(R.id.tv_vip_price, item.getExchange_integral() + "积分");
        } else {
            // Rows are recycled, so the coupon view is explicitly shown or hidden in both cases.
            if (item.getGoods_coupon().isEmpty()) {
                holder.getView(R.id.tv_goods_coupon).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_goods_coupon).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_goods_coupon, item.getGoods_coupon());
            }

            // With no token, tv_vip_price and iv_vip are hidden and tv_price is passed to holder.c
            // with false.
            if (MainActivity.mToken.isEmpty()) {
                holder.c(R.id.tv_price, false);
                holder.getView(R.id.tv_vip_price).setVisibility(View.GONE);
                holder.getView(R.id.iv_vip).setVisibility(View.GONE);
            } else {
                if (item.isIs_inquiry()) {
                    holder.setText(R.id.tv_vip_price, "询价");
                    holder.c(R.id.iv_vip, false);
                    holder.getView(R.id.tv_price).setVisibility(View.GONE);
                } else {
                    // Only mode 1 with is_userfield shows both prices: vipprice 8.5 and price 10
                    // give "¥ 8.5" and "¥ 10" plus iv_vip. Every other mode shows only "¥ " and
                    // the price.
                    if (mode == 1) {
                        if (!item.isIs_userfield()) {
                            holder.setText(R.id.tv_vip_price, "¥ " + item.getPrice());
                            holder.getView(R.id.iv_vip).setVisibility(View.GONE);
                            holder.getView(R.id.tv_price).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.tv_price).setVisibility(View.VISIBLE);
                            holder.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_vip_price, "¥ " + item.getVipprice());
                            holder.setText(R.id.tv_price, "¥ " + item.getPrice());
                        }
                    } else {
                        holder.setText(R.id.tv_vip_price, "¥ " + item.getPrice());
                        holder.getView(R.id.iv_vip).setVisibility(View.GONE);
                        holder.getView(R.id.tv_price).setVisibility(View.GONE);
                    }
                }
            }
        }
        holder.setText(R.id.tv_name, item.getGoods_name());
        com.bumptech.glide.Glide.with(mContext)
                .load(item.getThumb())
                .into((ImageView) holder.getView(R.id.iv_pic));
        // Under mode 4, tv_buy is passed to holder.c with false after the earlier call, and no
        // child click listener is added for it.
        if (mode == 4) {
            holder.c(R.id.tv_buy, false);
        } else {
            holder.addOnClickListener(R.id.tv_buy);
        }
    }
}
