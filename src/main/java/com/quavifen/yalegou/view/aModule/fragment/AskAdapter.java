package com.quavifen.yalegou.view.aModule.fragment;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsBean;

import java.util.List;

/**
 * Lists questions with their replies on the goods page, one item_quesion_1234 row each.
 */
class AskAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<GetGoodsDetailsBean.DataBean.AsklistBean, BaseViewHolder> {


    public AskAdapter(List<GetGoodsDetailsBean.DataBean.AsklistBean> data) {
        super(R.layout.item_quesion_1234, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsDetailsBean.DataBean.AsklistBean item) {
        // The question and answer icons are loaded again for every row bound.
        com.bumptech.glide.Glide.with(mContext).load(R.mipmap.ico_wen).into((ImageView) helper.getView(R.id.icon_wen));
        com.bumptech.glide.Glide.with(mContext).load(R.mipmap.ico_da).into((ImageView) helper.getView(R.id.icon_da));
        helper.setText(R.id.tv_item_wen, item.getQuest());
        // A null or empty reply hides the answer block. A row with a reply shows it again, so a
        // reused row that once lost it is shown when it has a reply.
        if (item.getReply() != null && !item.getReply().isEmpty()) {
            helper.getView(R.id.ll_replay).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_da, item.getReply());
        } else {
            helper.getView(R.id.ll_replay).setVisibility(View.GONE);
        }
    }
}
