/*
 * Renders a timeline of ReturnDetailBean.Loglist entries into the item_logistic layout. For each
 * row, convert fills in the remark and the time, and gives the row at position 0 the highlight
 * color and the checked icon. Every other row gets the plain colors. The optional content line is
 * hidden when empty, and taps on tv_up are passed to the adapter's child click listener.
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
import com.quavifen.yalegou.operation.resultBean.ReturnDetailBean;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<ReturnDetailBean.Loglist, BaseViewHolder> {
    public LogisticsAdapter(List<ReturnDetailBean.Loglist> beanList, int type) {
        // Only the list is passed on to BaseQuickAdapter as data.
        super(R.layout.item_logistic, beanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnDetailBean.Loglist loglist) {
        ViewHolder holder = new ViewHolder(helper.itemView);
        holder.tvContent.setText(loglist.getRemark());
        holder.tvTime.setText(loglist.getAddtime());

        // getLayoutPosition is the row's current place in the list, so only the top entry is
        // highlighted. The else branch resets the colors and icon because rows are recycled, and a
        // former top row would otherwise stay highlighted.
        if (helper.getLayoutPosition() == 0) {
            helper.c(R.id.iv_top, false);
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.imgStatus.setImageResource(R.mipmap.ico_checked5);
        } else {
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tvTime.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.imgStatus.setImageResource(R.mipmap.ico_checked6);

        }

        String conatent = loglist.getContent();
        // An empty content hides tv_contents entirely. Otherwise the text is set and the view is
        // made visible again, since a recycled row may have been hidden for an earlier empty
        // entry.
        if (conatent.isEmpty()) {
            helper.getView(R.id.tv_contents).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_contents, conatent);
            helper.getView(R.id.tv_contents).setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.tv_up);
    }

    /**
     * Only three of the row's views are bound here. tv_contents and iv_top are reached through the
     * BaseViewHolder helper instead.
     */
    static class ViewHolder {
        @BindView(R.id.img_status)
        ImageView imgStatus;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
