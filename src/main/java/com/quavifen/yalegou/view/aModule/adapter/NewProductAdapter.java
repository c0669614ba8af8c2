package com.quavifen.yalegou.view.aModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetIndexDataBean;

import java.util.List;

/**
 * Horizontal goods cards of the home page's activity and new-product strips. Prices show only when
 * signed in, as in the other goods lists.
 */
public class NewProductAdapter extends BaseQuickAdapter<GetIndexDataBean.DataBean.AdnewsBean, BaseViewHolder> {
    /**
     * Both strips pass type 0, and the row does not depend on it.
     */
    public NewProductAdapter(List<GetIndexDataBean.DataBean.AdnewsBean> data, int type) {
        // type is accepted but never stored, so every strip gets the same row.
        super(R.layout.item_new_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetIndexDataBean.DataBean.AdnewsBean item) {
        Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_thumb));
        helper.setText(R.id.tv_name, item.getGoods_name());
        // An empty token means signed out. The price is then hidden, but it is still filled in
        // below.
        helper.getView(R.id.tv_price).setVisibility(MainActivity.mToken.isEmpty() ? View.GONE : View.VISIBLE);
        // Inquiry goods show "询价" instead of a number, whatever their price fields hold.
        if (item.isIs_inquiry()) {
            helper.setText(R.id.tv_price, "询价");
        } else {
            // Goods flagged is_userfield show the VIP price, and all others show the normal price.
            helper.setText(R.id.tv_price, "¥" + (item.isIs_userfield() ? item.getVipprice() : item.getPrice()));
        }
    }
}
