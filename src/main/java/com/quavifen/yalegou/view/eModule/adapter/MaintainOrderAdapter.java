/*
 * Builds each repair-order row with the order number, status description, service type, device
 * count and a one-line device summary. It also sets up a group of action buttons chosen by order
 * status. All eight buttons are registered for child clicks and hidden first; the status switch
 * then reveals only the ones that apply, so a recycled row never keeps buttons from its previous
 * order. The service type string "1" or "2" changes both the header text and which buttons some
 * statuses show.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.text.TextUtils;
import android.view.View;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.UserRepairBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MaintainOrderAdapter extends BaseQuickAdapter<UserRepairBean.DataBean, BaseViewHolder> {
    public MaintainOrderAdapter(List<UserRepairBean.DataBean> values) {
        super(R.layout.item_maintain_order, values);
    }

    @Override
    protected void convert(final BaseViewHolder helper, UserRepairBean.DataBean item) {
        helper.setText(R.id.tv_order_no, "订单编号：" + item.getOrdersn());
        helper.setText(R.id.tv_order_state, item.getDesc());

        // Only "1" (on-site service) and "2" (mail-in repair) are matched; any other value sets
        // neither the type text nor the time view.
        if (item.getService_type().equals("1")) {
            helper.setText(R.id.tv_service_type, "上门服务");
            helper.setText(R.id.tv_service_time, "上门时间：" + item.getService_time());
            helper.c(R.id.tv_service_time, true);
        } else if (item.getService_type().equals("2")) {
            helper.setText(R.id.tv_service_type, "寄件维修");
            helper.c(R.id.tv_service_time, false);
        }
        helper.setText(R.id.tv_device_nums, "设备数量：" + item.getDevice_nums());

        View tvCancel = helper.getView(R.id.tv_cancel);
        View tvUp = helper.getView(R.id.tv_up);
        View tvConfirm = helper.getView(R.id.tv_confirm);
        View tvPay = helper.getView(R.id.tv_pay);
        View llBtn = helper.getView(R.id.ll_btn);
        View tvChange = helper.getView(R.id.tv_change);
        View tvWuliu = helper.getView(R.id.tv_wuliu);
        View tvComment = helper.getView(R.id.tv_comment);
        View tvDel = helper.getView(R.id.tv_del);

        // Child-click ids are registered on every bind whatever their visibility; the listener
        // tells the actions apart by view id.
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_up);
        helper.addOnClickListener(R.id.tv_confirm);
        helper.addOnClickListener(R.id.tv_pay);
        helper.addOnClickListener(R.id.tv_change);
        helper.addOnClickListener(R.id.tv_wuliu);
        helper.addOnClickListener(R.id.tv_comment);
        helper.addOnClickListener(R.id.tv_del);


        // Everything is reset to a known state first: the button bar is visible and every button
        // is hidden. The switch below then only turns buttons on, apart from the statuses that
        // hide the whole bar.
        llBtn.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
        tvUp.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
        tvChange.setVisibility(View.GONE);
        tvWuliu.setVisibility(View.GONE);
        tvComment.setVisibility(View.GONE);
        tvDel.setVisibility(View.GONE);

        // Each non-empty field is appended as label, value and a full-width semicolon. For
        // example, name "X" and model "Y" give 设备名称：X；设备型号：Y；. With all five fields empty the text
        // is empty.
        String device = "";
        if (!TextUtils.isEmpty(item.getRepair_name()))
            device += "设备名称：" + item.getRepair_name() + "；";
        if (!TextUtils.isEmpty(item.getDevice_type()))
            device += "设备类型：" + item.getDevice_type() + "；";
        if (!TextUtils.isEmpty(item.getDevice_brand()))
            device += "设备品牌：" + item.getDevice_brand() + "；";
        if (!TextUtils.isEmpty(item.getDevice_model()))
            device += "设备型号：" + item.getDevice_model() + "；";
        if (!TextUtils.isEmpty(item.getManu_number()))
            device += "出厂编号/批号SN：" + item.getManu_number() + "；";
        helper.setText(R.id.tv_content, device);
        // Status codes not listed fall through to default, which hides the whole button bar;
        // status 4, for example, shows no buttons.
        switch (item.getOrder_status()) {
            case 0:
                tvCancel.setVisibility(View.VISIBLE);
                break;
            // Status 1 shows the up button only for mail-in repair (type "2"), while cancel shows
            // for both types.
            case 1:
                if (item.getService_type().equals("2")) {
                    tvUp.setVisibility(View.VISIBLE);
                }
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvComment.setVisibility(View.VISIBLE);
                break;
            // Statuses 3 and 5 behave like 13: for type "2" the bar and the delete button are
            // hidden, otherwise both are shown.
            case 3:
            case 5:
                if (item.getService_type().equals("2")) {
                    llBtn.setVisibility(View.GONE);
                    tvDel.setVisibility(View.GONE);
                } else {
                    llBtn.setVisibility(View.VISIBLE);
                    tvDel.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                tvChange.setVisibility(View.VISIBLE);
                tvWuliu.setVisibility(View.VISIBLE);

                break;
            // Status 9 pairs the confirm button with the logistics button.
            case 9:
                tvConfirm.setVisibility(View.VISIBLE);
                tvWuliu.setVisibility(View.VISIBLE);

                break;
            case 11:
                tvCancel.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);

                break;

            case 13:
                if (item.getService_type().equals("2")) {
                    llBtn.setVisibility(View.GONE);
                    tvDel.setVisibility(View.GONE);
                } else {
                    llBtn.setVisibility(View.VISIBLE);
                    tvDel.setVisibility(View.VISIBLE);
                }
                break;
            default:
                llBtn.setVisibility(View.GONE);
                break;
        }
    }
}
