package com.quavifen.yalegou.view.eModule.adapter;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.MessagelistBean;

import java.util.List;

import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

/**
 * Binds one message: date, title and content.
 */
public class MessageAdapter extends a_2<MessagelistBean.DataBean, c_2> {
    public MessageAdapter(List<MessagelistBean.DataBean> values) {
        super(R.layout.item_msg, values);
    }

    @Override
    protected void a(c_2 helper, MessagelistBean.DataBean item) {
        helper.a(R.id.tv_date, item.getAddtime());
        helper.a(R.id.tv_name, item.getTitle());
        helper.a(R.id.tv_content, item.getContent());
    }
}
