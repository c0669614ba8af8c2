package com.quavifen.yalegou.view.aModule.fragment;

import android.view.View;
import android.widget.ImageView;

import c.e.a.c.a.c_2;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsBean;

import java.util.List;

/**
 * Lists questions with their replies on the goods page, one item_quesion_1234 row each.
 */
class AskAdapter extends c.e.a.c.a.a_2<GetGoodsDetailsBean.DataBean.AsklistBean, c_2> {


    public AskAdapter(List<GetGoodsDetailsBean.DataBean.AsklistBean> data) {
        super(R.layout.item_quesion_1234, data);
    }

    @Override
    protected void a(c_2 helper, GetGoodsDetailsBean.DataBean.AsklistBean item) {
        // The question and answer icons are loaded again for every row bound.
        c.d.a.c_2.e(w_2).a(R.mipmap.ico_wen).a((ImageView) helper.a(R.id.icon_wen));
        c.d.a.c_2.e(w_2).a(R.mipmap.ico_da).a((ImageView) helper.a(R.id.icon_da));
        helper.a(R.id.tv_item_wen, item.getQuest());
        // A null or empty reply hides the answer block. Nothing makes it visible again, so a
        // reused row that once lost it stays hidden.
        if (item.getReply() != null && !item.getReply().isEmpty()) {
            helper.a(R.id.tv_item_da, item.getReply());
        } else {
            helper.a(R.id.ll_replay).setVisibility(View.GONE);
        }
    }
}
