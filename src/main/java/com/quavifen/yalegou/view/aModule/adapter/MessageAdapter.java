/*
 * Fills each message row with its add time, title and content as plain text in item_msg; there is
 * no click or visibility logic.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.MessagelistBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessagelistBean.DataBean,BaseViewHolder> {
    public MessageAdapter( List<MessagelistBean.DataBean> data) {
        super(R.layout.item_msg,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessagelistBean.DataBean item) {
        helper.setText(R.id.tv_date,item.getAddtime());
        helper.setText(R.id.tv_name,item.getTitle());
        helper.setText(R.id.tv_content,item.getContent());
    }
}
