/*
 * Renders each recommended category as a header image, a name, a more link and a nested
 * three-column grid of its goods. Every bind builds a new CategoryGoodsAdapter and
 * GridLayoutManager for the inner RecyclerView, so the grid always shows the goods of the item
 * just bound. Taps open CommodityDetailsActivity for one product or DetailedListActivity for the
 * whole category.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetIndexDataBean;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.quavifen.yalegou.view.bModule.activity.DetailedListActivity;

import java.util.List;

public class RecomCategoryAdapter extends BaseQuickAdapter<GetIndexDataBean.DataBean.RecomcategoryBean, BaseViewHolder> {


    public RecomCategoryAdapter(List data) {
        super(R.layout.item_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetIndexDataBean.DataBean.RecomcategoryBean item) {
        // The header image is loaded only when the thumb URL is non-empty.
        if (!TextUtils.isEmpty(item.getCat_image().getThumb())) {
            Glide.with(mContext).load(item.getCat_image().getThumb()).into((ImageView) helper.getView(R.id.img_photo));
        }
        helper.setText(R.id.tv_name, item.getName());
        CategoryGoodsAdapter adapter = new CategoryGoodsAdapter(item.getCategorygoods());
        RecyclerView rvHotItem = (RecyclerView) helper.getView(R.id.rv_hot_item);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvHotItem.setLayoutManager(manager);
        rvHotItem.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The item is read back from the inner adapter's data, so position indexes this
                // category's goods, not the outer category list.
                GetIndexDataBean.DataBean.RecomcategoryBean.CategorygoodsBean itemBean = (GetIndexDataBean.DataBean.RecomcategoryBean.CategorygoodsBean) adapter.getData().get(position);
                int dc_id = itemBean.getGoods_id();
                Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
                intent.putExtra("id", dc_id);
                mContext.startActivity(intent);
            }
        });
        helper.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry the category id, a Type of -4, level 1 and the category name
                // for the list screen to read.
                Intent intent = new Intent(mContext, DetailedListActivity.class);
                intent.putExtra("cat_id",item.getId());
                intent.putExtra("Type",-4);
                intent.putExtra("level",1);
                intent.putExtra("name",item.getName());
                mContext.startActivity(intent);
            }
        });
        helper.setOnClickListener(R.id.img_photo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A goods_id of 0 makes the header tap do nothing; any other id opens that
                // product's details.
                if(item.getCat_image().getGoods_id() != 0) {
                    int dc_id = item.getCat_image().getGoods_id();
                    Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
                    intent.putExtra("id", dc_id);
                    mContext.startActivity(intent);
                }
            }
        });
    }

}
