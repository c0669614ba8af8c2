/*
 * Binds one question row: the product thumbnail and name, the fixed question and answer icons, the
 * question text and the reply text when there is one. Clicks on ll_title go to the child-click
 * listener.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.AskBean;

import java.util.List;

public class AskListAdapter extends BaseQuickAdapter<AskBean.Asklist, BaseViewHolder> {

    public AskListAdapter(List<AskBean.Asklist> data) {
        super(R.layout.item_quesion_123,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AskBean.Asklist item) {
        Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_title,item.getGoods_name());
        Glide.with(mContext).load(R.mipmap.ico_wen).into((ImageView) helper.getView(R.id.icon_wen));
        Glide.with(mContext).load(R.mipmap.ico_da).into((ImageView) helper.getView(R.id.icon_da));
        helper.setText(R.id.tv_item_wen,item.getQuest());
        // A null or empty reply hides the whole ll_replay block, and both branches set its
        // visibility, so a recycled row does not keep the previous item's state.
        if(item.getReply()!=null&&!item.getReply().isEmpty()){
            helper.setText(R.id.tv_item_da,item.getReply());
            helper.getView(R.id.ll_replay).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.ll_replay).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.ll_title);
    }

}
