/*
 * Binds one question-and-answer entry inside a product's nested list: the fixed question and
 * answer icons through Glide, the question text, and the reply block only when the reply is
 * non-null and non-empty. It sets up no clicks of its own.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.AsklistBean;

import java.util.List;

public class ConsultItemAdapter extends BaseQuickAdapter<AsklistBean.Consultlist, BaseViewHolder> {

    public ConsultItemAdapter(List<AsklistBean.Consultlist> data) {
        super(R.layout.item_quesion_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AsklistBean.Consultlist item) {
        // The icons are local mipmap resources, loaded again through Glide on every bind.
        Glide.with(mContext).load(R.mipmap.ico_wen).into((ImageView) helper.getView(R.id.icon_wen));
        Glide.with(mContext).load(R.mipmap.ico_da).into((ImageView) helper.getView(R.id.icon_da));
        helper.setText(R.id.tv_item_wen,item.getQuest());
        if(item.getReply()!=null&&!item.getReply().isEmpty()){
            helper.setText(R.id.tv_item_da,item.getReply());
            helper.getView(R.id.ll_replay).setVisibility(View.VISIBLE);
        }else {
            // The answer row is shown again above when a recycled row gets an item with a reply.
            helper.getView(R.id.ll_replay).setVisibility(View.GONE);
        }
    }
}
