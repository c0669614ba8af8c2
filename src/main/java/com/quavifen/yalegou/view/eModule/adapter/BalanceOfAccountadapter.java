/*
 * Shows the account balance history, one row per entry, with its remark, time and amount. The
 * amount is colored by the entry's status flag.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.MybalancelistBean;

import java.util.List;

public class BalanceOfAccountadapter extends BaseQuickAdapter<MybalancelistBean.DataBean, BaseViewHolder> {
    public BalanceOfAccountadapter(List<MybalancelistBean.DataBean> list) {
        super(R.layout.item_balance_of_account, list);
    }

    /**
     * The lint suppression only silences the resource-as-color check. The color id is still
     * resolved through getResources().getColor before it is applied.
     */
    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(BaseViewHolder helper, MybalancelistBean.DataBean item) {
        // The amount string is shown exactly as the bean holds it, with no formatting added here.
        ViewHolder holder = new ViewHolder(helper.itemView);
        holder.tvName.setText(item.getRemark());
        holder.tvDate.setText(item.getAddtime());
        holder.tvPrice.setText(item.getUser_money());
        // A true status gives colorPrimary, otherwise red. s holds a resource id, which the next
        // line turns into the actual color value.
        int s = item.isStatus() ? R.color.colorPrimary : R.color.red;
        holder.tvPrice.setTextColor(mContext.getResources().getColor(s));
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
