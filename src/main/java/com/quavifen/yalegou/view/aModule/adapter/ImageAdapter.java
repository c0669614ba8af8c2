/*
 * Shows each Integer item, loaded by Glide as a drawable resource id, in img_icon with rounded
 * corners.
 */
package com.quavifen.yalegou.view.aModule.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.quavifen.yalegou.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    public ImageAdapter(List data) {
        super(R.layout.item_entry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Corners are rounded with a 6 px radius and the image is sized to 345 by 160 px; these
        // options are applied to the builder before into.
        RequestOptions options = RequestOptions
                .bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(6))
                .override(345, 160);

        com.bumptech.glide.RequestBuilder<Drawable> load = com.bumptech.glide.Glide
                .with(mContext)
                .load(item);
        load.apply(options);
        load.into((ImageView) helper.getView(R.id.img_icon));
    }
}
