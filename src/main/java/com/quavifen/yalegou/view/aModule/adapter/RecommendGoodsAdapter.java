/*
 * Binds a recommended product row: a Picasso-loaded thumbnail, the name, a current price area and
 * a struck-through cost price. When the inquiry field equals 1 the price reads 询价 in green with
 * the tv_danwei unit hidden. Any other value shows the price in color_change with the unit
 * visible.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsMoreBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecommendGoodsAdapter extends BaseQuickAdapter<GetGoodsDetailsMoreBean.DataBean.RecordBean,BaseViewHolder> {
    public RecommendGoodsAdapter(List<GetGoodsDetailsMoreBean.DataBean.RecordBean> data) {
        super(R.layout.item_recommend_commodities,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsDetailsMoreBean.DataBean.RecordBean item) {
        ImageView header = helper.getView(R.id.img_icon);
        Picasso.get().load(item.getThumb()).into(header);
        helper.setText(R.id.tv_name,item.getGoods_name());
        // The inquiry field is compared as a number, so only exactly 1 picks the inquiry display.
        if (item.isIs_inquiry()==1){
            helper.getView(R.id.tv_danwei).setVisibility(View.GONE);
            helper.setText(R.id.tv_price,"询价");
            helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_39A239));
        }else {
            helper.getView(R.id.tv_danwei).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price,item.getPrice());
            helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_change));
        }
        // The cost price gets a leading space and "¥ ", so a cost of 99 shows as " ¥ 99".
        TextView view = helper.getView(R.id.tv_price2);
        // The flag is set on the view's paint on every bind, so every item that reuses the row
        // keeps the strike-through.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        view.setText(" ¥ "+item.getCostprice());//显示删除线
    }
}
