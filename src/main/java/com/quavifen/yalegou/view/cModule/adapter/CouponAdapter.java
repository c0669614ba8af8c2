/*
 * Shows coupon cards on the order submit page and lets the user pick at most one usable coupon.
 * The choice is tracked by selectedPosition together with the useFlag on each bean. convert clears
 * useFlag on every row that is not the selected position. A tap on a usable card toggles that
 * card's flag and reports the coupon to CouponSelectListener, or null on deselect. Every tap
 * redraws all rows, so any previously flagged card loses its flag. setListener has to be called
 * before a usable card is tapped.
 */
package com.quavifen.yalegou.view.cModule.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.GoodsSubmitPageBean;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<GoodsSubmitPageBean.DataBean.CouponlistBean, BaseViewHolder> {
    CouponSelectListener listener;
    /**
     * -1 means no row has been chosen; any other value is an adapter position that convert
     * compares against.
     */
    int selectedPosition = -1;
    
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public void setListener(CouponSelectListener listener) {
        this.listener = listener;
    }

    public CouponAdapter(List<GoodsSubmitPageBean.DataBean.CouponlistBean> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSubmitPageBean.DataBean.CouponlistBean item) {
        helper.setText(R.id.tv_price, "" + item.getMoney());
        helper.setText(R.id.tv_type_title, item.getTypename());
        helper.setText(R.id.tv_type, item.getRemark());
        helper.setText(R.id.tv_info, item.getCoudesc());
        helper.setText(R.id.tv_info_date, item.getUse_end_time());
        //默认隐藏选中按钮
        helper.c(R.id.iv_choose, false);

        //设置优惠券样式
        LinearLayout linearLayout = helper.getView(R.id.ll_bg);
        // able == 1 gives the normal style, and every other value gives the gray style.
        if (item.getAble() == 1) {
            //可用
            linearLayout.setBackgroundResource(R.mipmap.ic_coupon_bg);
            helper.setText(R.id.tv_click, "立即使用");
            helper.setTextColor(R.id.tv_click, mContext.getResources().getColor(R.color.color_FF9101));
            helper.setTextColor(R.id.tv_type_title, mContext.getResources().getColor(R.color.color_333333));
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_888888));
            helper.setTextColor(R.id.tv_info_date, mContext.getResources().getColor(R.color.color_888888));
        } else {
            //不可用
            linearLayout.setBackgroundResource(R.mipmap.ic_coupon_bg_gray);
            helper.setText(R.id.tv_click, "不可使用");
            helper.setTextColor(R.id.tv_click, mContext.getResources().getColor(R.color.color_dddddd));
            helper.setTextColor(R.id.tv_type_title, mContext.getResources().getColor(R.color.color_dddddd));
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_dddddd));
            helper.setTextColor(R.id.tv_info_date, mContext.getResources().getColor(R.color.color_dddddd));
        }

        //选中操作
        if (selectedPosition != -1) {
            if (selectedPosition == helper.getAdapterPosition()) {
                // The selected row keeps its own flag. Tapping it a second time therefore finds
                // useFlag true and deselects it.
                if (item.isUseFlag()) {
                    //显示选中按钮
                    helper.c(R.id.iv_choose, true);
                } else {
                    //隐藏选中按钮
                    helper.c(R.id.iv_choose, false);
                }
            } else {
                //隐藏选中按钮
                helper.c(R.id.iv_choose, false);
                item.setUseFlag(false);
            }
        } else {
            //隐藏选中按钮
            helper.c(R.id.iv_choose, false);
            item.setUseFlag(false);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only able == 0 blocks the tap; any other value goes on to select or deselect.
                if (item.getAble() == 0) {
                    return;
                }
                //记录点击位置，切换选中状态
                CouponAdapter.this.setSelectedPosition(helper.getAdapterPosition());
                if (item.isUseFlag()) {
                    //取消选中
                    item.setUseFlag(false);
                    // null tells the listener that no coupon is chosen, while selectedPosition
                    // stays on this row.
                    listener.onCouponSelected(null);
                } else {
                    //选中当前优惠券
                    item.setUseFlag(true);
                    listener.onCouponSelected(item);
                }
                notifyDataSetChanged();
            }
        });
    }

    //自定义接口，用于回调优惠券选择结果
    public interface CouponSelectListener {
        //取消选中时传入null
        void onCouponSelected(GoodsSubmitPageBean.DataBean.CouponlistBean item);
    }
}
