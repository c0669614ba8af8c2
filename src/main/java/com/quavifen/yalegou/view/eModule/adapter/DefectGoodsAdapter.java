package com.quavifen.yalegou.view.eModule.adapter;

import android.widget.ImageView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.NoGoodsListBean;

import java.util.List;

import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

/**
 * Binds one entry of the defect goods list: first image, name and brand text.
 */
public class DefectGoodsAdapter extends a_2<NoGoodsListBean.DataBean, c_2> {
    public DefectGoodsAdapter(List<NoGoodsListBean.DataBean> mOrders) {
        super(R.layout.item_defect, mOrders);
    }

    @Override
    protected void a(c_2 helper, NoGoodsListBean.DataBean item) {
        List<String> img = item.getImg();
        // Only the first image is shown; with a null or empty list the thumbnail load is skipped.
        if (img != null && img.size() > 0) {
            c.d.a.c_2.e(w_2).a(img.get(0)).a((ImageView) helper.a(R.id.iv_thumb));
        }

        helper.a(R.id.tv_name, item.getGoods_name());
        // Brand and key name are joined with no separator.
        helper.a(R.id.tv_brand, item.getBrand_name() + item.getKey_name());

    }
}
