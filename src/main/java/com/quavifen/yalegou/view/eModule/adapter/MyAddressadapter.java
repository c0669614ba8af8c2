/*
 * Renders saved addresses from AddressDetailsBean.DataBean items into the item_my_address layout.
 * For each row, convert fills in the consignee, mobile and street, and sets the default checkbox
 * from the item. It registers the checkbox and the edit and delete areas as child click targets.
 * This lets the owning screen tell which action was tapped through the adapter's item-child click
 * listener.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.AddressDetailsBean;

import java.util.List;

public class MyAddressadapter extends BaseQuickAdapter<AddressDetailsBean.DataBean, BaseViewHolder> {
    public MyAddressadapter(List<AddressDetailsBean.DataBean> list) {
        super(R.layout.item_my_address, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressDetailsBean.DataBean item) {
        ViewHolder holder = new ViewHolder(helper.itemView);
        holder.tvName.setText(item.getConsignee());
        holder.tvMobile.setText(item.getMobile());
        holder.tvAddress.setText(item.getStreet());
        // The checked state is set from the item on every bind, so a recycled row does not keep
        // another address's default mark.
        holder.cbDefault.setChecked(item.isIs_default());
        // These three registrations are repeated on every bind, so each row, new or recycled,
        // forwards taps on the default, edit and delete views to the adapter.
        helper.addOnClickListener(R.id.cb_default);
        helper.addOnClickListener(R.id.ll_edit);
        helper.addOnClickListener(R.id.ll_del);
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.cb_default)
        CheckBox cbDefault;
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;
        @BindView(R.id.ll_del)
        LinearLayout llDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
