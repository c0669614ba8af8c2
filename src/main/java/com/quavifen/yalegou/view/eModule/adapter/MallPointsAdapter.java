package com.quavifen.yalegou.view.eModule.adapter;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.parameterBean.MyscorelistBean;

import java.util.List;

import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

/**
 * Binds one points record, coloured by its status.
 */
public class MallPointsAdapter extends a_2<MyscorelistBean.DataBean, c_2> {
    public MallPointsAdapter(List<MyscorelistBean.DataBean> values) {
        super(R.layout.item_mall_points, values);
    }

    @Override
    protected void a(c_2 helper, MyscorelistBean.DataBean item) {

        helper.a(R.id.tv_name, item.getRemark());
        helper.a(R.id.tv_add_time, item.getAddtime());

        helper.a(R.id.tv_num, item.getPay_points());

        // A true status uses colorAccent for the points number, otherwise red.
        if (item.isStatus()) {
            helper.d(R.id.tv_num, w_2.getResources().getColor(R.color.colorAccent));
        } else {
            helper.d(R.id.tv_num, w_2.getResources().getColor(R.color.red));
        }
    }
}
