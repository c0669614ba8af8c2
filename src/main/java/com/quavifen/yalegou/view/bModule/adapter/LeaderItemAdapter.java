/*
 * Binds one entry of a group's three-column grid: it sets the name, and loads the image with
 * Picasso when an image URL is present.
 */
package com.quavifen.yalegou.view.bModule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetLeaderCatgoryBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LeaderItemAdapter extends BaseQuickAdapter<GetLeaderCatgoryBean.DataBeanX.DataBean.LeaderlistBean, BaseViewHolder> {

    public LeaderItemAdapter(List<GetLeaderCatgoryBean.DataBeanX.DataBean.LeaderlistBean> data) {
        super(R.layout.item_overrefine3, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetLeaderCatgoryBean.DataBeanX.DataBean.LeaderlistBean item) {
        // Picasso.load throws on an empty string, so null and empty values are skipped before
        // loading.
        if (item.getImage() != null && !item.getImage().isEmpty()) {
            Picasso.get().load(item.getImage())
                    .into((ImageView) holder.getView(R.id.img_icon));
        }
        holder.setText(R.id.tv_name, item.getName());
    }
}
