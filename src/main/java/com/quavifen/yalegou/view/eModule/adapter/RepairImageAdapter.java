/*
 * Shows repair images in item_maiintain_img: each URL string is loaded by Glide into iv_img, with
 * no placeholder, sizing or click handling set here.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.widget.ImageView;

import com.quavifen.yalegou.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RepairImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RepairImageAdapter(List<String> values) {
        super(R.layout.item_maiintain_img, values);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.iv_img);

        com.bumptech.glide.Glide.with(mContext).load(item).into(ivImg);
    }
}
