/*
 * Lays out each filter category as a title plus a nested three-column grid of its leader entries,
 * shown through ScreenLeaderAdapter. On each bind the category's unfold flag is reset from the
 * entry count, and more than six entries start folded. Tapping an entry toggles its checked flag
 * and clears the others, so at most one entry per category is checked. Tapping tv_all flips unfold
 * and tells the nested adapter whether to show all entries or only six.
 */
package com.quavifen.yalegou.view.bModule.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.PublicGoodSpageBean;

import java.util.List;

public class ScreenCategoryAdapter extends BaseQuickAdapter<PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean, BaseViewHolder> {
    public ScreenCategoryAdapter(List<PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean> data) {
        super(R.layout.item_screen, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean bean) {
        holder.setText(R.id.tv_title, bean.getName());

        RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_screen2);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setHasFixedSize(true);
        // A null leaderlist skips the grid adapter, the tv_all visibility and its listener.
        if (bean.getLeaderlist() != null) {

            // Example: nine entries start folded with ico_b1 and show six, while six entries start
            // unfolded. The flag is reset on every bind, so a row scrolled away and back starts
            // folded again.
            if (bean.getLeaderlist().size() > 6) {
                bean.setUnfold(false);
            } else {
                bean.setUnfold(true);
            }

            holder.c(R.id.iv_show, bean.isUnfold() ? R.mipmap.ico_b2 : R.mipmap.ico_b1);

            ScreenLeaderAdapter adapter = new ScreenLeaderAdapter(bean.getLeaderlist(), bean.isUnfold());
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    if (view.getId() == R.id.tv_title) {
                        List<PublicGoodSpageBean.DataBean.ScreenBean.CategorylistBean.LeaderlistBean> mlist = adapter.getData();
                        // Tapping a checked entry unchecks it and leaves none checked; tapping
                        // another entry moves the check to it.
                        for (int i = 0; i < mlist.size(); i++) {
                            if (i == position) {
                                mlist.get(position).setChecked(!mlist.get(position).isChecked());
                            } else {
                                mlist.get(i).setChecked(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            rv.setAdapter(adapter);

            // tv_all and iv_show are offered only at seven or more entries, which matches the
            // more-than-six fold rule above.
            if (bean.getLeaderlist().size() < 7) {
                holder.b(R.id.tv_all, false);
                holder.b(R.id.iv_show, false);
            } else {
                holder.b(R.id.tv_all, true);
                holder.b(R.id.iv_show, true);
            }
            holder.setOnClickListener(R.id.tv_all, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean flag, the icon and the nested adapter are updated together, so the
                    // icon and the visible row count stay in step.
                    bean.setUnfold(!bean.isUnfold());
                    holder.c(R.id.iv_show, bean.isUnfold() ? R.mipmap.ico_b2 : R.mipmap.ico_b1);
                    adapter.setExpanded(bean.isUnfold());
                }
            });
        }
    }
}
