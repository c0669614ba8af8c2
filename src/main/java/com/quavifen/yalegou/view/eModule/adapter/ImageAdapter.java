/*
 * Shows a plain list of image URLs: each String item is loaded by Glide into the iv view of
 * item_image, with no placeholder or error image configured here.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.widget.ImageView;

import com.quavifen.yalegou.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(List<String> values) {
        super(R.layout.item_image, values);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        com.bumptech.glide.Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv));
    }
}
