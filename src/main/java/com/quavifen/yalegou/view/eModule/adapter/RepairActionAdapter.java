/*
 * Draws a repair progress timeline in item_maiintain. Each action shows its description and time,
 * plus a detail line that is hidden when the content is empty. The row at layout position 0 gets
 * the checked status icon and colorPrimary on all three text views, and is passed false for
 * view_line. Every later row is passed true for view_line.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.RepairInfoBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RepairActionAdapter extends BaseQuickAdapter<RepairInfoBean.DataBean.RepairOrderAction, BaseViewHolder> {
    public RepairActionAdapter(List<RepairInfoBean.DataBean.RepairOrderAction> values) {
        super(R.layout.item_maiintain, values);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairInfoBean.DataBean.RepairOrderAction item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvContents = helper.getView(R.id.tv_contents);

        // The detail view's visibility is set both ways because rows are recycled.
        if (item.getContent().isEmpty()) {
            helper.getView(R.id.tv_contents).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_contents).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_contents, item.getContent());
        }

        // getLayoutPosition is the row's current place in the list, so this styling follows
        // whichever action sits at the top.
        if (helper.getLayoutPosition() == 0) {
            if (item.getAction_content().equals("等待用户寄件维修")) {
                helper.c(R.id.view_line, false);
                // The checked icon is read from resources as a Drawable and handed to Glide to
                // load into img_status.
                com.bumptech.glide.Glide.with(mContext).load(mContext.getResources().getDrawable(R.mipmap.ico_checked5)).into((ImageView) helper.getView(R.id.img_status));
                tvContent.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvContents.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                helper.c(R.id.view_line, false);
                com.bumptech.glide.Glide.with(mContext).load(mContext.getResources().getDrawable(R.mipmap.ico_checked5)).into((ImageView) helper.getView(R.id.img_status));
                tvContent.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                tvContents.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            helper.c(R.id.view_line, true);
        }
        // Action text and time are set last, after the styling, on every row.
        tvContent.setText(item.getAction_content());
        tvTime.setText(item.getAction_time());
    }
}
