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
        c.d.a.j requestManager= c.d.a.c_2.e(context);
        requestManager.a(new c.d.a.r.e_2()
                .a(4000L)
                .b()
                .a(R.mipmap.img_default1)
                .c(R.mipmap.img_default1));
        requestManager
                .a(url)
                .a(adImg);
    }

}
