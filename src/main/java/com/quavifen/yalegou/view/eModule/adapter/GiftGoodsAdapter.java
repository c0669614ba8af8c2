package com.quavifen.yalegou.view.eModule.adapter;

import android.widget.ImageView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetOrderGiftBean;

import java.util.List;

import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

/**
 * Binds one gift entry: thumbnail and goods name only.
 */
public class GiftGoodsAdapter extends a_2<GetOrderGiftBean.DataBean, c_2> {
    public GiftGoodsAdapter(List<GetOrderGiftBean.DataBean> values) {
        super(R.layout.item_give, values);
    }

    @Override
    protected void a(c_2 helper, GetOrderGiftBean.DataBean item) {

        c.d.a.c_2.e(w_2).a(item.getThumb()).a((ImageView) helper.a(R.id.iv_pic));
        helper.a(R.id.tv_name, item.getGoods_name());
    }
}
