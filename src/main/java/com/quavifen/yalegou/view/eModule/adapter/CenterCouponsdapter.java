/*
 * Renders coupon rows from CouponlistBean.DataBean items into the item_center_coupons layout for a
 * BaseQuickAdapter list. For each row, convert wraps the row view in a freshly bound ViewHolder
 * and picks one of three looks from two flags on the item. It then writes the item's text fields,
 * which it does the same way in every state. Taps on ll_click are registered with the adapter, so
 * they reach whatever item-child click listener the owning screen sets.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.CouponlistBean;

import java.util.List;

public class CenterCouponsdapter extends BaseQuickAdapter<CouponlistBean.DataBean, BaseViewHolder> {
    /**
     * BaseQuickAdapter keeps the given list as the adapter's data, so changes to it show up after
     * the adapter is notified.
     */
    public CenterCouponsdapter(List<CouponlistBean.DataBean> valuesBeans) {
        super(R.layout.item_center_coupons, valuesBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponlistBean.DataBean item) {
        // This is registered on every bind, so rows created or recycled later also forward
        // ll_click taps to the adapter's child click listener.
        helper.addOnClickListener(R.id.ll_click);
        // A new ViewHolder is built on every bind, so ButterKnife looks up all eight views each
        // time a row is shown. They are not cached with the row.
        ViewHolder holder = new ViewHolder(helper.itemView);
        // isIsget wins over isIsgetstatus. For example, isget=false with isgetstatus=true gives
        // the gray background and "已抢光", while isget=true shows "立即使用" whatever the other flag is.
        // Each branch sets the background, the label and all four text colors, so a recycled row
        // never keeps the previous item's look.
        if (item.isIsget()) {
            holder.llBg.setBackgroundResource(R.mipmap.ic_coupon_bg);
            holder.tvClick.setText("立即使用");
            holder.tvClick.setTextColor(mContext.getResources().getColor(R.color.color_FF9101));
            holder.tvTypeTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.tvType.setTextColor(mContext.getResources().getColor(R.color.color_888888));
            holder.tvInfoDate.setTextColor(mContext.getResources().getColor(R.color.color_888888));
        } else {
            if (item.isIsgetstatus()) {
                holder.llBg.setBackgroundResource(R.mipmap.ic_coupon_bg_gray);
                holder.tvClick.setText("已抢光");
                holder.tvTypeTitle.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
                holder.tvInfoDate.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
                holder.tvClick.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
            } else {
                holder.llBg.setBackgroundResource(R.mipmap.ic_coupon_bg);
                holder.tvClick.setText("立即领取");
                holder.tvClick.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.tvTypeTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                holder.tvInfoDate.setTextColor(mContext.getResources().getColor(R.color.color_888888));
            }
        }
        // These five texts are set after the branch, so they are filled in every state, including
        // the grayed one.
        holder.tvInfoDate.setText(item.getUse_end_time());
        // Appending "" turns the money value into a String, so setText shows it as text.
        holder.tvPrice.setText(item.getMoney() + "");
        holder.tvTitle.setText(item.getCoudesc());
        holder.tvTypeTitle.setText(item.getTypename());
        holder.tvType.setText(item.getRemark());
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated
     * CenterCouponsdapter$ViewHolder_ViewBinding class. Their ids must exist in
     * item_center_coupons or binding throws.
     */
    static class ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_info_date)
        TextView tvInfoDate;
        @BindView(R.id.tv_type_title)
        TextView tvTypeTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_click)
        TextView tvClick;
        @BindView(R.id.ll_click)
        LinearLayout lllick;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;

        ViewHolder(View view) {
            // The Unbinder returned by bind is discarded, so these holders are never unbound.
            ButterKnife.bind(this, view);
        }
    }

}
