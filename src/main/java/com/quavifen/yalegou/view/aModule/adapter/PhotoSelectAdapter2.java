/*
 * Shows a grid of chosen photo paths plus a trailing add slot, capped at maxCount cells. Each path
 * is appended to a fixed prefix before Glide loads it. A non-empty hint goes into tv, and taps on
 * iv and iv_delete go to the child-click listener.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;

import java.util.List;

public class PhotoSelectAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    private int maxCount;//最大照片数量

    private String hint="";

    public PhotoSelectAdapter2(List<String> data, int maxCount) {
        super(R.layout.item_photo_select,data);
        this.mData=data;
        this.maxCount=maxCount;
    }

    /**
     * The add slot is the position just after the last path, for example position 2 when two paths
     * are held.
     */
    private boolean isAddPosition(int position) {
        return position == mData.size();
    }

    @Override
    public int getItemCount() {
        // With maxCount 3, zero paths give 1 cell and two paths give 3 (two photos plus the add
        // slot). Three or more paths give 3 cells with no add slot.
        return getData().size() >= maxCount ? maxCount : getData().size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the add slot and type 2 a photo cell.
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // An empty hint leaves the layout's own text in tv.
        if(!hint.isEmpty()){
            helper.setText(R.id.tv,hint);
        }
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv);
        // The type is worked out again from the holder's position rather than passed in, so it
        // follows the same position rule as getItemViewType.
        int viewType = getItemViewType(helper.getAdapterPosition());
        switch (viewType) {
            case 1:
                if (mData.size()==maxCount){
                    Glide.with(mContext).load("http://www.shop.example"+item).into((ImageView) helper.getView(R.id.iv));
                    helper.c(R.id.iv_delete,true);
                }else {
                    helper.c(R.id.iv_delete,false);
                }
                break;
            case 2:
                Glide.with(mContext).load("http://www.shop.example"+item).into((ImageView) helper.getView(R.id.iv));
                helper.c(R.id.iv_delete,true);
                break;
        }
    }



}
