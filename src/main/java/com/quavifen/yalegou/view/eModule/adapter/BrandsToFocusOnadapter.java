/*
 * Lists followed brands with a per-row check state that lives in each bean, not in the views.
 * Whole-list helpers set every mark, test whether all are set, and join the checked brand ids into
 * one string. Row taps on ll_left are left to the adapter's child-click listener.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.CollbrandlistBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BrandsToFocusOnadapter extends BaseQuickAdapter<CollbrandlistBean.DataBean, BaseViewHolder> {

    public BrandsToFocusOnadapter(List<CollbrandlistBean.DataBean> list) {
        super(R.layout.item_brands_to_focus_on, list);
    }

    /**
     * The state is written into every bean and all rows are then rebound so their checkboxes read
     * it back.
     */
    public void setAllChecked(boolean b) {
        for (CollbrandlistBean.DataBean bean : mData) {
            bean.setChecked(b);
        }
        notifyDataSetChanged();
    }

    /**
     * Ids are gathered in list order. For example, checked cids 5 and 12 give "[5, 12]", which
     * becomes "5,12". With nothing checked the result is the empty string.
     */
    public String getCheckedCids() {
        List<Integer> cids = new ArrayList<>();
        for (CollbrandlistBean.DataBean bean : mData) {
            if (bean.isChecked())
                cids.add(bean.getCid());
        }
        return cids.toString().replace("[","").replace("]","").replace(" ","");
    }

    /**
     * An empty list returns true, because no bean is found unchecked.
     */
    public boolean isAllChecked() {
        for (CollbrandlistBean.DataBean bean : mData) {
            if(!bean.isChecked())
                return false;
        }
        return true;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollbrandlistBean.DataBean item) {
        ViewHolder holder = new ViewHolder(helper.itemView);
        // The checkbox only mirrors the bean, so a toggle must update the bean and refresh the row
        // to stick.
        holder.cbItem.setChecked(item.isChecked());
        holder.tvName.setText(item.getBrand_name());
        Picasso.get().load(item.getThumb()).into(holder.ivPic);

        // Taps on the row's ll_left area reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.ll_left);
    }

    static class ViewHolder {
        @BindView(R.id.cb_item)
        CheckBox cbItem;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
