/*
 * Binds each order of an order list to one row, showing the order number, its status, a nested
 * list of the order's goods and a set of action buttons. The action set depends on the numeric
 * order status, which convert maps to an OrderButtonState constant and then switches on.
 * Visibility and labels are first reset to a baseline and then adjusted per state, because rows
 * are reused for different orders. Clicks on the action views go to the adapter's child-click
 * listener, while a click on a goods row opens the order details screen.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.OrderListBean;
import com.quavifen.yalegou.view.eModule.activity.AllOrderDetailsActivity;

import java.util.List;

public class AllOrderAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {

    /**
     * Every row inflates R.layout.item_all_order, and the list passed in becomes the adapter's
     * data.
     */
    public AllOrderAdapter(List<OrderListBean.DataBean> list) {
        super(R.layout.item_all_order, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean item) {
        // A new holder is bound on every call, so ButterKnife looks the seven views up again each
        // time a row is bound.
        ViewHolder holder = new ViewHolder(helper.itemView);
        holder.tvOrderSn.setText("订单编号:" + item.getOrder_sn());
        holder.tvOrderStatus.setText(item.getStatusdesc());

        View bottomView2 = helper.getView(R.id.ll_bottom_2);
        // An is_integral value of 1 marks an order paid in points. Such an order shows ll_bottom_2
        // and hides ll_bottom, and any other value does the reverse.
        if (item.getIs_integral() == 1) {
            bottomView2.setVisibility(View.VISIBLE);
            // For example, 3 goods and an integral of 200 give "共3件商品，实付款：200积分". For other orders
            // the server's totalnumstr is shown as it is.
            holder.tvTotalnumstr.setText("共" + item.getGoodslist().size() + "件商品，实付款：" + item.getIntegral() + "积分");
            helper.getView(R.id.ll_bottom).setVisibility(View.GONE);
        } else {
            bottomView2.setVisibility(View.GONE);
            holder.tvTotalnumstr.setText(item.getTotalnumstr());
            helper.getView(R.id.ll_bottom).setVisibility(View.VISIBLE);
        }

        // The nested list gets a new layout manager and adapter on every bind. Nested scrolling is
        // switched off so that the goods list moves together with the outer list.
        RecyclerView rvOrder = helper.getView(R.id.rv_order);
        rvOrder.setHasFixedSize(true);
        rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvOrder.setNestedScrollingEnabled(false);
        BaseQuickAdapter orderGoodsAdapter = new OrderGoodsAdapter(item.getGoodslist());
        rvOrder.setAdapter(orderGoodsAdapter);
        // The listener captures this row's item, so tapping any goods row opens
        // AllOrderDetailsActivity with that order's order_sn as the "order_sn" extra.
        orderGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, AllOrderDetailsActivity.class);
                intent.putExtra("order_sn", item.getOrder_sn());
                mContext.startActivity(intent);
            }
        });

        // The reset comes first, so any status outside 1–7 also ends up as 无按钮. Statuses 6 and 7
        // map to it explicitly.
        buttonState = OrderButtonState.无按钮;
        int order_status = item.getOrderstatus();
        if (order_status == 1) buttonState = OrderButtonState.待付款;
        if (order_status == 2) buttonState = OrderButtonState.待发货;
        if (order_status == 3) buttonState = OrderButtonState.待收货;
        if (order_status == 4) buttonState = OrderButtonState.待评价;
        if (order_status == 5) buttonState = OrderButtonState.已完成;
        if (order_status == 6) buttonState = OrderButtonState.无按钮;
        if (order_status == 7) buttonState = OrderButtonState.无按钮;

        // These are the row's second set of action views, looked up through the helper rather than
        // through the holder.
        View lineView1 = helper.getView(R.id.tv_line_1);
        View lineView2 = helper.getView(R.id.tv_line_2);
        View btnBuyAgain = helper.getView(R.id.btn_buy_again);
        View btnConfirm = helper.getView(R.id.btn_confirm);
        View btnDel = helper.getView(R.id.btn_del);
        View btnLogistics = helper.getView(R.id.btn_logistics);
        // Registering these ids makes taps on them reach the adapter's OnItemChildClickListener,
        // which tells the buttons apart by view id.
        helper.addOnClickListener(R.id.btn_buy_again);
        helper.addOnClickListener(R.id.btn_confirm);
        helper.addOnClickListener(R.id.btn_logistics);
        helper.addOnClickListener(R.id.btn_del);
        // This is the baseline for a reused row: every button and line view is hidden and both
        // text actions are shown. Each case below then turns on only what its state needs.
        btnBuyAgain.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.GONE);
        btnDel.setVisibility(View.GONE);
        btnLogistics.setVisibility(View.GONE);
        lineView1.setVisibility(View.GONE);
        lineView2.setVisibility(View.GONE);
        holder.tvClickLeft.setVisibility(View.VISIBLE);
        holder.tvClickRight.setVisibility(View.VISIBLE);

        // Each case sets the visibility of tvClickDel itself, because the baseline above does not
        // reset it.
        switch (buttonState) {
            case 待付款:
                holder.tvClickLeft.setText("取消订单");
                holder.tvClickRight.setText("立即付款");
                holder.tvClickDel.setVisibility(View.GONE);
                // This hides ll_bottom_2 again even for a points order, so a pending-payment row
                // never shows it.
                bottomView2.setVisibility(View.GONE);
                // isline 0 keeps the normal two buttons. 1 shows tv_line_1, makes it clickable and
                // keeps only the left button. 2 shows tv_line_2 and hides both buttons. Any other
                // value leaves the baseline.
                switch (item.getIsline()) {
                    case 0:
                        lineView1.setVisibility(View.GONE);
                        lineView2.setVisibility(View.GONE);
                        break;
                    case 1:
                        helper.addOnClickListener(R.id.tv_line_1);
                        lineView1.setVisibility(View.VISIBLE);
                        lineView2.setVisibility(View.GONE);
                        holder.tvClickLeft.setVisibility(View.VISIBLE);
                        holder.tvClickRight.setVisibility(View.GONE);
                        break;
                    case 2:
                        lineView1.setVisibility(View.GONE);
                        lineView2.setVisibility(View.VISIBLE);
                        holder.tvClickLeft.setVisibility(View.GONE);
                        holder.tvClickRight.setVisibility(View.GONE);
                        break;
                }
                break;

            case 待发货:
                holder.tvClickDel.setVisibility(View.GONE);
                holder.tvClickLeft.setText("取消订单");
                holder.tvClickRight.setText("提醒发货");
                bottomView2.setVisibility(View.GONE);
                break;

            // For example, status 3 gives 申请售后 plus 查看物流 and 确认收货, together with btn_confirm and
            // btn_logistics. When shippingtype is "3" the logistics text action is hidden.
            case 待收货:
                holder.tvClickDel.setText("申请售后");
                holder.tvClickDel.setVisibility(View.VISIBLE);
                holder.tvClickLeft.setText("查看物流");
                holder.tvClickRight.setText("确认收货");
                if (item.getShippingtype().equals("3")) {
                    holder.tvClickLeft.setVisibility(View.GONE);
                }
                btnConfirm.setVisibility(View.VISIBLE);
                btnLogistics.setVisibility(View.VISIBLE);
                break;

            // Only this state gives the left action the primary text color and the green rounded
            // frame.
            case 待评价:
                holder.tvClickDel.setText("删除订单");
                holder.tvClickDel.setVisibility(View.VISIBLE);
                holder.tvClickLeft.setText("再次购买");
                holder.tvClickLeft.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.tvClickLeft.setBackground(mContext.getResources().getDrawable(R.drawable.frame_green2_angle_15));
                holder.tvClickRight.setText("立即评价");
                btnDel.setVisibility(View.VISIBLE);
                break;

            // The completed state shows btn_del and btn_buy_again next to the left and right text
            // actions.
            case 已完成:
                holder.tvClickDel.setVisibility(View.GONE);
                holder.tvClickLeft.setVisibility(View.VISIBLE);
                holder.tvClickLeft.setText("删除订单");
                holder.tvClickRight.setText("再次购买");
                btnDel.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                break;
            // This branch covers statuses 6, 7 and any unknown value, and offers delete and
            // buy-again actions.
            case 无按钮:
                holder.tvClickLeft.setText("删除订单");
                holder.tvClickRight.setText("再次购买");
                holder.tvClickLeft.setVisibility(View.VISIBLE);
                holder.tvClickRight.setVisibility(View.VISIBLE);
                holder.tvClickDel.setVisibility(View.GONE);
                btnDel.setVisibility(View.VISIBLE);
                break;
            default:
                bottomView2.setVisibility(View.GONE);
                holder.tvClickLeft.setTextColor(mContext.getResources().getColor(R.color.text2));
                holder.tvClickLeft.setBackground(mContext.getResources().getDrawable(R.drawable.frame_gray2_angle_15));
                break;
        }
        // These are registered after the switch so the three text actions report clicks whatever
        // branch ran.
        helper.addOnClickListener(R.id.tv_click_left);
        helper.addOnClickListener(R.id.tv_click_right);
        helper.addOnClickListener(R.id.tv_click_del);
    }

    /**
     * Its fields are filled by AllOrderAdapter$ViewHolder_ViewBinding from the ids in the
     * annotations.
     */
    static class ViewHolder {
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.rv_order)
        RecyclerView rvOrder;
        @BindView(R.id.tv_totalnumstr)
        TextView tvTotalnumstr;
        @BindView(R.id.tv_click_left)
        TextView tvClickLeft;
        @BindView(R.id.tv_click_right)
        TextView tvClickRight;
        @BindView(R.id.tv_click_del)
        TextView tvClickDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This field is overwritten at the start of every convert call and read only by its switch, so
     * it carries no state from one row to the next.
     */
    private OrderButtonState buttonState;

    private enum OrderButtonState {
        待付款, 待发货, 待收货, 待评价, 已完成, 无按钮
    }
}
