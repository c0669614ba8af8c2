/*
 * Binds one coupon per row. The coupon's flag picks the background and the action text and colors:
 * 1 and 2 show a gray used or expired look, and 3 shows the available look. The amount,
 * description, end time, type name and remark are then written from the bean. Views are reached
 * through a ViewHolder that Butter Knife fills on each bind, and taps on ll_click go to the
 * owner's item-child-click listener.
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
import com.quavifen.yalegou.operation.resultBean.GetCouponBean;

import java.util.List;

public class MyCouponsadapter extends BaseQuickAdapter<GetCouponBean.DataBean, BaseViewHolder> {


    public MyCouponsadapter(List<GetCouponBean.DataBean> data) {
        super(R.layout.item_my_coupons, data);

    }
    @Override
    protected void convert(final BaseViewHolder helper, GetCouponBean.DataBean item) {
        // A fresh holder is bound on every convert call, so each bind looks up the row's views
        // again by id.
        final ViewHolder holder=new ViewHolder(helper.itemView);
        // Flag 1 means used, 2 expired and 3 ready to use ("立即使用"). Flags 1 and 2 differ only in
        // tv_click's text. Any other flag changes no background or color here, so the row keeps
        // the styling already on its views.
        switch (item.getFlag()){
            case 1://已使用
                holder.llBg.setBackgroundResource(R.mipmap.ic_coupon_bg_gray);
                holder.tv_click.setText("已使用");
                holder.tv_click.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
                holder.tv_type_title.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
                holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
                holder.tvInfoDate.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
                break;
            case 2://已过期
                holder.llBg.setBackgroundResource(R.mipmap.ic_coupon_bg_gray);
                holder.tv_click.setText("已过期");
                holder.tv_click.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
                holder.tv_type_title.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
                holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
                holder.tvInfoDate.setTextColor(mContext.getResources().getColor(R.color.color_dddddd));
                break;
            case 3:
                holder.llBg.setBackgroundResource(R.mipmap.ic_coupon_bg);
                holder.tv_click.setText("立即使用");
                holder.tv_click.setTextColor(mContext.getResources().getColor(R.color.color_FF9101));
                holder.tv_type_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                holder.tvInfoDate.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                break;
        }
        // Concatenating with an empty string turns the amount into text whatever its numeric type,
        // since setText with a bare int would be read as a resource id.
        holder.tvPrice.setText(""+item.getMoney());
        holder.tvInfo.setText(item.getCoudesc());
        // Only the text is set here; its color was chosen by the flag switch above.
        holder.tvInfoDate.setText(item.getUse_end_time());
        holder.tv_type_title.setText(item.getTypename());
        holder.tv_type.setText(item.getRemark());

        // The same ll_click tap is registered for every flag, so a handler must look at the item's
        // flag to know whether the coupon can still be used.
        helper.addOnClickListener(R.id.ll_click);
    }
    /**
     * The fields are filled by MyCouponsadapter$ViewHolder_ViewBinding when ButterKnife.bind runs
     * in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_info_date)
        TextView tvInfoDate;
        @BindView(R.id.tv_type_title )
        TextView tv_type_title ;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_click)
        TextView tv_click;
        @BindView(R.id.ll_click)
        LinearLayout ll_click ;
        @BindView(R.id.ll_bg)
        LinearLayout llBg  ;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
