/*
 * Binds shopping cart rows from a list of CartListBean.DataBean and stores each row's selection
 * flag on the bean itself, so a selection survives view recycling. getSelectedIds,
 * getSelectedCount, getTotalPrice and isAllSelected each walk mData again on every call. Quantity
 * taps and selection taps go to the CartChangeListener. A 价格更新 MessageEvent is posted on EventBus
 * so a subscriber can recompute the total. setListener has to be called before any row is tapped,
 * because the click handlers call the listener directly.
 */
package com.quavifen.yalegou.view.cModule.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.CartListBean;
import com.squareup.picasso.Picasso;

import common.base.request.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends BaseQuickAdapter<CartListBean.DataBean, BaseViewHolder> {
    /**
     * Receives the quantity and selection callbacks and is set through setListener.
     */
    private CartChangeListener listener;
    /**
     * When true, convert hides the promotion layout on every row, even for items that have
     * promotions.
     */
    private boolean hideCoupon = false;

    public CartAdapter(List<CartListBean.DataBean> data) {
        super(R.layout.item_shoppingcar, data);
    }

    /**
     * Writes the flag into every bean, then redraws all rows so the checkboxes match the beans.
     */
    public void setAllSelected(boolean selected) {
        for (CartListBean.DataBean item : mData) {
            item.setSelected(selected);
        }
        notifyDataSetChanged();
    }

    public void setHideCoupon(boolean hideCoupon) {
        this.hideCoupon = hideCoupon;
        notifyDataSetChanged();
    }

    /**
     * Joins the ids of selected items into a comma list with no spaces. For ids 3, 7 and 12,
     * List.toString gives "[3, 7, 12]" and the replacements turn it into "3,7,12". With nothing
     * selected, "[]" becomes an empty string.
     */
    public String getSelectedIds() {
        List<Integer> selectedIds = new ArrayList<>();
        for (CartListBean.DataBean item : mData) {
            if (item.isSelected()) {
                selectedIds.add(item.getId());
            }
        }
        return selectedIds.toString().trim().replace("[", "").replace("]", "").replace(", ", ",");
    }

    public int getSelectedCount() {
        int count = 0;
        for (CartListBean.DataBean item : mData) {
            if (item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sums price times goods_num over the selected items. The price is a string read with
     * Float.parseFloat, so a non-numeric price throws NumberFormatException. Example: "12.5" with
     * 2 pieces plus "3" with 1 piece gives 28.0.
     */
    public float getTotalPrice() {
        float total = 0;
        for (CartListBean.DataBean item : mData) {
            if (item.isSelected()) {
                total += Float.parseFloat(item.getPrice()) * item.getGoods_num();
            }
        }
        return total;
    }

    /**
     * Returns true for an empty list, because no unselected item is found.
     */
    public boolean isAllSelected() {
        for (CartListBean.DataBean item : mData) {
            if (!item.isSelected()) {
                return false;
            }
        }
        return true;
    }

    public void setListener(CartChangeListener listener) {
        this.listener = listener;
    }

    //自定义接口，用于回调按钮点击事件
    public interface CartChangeListener {
        //改变数量
        void onQuantityChanged(int id, int count);

        //选择改变
        void onSelectionChanged(int id, boolean isSelected);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CartListBean.DataBean item) {
        item.getGoods_coupon();
        ArrayList<CartListBean.DataBean.Coupon> couponList = new ArrayList<>();
        // Up to two promotion texts, prom_one and prom_two, become Coupon entries; null or empty
        // texts are skipped.
        if (item.getProm_one() != null && !item.getProm_one().isEmpty()) {
            CartListBean.DataBean.Coupon coupon123 = new CartListBean.DataBean.Coupon();
            coupon123.setDesc(item.getProm_one());
            couponList.add(coupon123);
        }
        if (item.getProm_two() != null && !item.getProm_two().isEmpty()) {
            CartListBean.DataBean.Coupon coupon123 = new CartListBean.DataBean.Coupon();
            coupon123.setDesc(item.getProm_two());
            couponList.add(coupon123);
        }
        if (couponList.size() > 0 && !hideCoupon) {
            StringBuilder sb = new StringBuilder();
            for (CartListBean.DataBean.Coupon couponItem : couponList) {
                sb.append(couponItem.getDesc());
                sb.append(",");
            }
            // The list is non-empty here, so there is always a trailing comma to drop: promotions
            // "A" and "B" build "A,B," and this keeps "A,B".
            String result = sb.substring(0, sb.length() - 1);
            helper.setText(R.id.tv_coupon, result);
            //显示优惠券布局
            helper.getView(R.id.ll_yhcx).setVisibility(View.VISIBLE);
            // Registers the promotion layout as a child click view, so the adapter's item child
            // click listener receives taps on it.
            helper.addOnClickListener(R.id.ll_yhcx);
        } else {
            //隐藏优惠券布局
            helper.getView(R.id.ll_yhcx).setVisibility(View.GONE);
        }
        helper.setOnClickListener(R.id.tv_num_subtract, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decrement stops at 1. The bean's count is not changed here; the listener
                // receives the new value. A tap at quantity 1 calls no listener, but it still
                // posts the price event if the row is selected.
                if (item.getGoods_num() > 1) listener.onQuantityChanged(item.getId(), item.getGoods_num() - 1);
                //检测是否需要改变总金额
                if (item.isSelected()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.价格更新, ""));

                }
            }
        });
        helper.setOnClickListener(R.id.tv_num_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper limit is checked; the listener receives goods_num + 1.
                listener.onQuantityChanged(item.getId(), item.getGoods_num() + 1);
                //检测是否需要改变总金额
                if (item.isSelected()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.价格更新, ""));
                }
            }
        });
        helper.setText(R.id.tv_number, "" + item.getGoods_num());
        helper.setText(R.id.tv_title, item.getGoods_name());
        helper.setText(R.id.tv_type, item.getSpecname());
        helper.setText(R.id.tv_price, "" + item.getPrice());
        helper.a(R.id.ck_goods, item.isSelected());
        helper.setOnClickListener(R.id.ck_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled first so that the listener and the redraw both see the new
                // value. The event is posted in every case, because selecting or deselecting
                // changes which items getTotalPrice counts.
                item.setSelected(!item.isSelected());
                listener.onSelectionChanged(item.getId(), item.isSelected());
                notifyDataSetChanged();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.价格更新, ""));
            }
        });

        // Each bind starts a Picasso load of this item's thumb into the row image.
        Picasso.get().load(item.getThumb()).into(((ImageView) helper.getView(R.id.img_goodsPhoto)));
    }
}
