/*
 * Binds one review per item_evaluate row: Glide loads the avatar, the text fields are set straight
 * from the item, and the reply row is set and shown or hidden by whether a reply exists.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsCommentBean;

import java.util.List;

/**
 * The paged review list of the goods page, with the same row as EvaluateAdapter.
 */
public class EvaluateListAdapter extends BaseQuickAdapter<GetGoodsDetailsCommentBean.DataBean.CommentlistBean, BaseViewHolder> {
    public EvaluateListAdapter(List<GetGoodsDetailsCommentBean.DataBean.CommentlistBean> data) {
        super(R.layout.item_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsDetailsCommentBean.DataBean.CommentlistBean item) {
        // The load is tied to mContext, so Glide follows that context's lifecycle for it.
        Glide.with(mContext).load(item.getHead_pic()).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getAdd_time());
        helper.setText(R.id.tv_content, item.getContent());
        // The reply line is shown only when the shop has answered.
        helper.setText(R.id.tv_reply, "商家回复：" + item.getReplycontent());
        // TextUtils.isEmpty treats null and "" alike, so a null reply hides the row even though
        // its text above reads 商家回复：null.
        helper.getView(R.id.tv_reply).setVisibility(TextUtils.isEmpty(item.getReplycontent()) ? View.GONE : View.VISIBLE);
    }
}
