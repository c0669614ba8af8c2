package com.quavifen.yalegou.view.eModule.adapter;

import android.widget.ImageView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.UserRights;

import java.util.List;

import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

/**
 * Binds one VIP right, with a selected or unselected icon from is_sel.
 */
public class VipRightsAdapter extends a_2<UserRights.DataBean, c_2> {
    public VipRightsAdapter(List<UserRights.DataBean> values) {
        super(R.layout.item_vip, values);
    }

    @Override
    protected void a(c_2 helper, UserRights.DataBean item) {
        if (item.isIs_sel()) {
            c.d.a.c_2.e(w_2).a(w_2.getResources().getDrawable(R.drawable.ic_vip_true)).a((ImageView) helper.a(R.id.iv_is_sel));
        } else {
            c.d.a.c_2.e(w_2).a(w_2.getResources().getDrawable(R.drawable.ic_vip_false)).a((ImageView) helper.a(R.id.iv_is_sel));
        }

        helper.a(R.id.tv_name, item.getName());

        helper.a(R.id.tv_remark, item.getRemark());
    }
}
