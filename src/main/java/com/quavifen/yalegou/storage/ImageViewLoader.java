/*
 * Loads a URL into an ImageView with Glide, center-cropped, showing a default mipmap while the
 * load runs or when the URL is null.
 */
package com.quavifen.yalegou.storage;

import android.content.Context;
import android.widget.ImageView;

import com.quavifen.yalegou.R;

public class ImageViewLoader {

    /**
     * 图片加载
     */
    public static void loadImage(final ImageView adImg, String url, Context context) {
        adImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        com.bumptech.glide.RequestManager requestManager= com.bumptech.glide.Glide.with(context);
        // applyDefaultRequestOptions changes the defaults of the RequestManager for this context,
        // so later loads through it use them as well. frame(4000L) picks the frame at 4000
        // microseconds when the URL is a video.
        requestManager.applyDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions()
                .frame(4000L)
                .centerCrop()
                .fallback(R.mipmap.img_default1)
                .placeholder(R.mipmap.img_default1));
        requestManager
                .load(url)
                .into(adImg);
    }

}
