package com.quavifen.yalegou.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import c.h.h.m.a_2;

/**
 * 位图加载
 */

public class BitmapLoader {
    public static void loadBitmap(Context context, String imgUrl, final BitmapCallback callback) {
        c.h.h.m.b_2 builder = c.h.h.m.b_2.b(Uri.parse(imgUrl));
        builder.b(true);
        a_2 imageRequest = builder.a();
        c.h.d.c_2 dataSource = c.h.f.b.a.c_2.a().a(imageRequest, context);
        dataSource.a(new c.h.h.f.b_2() {
            @Override
            public void a(Bitmap bitmap) {
                callback.onLoaded(bitmap);
            }
            @Override
            public void e(c.h.d.c_2 dataSource) {
                callback.onLoaded(null);
            }
        }, c.h.c.b.a_2.a());
    }

    public interface BitmapCallback {
        void onLoaded(Bitmap bitmap);
    }
}
