package com.quavifen.yalegou.view.aModule.adapter;

import c.e.a.c.a.a_2;
import c.e.a.c.a.c_2;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsMoreBean;

import java.util.List;

/**
 * Shows one attribute name/value pair per row.
 */
public class ParameterAdapter extends a_2<GetGoodsDetailsMoreBean.DataBean.GoodsattrBean, c_2> {

    public ParameterAdapter(List<GetGoodsDetailsMoreBean.DataBean.GoodsattrBean> data) {
        super(R.layout.itme_parameters,data);
    }

    @Override
    protected void a(c_2 helper, GetGoodsDetailsMoreBean.DataBean.GoodsattrBean item) {
        helper.a(R.id.tv_name, item.getAttr_name());
        helper.a(R.id.tv_content, item.getAttr_value());
    }
}
