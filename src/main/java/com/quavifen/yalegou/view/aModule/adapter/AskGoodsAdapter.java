/*
 * Shows one row per product with its thumbnail and name, and nests a vertical RecyclerView that
 * lists that product's consult entries through a ConsultItemAdapter. Taps on the ll_title header
 * go to the adapter's child-click listener.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.AsklistBean;

import java.util.List;

public class AskGoodsAdapter extends BaseQuickAdapter<AsklistBean, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it only refers to the inner adapter of the most recently bound
     * row.
     */
    ConsultItemAdapter consultAdapter;

    public AskGoodsAdapter(List<AsklistBean> data) {
        super(R.layout.item_quesion,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AsklistBean item) {
        Glide.with(mContext).load(item.getGoodsinfo().getThumb()).into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_title,item.getGoodsinfo().getGoods_name());
        RecyclerView na_rectems = helper.getView(R.id.mRecycler);
        // A new layout manager and inner adapter are created on every bind, replacing whatever a
        // recycled row held before.
        na_rectems.setLayoutManager(new LinearLayoutManager(mContext));
        na_rectems.setHasFixedSize(true);
        consultAdapter=new ConsultItemAdapter(item.getConsultlist());
        na_rectems.setAdapter(consultAdapter);
        helper.addOnClickListener(R.id.ll_title);
    }
}
