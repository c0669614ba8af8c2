/*
 * Lists points history entries in item_mall_points with remark, add time and point amount, and
 * colors the amount by the entry's status flag.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.parameterBean.MyscorelistBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MallPointsAdapter extends BaseQuickAdapter<MyscorelistBean.DataBean, BaseViewHolder> {
    public MallPointsAdapter(List<MyscorelistBean.DataBean> values) {
        super(R.layout.item_mall_points, values);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyscorelistBean.DataBean item) {

        helper.setText(R.id.tv_name, item.getRemark());
        helper.setText(R.id.tv_add_time, item.getAddtime());

        helper.setText(R.id.tv_num, item.getPay_points());

        // The color is set on both branches because rows are recycled. A true status uses
        // colorAccent, false uses red.
        if (item.isStatus()) {
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.colorAccent));
        } else {
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.red));
        }
    }
}
