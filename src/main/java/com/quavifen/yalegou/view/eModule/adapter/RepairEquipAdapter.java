/*
 * Binds each repair device record into an item_equip row with name, type, brand, model, count and
 * factory number. Every field is copied straight from the bean with no formatting or conditions.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.RepairInfoBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RepairEquipAdapter extends BaseQuickAdapter<RepairInfoBean.DataBean.RepairOrderGoods, BaseViewHolder> {
    public RepairEquipAdapter(List<RepairInfoBean.DataBean.RepairOrderGoods> values) {
        super(R.layout.item_equip, values);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairInfoBean.DataBean.RepairOrderGoods item) {

        helper.setText(R.id.tv_device_name, item.getRepair_name());
        helper.setText(R.id.tv_device_type, item.getDevice_type());
        helper.setText(R.id.tv_device_brand, item.getDevice_brand());
        helper.setText(R.id.tv_device_model, item.getDevice_model());
        helper.setText(R.id.tv_device_num, item.getDevice_num());
        helper.setText(R.id.tv_device_number, item.getManu_number());

        // ll_img is registered so taps on it reach the adapter's child-click listener; the caller
        // finds the device through the clicked position.
        helper.addOnClickListener(R.id.ll_img);
    }
}
