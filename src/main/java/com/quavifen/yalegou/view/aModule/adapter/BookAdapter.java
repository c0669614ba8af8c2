/*
 * Lists books with their thumbnail and name; the price, prefixed with "¥ ", is shown only when
 * MainActivity.mToken is non-empty.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.MainActivity;
import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.booklistBean;

import java.util.List;

public class BookAdapter extends BaseQuickAdapter<booklistBean.DataBean, BaseViewHolder> {
    public BookAdapter( List<booklistBean.DataBean> data) {
        super(R.layout.item_overrefine,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, booklistBean.DataBean item) {
        Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.img_icon));
        helper.setText(R.id.tv_name, item.getGoods_name());
        // The shared static token is read at bind time, so each row follows the token as it stands
        // when that row is bound. Visibility is set in both branches so recycled rows do not keep
        // an old state.
        if (MainActivity.mToken.isEmpty()){
            helper.getView(R.id.tv_price).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price,"¥ "+item.getPrice());
        }
    }
}
