package com.quavifen.yalegou.view.bModule.adapter;

import android.widget.ImageView;

import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetLeaderCatgoryBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LeaderItemAdapter extends a_2<GetLeaderCatgoryBean.DataBeanX.DataBean.LeaderlistBean, c_2> {

    public LeaderItemAdapter(List<GetLeaderCatgoryBean.DataBeanX.DataBean.LeaderlistBean> data) {
        super(R.layout.item_overrefine3, data);
    }

    @Override
    protected void a(c_2 holder, GetLeaderCatgoryBean.DataBeanX.DataBean.LeaderlistBean item) {
        // Null or empty image paths skip loading, leaving whatever image the recycled view already
        // shows.
        if (item.getImage() != null && !item.getImage().isEmpty()) {
            Picasso.get().load(item.getImage())
                    .into((ImageView) holder.a(R.id.img_icon));
        }
        holder.a(R.id.tv_name, item.getName());
    }
}
