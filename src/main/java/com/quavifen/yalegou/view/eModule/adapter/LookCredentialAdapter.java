package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetCredentialGoodsListBean;

import java.util.List;

/**
 * Adapter for goods rows on the credential view: thumbnail, goods name and spec name.
 */
public class LookCredentialAdapter extends a_2<GetCredentialGoodsListBean.DataBean, c_2> {
    public LookCredentialAdapter(List<GetCredentialGoodsListBean.DataBean> dataBeanList) {
        super(R.layout.item_look_credential, dataBeanList);
    }

    @Override
    protected void a(c_2 helper, GetCredentialGoodsListBean.DataBean dataBean) {
        ViewHolder holder = new ViewHolder(helper.itemView);
        // load the goods thumbnail into the picture view
        c.d.a.c_2.e(w_2).a(dataBean.getThumb()).a(holder.ivPic);
        holder.tvName.setText(dataBean.getGoods_name());
        holder.tvInfo.setText(dataBean.getSpecname());
    }

    /**
     * Views of one credential goods row, looked up by id on each bind.
     */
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
