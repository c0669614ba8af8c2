/*
 * Fills each message row in item_msg with its add time, title and content as plain text. No
 * images, clicks or conditional views are involved, so binding is a direct copy of three fields.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.MessagelistBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageAdapter extends BaseQuickAdapter<MessagelistBean.DataBean, BaseViewHolder> {
    public MessageAdapter(List<MessagelistBean.DataBean> values) {
        super(R.layout.item_msg, values);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessagelistBean.DataBean item) {
        helper.setText(R.id.tv_date, item.getAddtime());
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
