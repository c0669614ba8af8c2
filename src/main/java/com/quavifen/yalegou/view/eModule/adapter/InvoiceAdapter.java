/*
 * Binds invoice records into item_my_invoice rows, showing the invoice type, add time and order
 * number.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GetInvoiceListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InvoiceAdapter extends BaseQuickAdapter<GetInvoiceListBean.DataBean, BaseViewHolder> {

    public InvoiceAdapter(List data) {
        super(R.layout.item_my_invoice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetInvoiceListBean.DataBean item) {

        // Registering these two child ids sends taps on them to the adapter's child-click
        // listener, where the caller tells the two links apart by view id.
        helper.addOnClickListener(R.id.ll_go_order);
        helper.addOnClickListener(R.id.ll_go_fp);
        helper.setText(R.id.tv_typename, item.getInvoice_type());
        helper.setText(R.id.tv_add_time, item.getAddtime());
        helper.setText(R.id.tv_order_sn, item.getOrder_sn());
    }
}
