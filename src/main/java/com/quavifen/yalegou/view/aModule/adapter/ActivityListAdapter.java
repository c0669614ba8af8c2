/*
 * Binds each promotion entry's title and name into the item_activity layout and shows at most the
 * first three entries unless the constructor's showAll flag is set. After setHideTag(true) the
 * tv_cu tag is hidden on every row. Otherwise it goes to the holder's c call with true only for
 * the row at adapter position zero.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsBean;

import java.util.List;

public class ActivityListAdapter extends BaseQuickAdapter<GetGoodsDetailsBean.DataBean.PolistBean, BaseViewHolder> {

    private boolean showAll=false;

    public ActivityListAdapter(List<GetGoodsDetailsBean.DataBean.PolistBean> data,boolean showAll) {
        super(R.layout.item_activity,data);
        this.showAll=showAll;
    }

    /**
     * Takes effect on rows bound after the call; rows already on screen keep their tag state until
     * they are rebound or the adapter is notified.
     */
    public void setHideTag(boolean hideTag) {
        this.hideTag = hideTag;
    }

    private boolean hideTag=false;

    @Override
    public int getItemCount() {
        // With showAll false and five entries the count is 3, so entries 3 and 4 are never bound;
        // with two entries it stays 2.
        if (showAll) {
            return super.getItemCount();
        }else {
            if (getData().size()<=3){
                return super.getItemCount();
            }else {
                return 3;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsDetailsBean.DataBean.PolistBean item) {
        helper.setText(R.id.tv_activity_btn,item.getTitle());
        helper.setText(R.id.tv_activity,item.getName());
        if (hideTag){
            helper.getView(R.id.tv_cu).setVisibility(View.GONE);
        }else {
            if (helper.getAdapterPosition()==0){
                helper.c(R.id.tv_cu,true);
            }else {
                helper.c(R.id.tv_cu,false);
            }
        }
    }
}
