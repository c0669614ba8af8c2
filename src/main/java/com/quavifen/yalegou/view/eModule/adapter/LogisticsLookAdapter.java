/*
 * Renders express tracking entries from RgerExpressTrackBean.DataBean into the item_logistics
 * layout. For each row, convert writes the entry's context text and time. It then styles the row
 * by position: the first row gets the highlight color, the checked icon and a hidden view_line.
 * Later rows get black and gray text and the other icon.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.RgerExpressTrackBean;

import java.util.List;

public class LogisticsLookAdapter extends BaseQuickAdapter<RgerExpressTrackBean.DataBean, BaseViewHolder> {
    public LogisticsLookAdapter(List<RgerExpressTrackBean.DataBean> dataBeanList) {
        // BaseQuickAdapter holds this list as the adapter's data.
        super(R.layout.item_logistics, dataBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, RgerExpressTrackBean.DataBean dataBean) {
        ViewHolder holder = new ViewHolder(helper.itemView);
        holder.tvContent.setText(dataBean.getContext());
        holder.tvTime.setText(dataBean.getFtime());

        // Position 0 is the top of the list, so the highlighted look applies only to the first
        // tracking entry. The else branch resets the colors and icon for recycled rows.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.imgStatus.setImageResource(R.mipmap.ico_checked5);
        } else {
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.imgStatus.setImageResource(R.mipmap.ico_checked6);
        }
    }

    static class ViewHolder {
        @BindView(R.id.img_status)
        ImageView imgStatus;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        /**
         * bind fills the three fields through LogisticsLookAdapter$ViewHolder_ViewBinding. Its
         * Unbinder is discarded, so these holders are never unbound.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
