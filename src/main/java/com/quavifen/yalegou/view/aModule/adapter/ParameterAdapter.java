/*
 * Lists goods attributes as rows, showing each attribute's name in tv_name and its value in
 * tv_content.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetGoodsDetailsMoreBean;

import java.util.List;

public class ParameterAdapter extends BaseQuickAdapter<GetGoodsDetailsMoreBean.DataBean.GoodsattrBean, BaseViewHolder> {

    public ParameterAdapter(List<GetGoodsDetailsMoreBean.DataBean.GoodsattrBean> data) {
        super(R.layout.itme_parameters,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetGoodsDetailsMoreBean.DataBean.GoodsattrBean item) {
        helper.setText(R.id.tv_name, item.getAttr_name());
        helper.setText(R.id.tv_content, item.getAttr_value());
    }
}
