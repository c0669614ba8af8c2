/*
 * Renders goods rows from GetCredentialGoodsListBean.DataBean items into the item_look_credential
 * layout. For each row, convert binds a fresh ViewHolder to the row view. It then loads the item's
 * thumbnail with Glide and sets the goods name and the spec name.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetCredentialGoodsListBean;

import java.util.List;

public class LookCredentialAdapter extends BaseQuickAdapter<GetCredentialGoodsListBean.DataBean, BaseViewHolder> {
    public LookCredentialAdapter(List<GetCredentialGoodsListBean.DataBean> dataBeanList) {
        super(R.layout.item_look_credential, dataBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCredentialGoodsListBean.DataBean dataBean) {
        // A new holder is bound on every convert call, so ButterKnife looks up the three views
        // again each time a row is shown.
        ViewHolder holder = new ViewHolder(helper.itemView);
        // load the goods thumbnail into the picture view
        com.bumptech.glide.Glide.with(mContext).load(dataBean.getThumb()).into(holder.ivPic);
        // The name and spec texts are overwritten on every bind, so recycled rows always show the
        // current item.
        holder.tvName.setText(dataBean.getGoods_name());
        holder.tvInfo.setText(dataBean.getSpecname());
    }

    static class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
