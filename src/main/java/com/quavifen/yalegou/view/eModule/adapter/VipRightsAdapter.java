/*
 * Lists membership rights in item_vip rows. Each row shows an icon chosen by the right's is_sel
 * flag, plus its name and remark.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.widget.ImageView;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.UserRights;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipRightsAdapter extends BaseQuickAdapter<UserRights.DataBean, BaseViewHolder> {
    public VipRightsAdapter(List<UserRights.DataBean> values) {
        super(R.layout.item_vip, values);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRights.DataBean item) {
        // A true flag loads ic_vip_true and false loads ic_vip_false. Both icons are read from
        // resources as Drawables and loaded through Glide. Setting the icon on both branches keeps
        // recycled rows from showing the previous right's state.
        if (item.isIs_sel()) {
            com.bumptech.glide.Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_vip_true)).into((ImageView) helper.getView(R.id.iv_is_sel));
        } else {
            com.bumptech.glide.Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_vip_false)).into((ImageView) helper.getView(R.id.iv_is_sel));
        }

        helper.setText(R.id.tv_name, item.getName());

        helper.setText(R.id.tv_remark, item.getRemark());
    }
}
