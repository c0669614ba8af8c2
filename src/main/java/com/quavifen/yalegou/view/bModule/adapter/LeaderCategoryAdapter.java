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

/**
 * Each leader category row holds its own three-column grid of leader items.
 */
public class LeaderCategoryAdapter extends BaseQuickAdapter<GetLeaderCatgoryBean.DataBeanX.DataBean, BaseViewHolder> {
    public LeaderCategoryAdapter(List<GetLeaderCatgoryBean.DataBeanX.DataBean> data) {
        super(R.layout.item_overrefine2, data);
    }

    @Override
    protected void a(BaseViewHolder holder, GetLeaderCatgoryBean.DataBeanX.DataBean bean) {
        holder.a(R.id.tv_title, bean.getName());

        RecyclerView rv = (RecyclerView) holder.a(R.id.rv_overrefine2);
        rv.setLayoutManager(new GridLayoutManager(w_2, 3));
        rv.setHasFixedSize(true);
        // A new inner adapter and listener are made on every bind, so recycled rows never show the
        // previous row's items.
        LeaderItemAdapter adapter = new LeaderItemAdapter(bean.getLeaderlist());
        rv.setAdapter(adapter);

        adapter.a(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void a(BaseQuickAdapter baseAdapter, View view, int position) {
                int cat_id = adapter.a().get(position).getId();

                Intent detailed = new Intent(w_2, DetailedListActivity.class);
                detailed.putExtra("cat_id",cat_id);
                // Type -4 with cat_id and the parent category's name opens the detailed list for
                // one leader item.
                detailed.putExtra("Type", -4);
                detailed.putExtra("name",bean.getName());
                w_2.startActivity(detailed);
            }
        });
    }
}
