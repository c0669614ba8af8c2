/*
 * Binds shortage records with a checkbox, an optional quantity stepper and a tap target for the
 * goods detail page. Check state is a string flag in each bean ("0" unchecked, anything else
 * checked) that isAllChecked, setAllChecked and the row's ll_left tap share. Stepper taps write
 * the new count into the bean, update tvNum and report through ShortageListener. Because the row's
 * click code calls the listener directly, setListener must be called before the user can tap a
 * row.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;
import com.quavifen.yalegou.operation.resultBean.ShortageListBean;
import com.quavifen.yalegou.view.aModule.activity.CommodityDetailsActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShortageOfRecordadapter extends BaseQuickAdapter<ShortageListBean.DataBean, BaseViewHolder> {

/**
 * Defaults to 0, which shows the stepper. setMode does not notify the adapter, so a change shows
 * only on rows bound after it unless the caller refreshes the list.
 */
private int mode;//0 显示数量加减   1 隐藏数量加减

    public void setMode(int mode) {
        this.mode = mode;
    }

    public ShortageOfRecordadapter(List<ShortageListBean.DataBean> data) {
        super(R.layout.item_shortage_of_record, data);
    }

    /**
     * Counts a bean as checked unless its flag is exactly "0"; an empty list returns true.
     */
    public boolean isAllChecked(){
        for (ShortageListBean.DataBean dataBean : mData) {
            if(dataBean.getFlag().equals("0")){
                return false;
            }
        }
        return true;
    }
    /**
     * Writes "1" or "0" into every bean, then refreshes so visible checkboxes match.
     */
    public void setAllChecked(boolean b){
        for (ShortageListBean.DataBean dataBean : mData) {
            if(b){
                dataBean.setFlag("1");
            }else {
                dataBean.setFlag("0");
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShortageListBean.DataBean item) {

        final ViewHolder holder=new ViewHolder(helper.itemView);
        if (mode==0){
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.tvNumLeft.setVisibility(View.VISIBLE);
            holder.tvNumRight.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_num_left);
            helper.addOnClickListener(R.id.tv_num_right);
            // New listeners are set on each bind, capturing this item and holder, so a recycled
            // row always changes the bean it currently shows.
            holder.tvNumLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count never drops below 1: at 1 a tap does nothing, and at 3 it becomes
                    // 2, is shown, is stored in the bean and is passed to onCountChanged.
                    if (item.getGoods_num()>1){
                        int goodsNum = item.getGoods_num() - 1;
                        holder.tvNum.setText(""+goodsNum);
                        item.setGoods_num(goodsNum);
                        listener.onCountChanged(item,goodsNum);
                    }
                }
            });
            holder.tvNumRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Increase has no upper limit here; for example, 2 becomes 3, and the view,
                    // bean and listener are updated in the same order as for decrease.
                    int i = item.getGoods_num() + 1;
                    holder.tvNum.setText(""+i);
                    item.setGoods_num(i);
                    listener.onCountChanged(item,i);
                }
            });
        }
        if(mode==1){
            holder.tvNum.setVisibility(View.GONE);
            holder.tvNumLeft.setVisibility(View.GONE);
            holder.tvNumRight.setVisibility(View.GONE);
        }

        holder.tvName.setText(item.getGoods_name());
        holder.tvPrice.setText(item.getPrice());
        holder.tvTypeinfo.setText(item.getSpecname());
        // Concatenating with an empty string makes text from the int, since setText(int) would
        // look up a string resource instead.
        holder.tvNum.setText(""+item.getGoods_num());

        Picasso.get().load(item.getThumb()).into(holder.ivPic);

        // Only "0" unchecks; any other flag value shows the box checked, matching isAllChecked.
        if (item.getFlag().equals("0")){
            holder.cbItem.setChecked(false);
        }else {
            holder.cbItem.setChecked(true);
        }
        holder.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The new state is taken from the checkbox's current state, then written to both
                // the bean and the box before the listener hears it, so a listener calling
                // isAllChecked sees the updated flag.
                if(holder.cbItem.isChecked()){
                    item.setFlag("0");
                    holder.cbItem.setChecked(false);
                    listener.setChecked(false);
                }else {
                    item.setFlag("1");
                    holder.cbItem.setChecked(true);
                    listener.setChecked(true);
                }
            }
        });
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the goods id under the extra key "id".
                Intent intent=new Intent(mContext, CommodityDetailsActivity.class);
                intent.putExtra("id",item.getGoods_id());
                mContext.startActivity(intent);

            }
        });
    }
    static class ViewHolder {
        @BindView(R.id.cb_item)
        CheckBox cbItem;
        @BindView(R.id.iv_pic)
        ImageView ivPic ;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_typeinfo)
        TextView tvTypeinfo;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num_left)
        TextView tvNumLeft;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_num_right)
        TextView tvNumRight;
        @BindView(R.id.ll_main)
        LinearLayout llMain ;
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks come only from user taps in a row: setChecked after ll_left toggles a box, and
     * onCountChanged after a stepper tap with the new count. setAllChecked triggers neither.
     */
    public interface ShortageListener{
        void setChecked(boolean isChecked);
        void onCountChanged(ShortageListBean.DataBean dataBean,int count);
    }
    private ShortageListener listener;

    public void setListener(ShortageListener listener) {
        this.listener = listener;
    }
}
