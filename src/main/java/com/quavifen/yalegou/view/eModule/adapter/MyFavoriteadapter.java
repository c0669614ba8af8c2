/*
 * Lists favorited goods with a checkbox each, keeping the check state in every data bean rather
 * than in the views. setAllChecked, isAllChecked and getCheckedIds work on mData, and convert
 * copies each bean's state onto its checkbox. Prices are shown as points or money depending on
 * is_integral, images load through Picasso, and taps on btn go to the owner's item-child-click
 * listener.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.CollgoodslistBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyFavoriteadapter extends BaseQuickAdapter<CollgoodslistBean.DataBean, BaseViewHolder> {

    public MyFavoriteadapter(List<CollgoodslistBean.DataBean> data) {
        super(R.layout.item_my_favorite, data);

    }

    /**
     * Updates every bean and then notifyDataSetChanged, so rows already on screen re-run convert
     * and show the new state.
     */
    public void setAllChecked(boolean b){
        for (CollgoodslistBean.DataBean dataBean : mData) {
            dataBean.setChecked(b);
        }
        notifyDataSetChanged();
    }

    public String getCheckedIds(){
        List<Integer> ids=new ArrayList<>();
        for (CollgoodslistBean.DataBean dataBean : mData) {
            if(dataBean.isChecked()){
                ids.add(dataBean.getCid());
            }
        }
        // Turns the list's toString form into a bare comma list: checked cids 3 and 17 give "[3,
        // 17]" and then "3,17", and no checked items give an empty string.
        return ids.toString().replace("[", "").replace("]", "").replace(" ", "");
    }

    /**
     * Returns true for an empty list, because the loop finds no unchecked bean.
     */
    public boolean isAllChecked(){
        for (CollgoodslistBean.DataBean dataBean : mData) {
            if(!dataBean.isChecked()){
                return false;
            }
        }
        return true;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CollgoodslistBean.DataBean item) {
        final ViewHolder holder=new ViewHolder(helper.itemView);
        holder.cbItem.setChecked(item.isChecked());
        holder.tvName.setText(item.getGoods_name());
        // is_integral 1 means the price is in points: "积分" (points) is appended and the icon view
        // is hidden. Any other value shows the icon and the plain price.
        if (item.getIs_integral()==1){
            helper.getView(R.id.icon).setVisibility(View.GONE);
            holder.tvPrice.setText(item.getPrice()+"积分") ;
        }else {
            helper.getView(R.id.icon).setVisibility(View.VISIBLE);
            holder.tvPrice.setText(item.getPrice());
        }

        // Picasso scales the image to 200 by 200 pixels before setting it on ivPic.
        Picasso.get().load(item.getThumb()).resize(200,200).into(holder.ivPic);
        helper.addOnClickListener(R.id.btn);
    }
    /**
     * Filled by MyFavoriteadapter$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.cb_item)
        CheckBox cbItem;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
