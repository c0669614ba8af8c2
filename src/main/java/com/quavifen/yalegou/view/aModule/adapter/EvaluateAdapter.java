package com.quavifen.yalegou.view.aModule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsBean;

import java.util.List;

/**
 * The few reviews shown on the goods page: avatar, nickname, time, text and the shop's reply.
 */
public class EvaluateAdapter extends BaseQuickAdapter<GetGoodsDetailsBean.DataBean.CommentBean, BaseViewHolder> {
    public EvaluateAdapter(List<GetGoodsDetailsBean.DataBean.CommentBean> data) {
        // EvaluateListAdapter uses the same row layout, so a layout change has to suit both
        // adapters.
        super(R.layout.item_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsDetailsBean.DataBean.CommentBean item) {
        // Each bind loads a new avatar into the recycled row, replacing the image it showed
        // before.
        Glide.with(mContext).load(item.getHead_pic()).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getAdd_time());
        helper.setText(R.id.tv_content, item.getContent());
        // The reply line is shown only when the shop has answered.
        helper.setText(R.id.tv_reply, "商家回复：" + item.getReplycontent());
        // Visibility is set on every bind, so a recycled row never keeps the reply line of an
        // earlier review.
        helper.getView(R.id.tv_reply).setVisibility(TextUtils.isEmpty(item.getReplycontent()) ? View.GONE : View.VISIBLE);
    }
}
