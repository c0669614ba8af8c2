/*
 * Package-private cell adapter for the nested photo grid in FeedbackAdapter: each URL string is
 * loaded by Glide into the iv view of item_photo, one image per cell.
 */
package com.quavifen.yalegou.view.eModule.adapter;

import android.widget.ImageView;

import com.quavifen.yalegou.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PhotoAdapter(List<String> photos) {
        super(R.layout.item_photo, photos);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv);
        com.bumptech.glide.Glide.with(mContext).load(item).into(iv);
    }
}
