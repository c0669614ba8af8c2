/*
 * Shows the groups of the selected category, each with its title and a nested three-column grid of
 * its leader entries. convert builds a new LeaderItemAdapter for each bound row. A tap on a grid
 * entry opens DetailedListActivity with that entry's id as cat_id, Type -4 and the group's name.
 */
package com.quavifen.yalegou.view.bModule.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetLeaderCatgoryBean;
import com.quavifen.yalegou.view.bModule.activity.DetailedListActivity;

import java.util.List;

public class LeaderCategoryAdapter extends BaseQuickAdapter<GetLeaderCatgoryBean.DataBeanX.DataBean, BaseViewHolder> {
    public LeaderCategoryAdapter(List<GetLeaderCatgoryBean.DataBeanX.DataBean> data) {
        super(R.layout.item_overrefine2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetLeaderCatgoryBean.DataBeanX.DataBean bean) {
        holder.setText(R.id.tv_title, bean.getName());

        RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_overrefine2);
        // The layout manager and nested adapter are replaced on every bind, because a recycled row
        // may have shown another group before.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setHasFixedSize(true);
        LeaderItemAdapter adapter = new LeaderItemAdapter(bean.getLeaderlist());
        rv.setAdapter(adapter);

        // The listener captures this row's adapter and bean, so the id and name always come from
        // the group in which the tap happened.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // position indexes the nested grid, not the group list.
                int cat_id = adapter.getData().get(position).getId();

                Intent detailed = new Intent(mContext, DetailedListActivity.class);
                detailed.putExtra("cat_id",cat_id);
                detailed.putExtra("Type", -4);
                detailed.putExtra("name",bean.getName());
                mContext.startActivity(detailed);
            }
        });
    }
}
