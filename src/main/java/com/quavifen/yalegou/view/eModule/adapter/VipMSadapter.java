/*
 * Shows one row per VipMembershipServiceActivity.ServiceItem, with the title and info text views
 * taken from a Butter Knife holder. The title comes from getTitle2 and the info from getRemark2,
 * and no clicks are registered, so the rows only display information.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.view.eModule.activity.VipMembershipServiceActivity;

import java.util.List;

public class VipMSadapter extends BaseQuickAdapter<VipMembershipServiceActivity.ServiceItem, BaseViewHolder> {

    public VipMSadapter(List<VipMembershipServiceActivity.ServiceItem> data) {
        super(R.layout.item_vip_ms, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipMembershipServiceActivity.ServiceItem item) {
        // A new holder is bound for each convert call, so the two views are looked up by id on
        // every bind.
        ViewHolder holder=new ViewHolder(helper.itemView);
        holder.tvTitle.setText(item.getTitle2());
        holder.tvInfo.setText(item.getRemark2());
    }
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
