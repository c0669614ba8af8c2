/*
 * Fetches an image from a URL string through Fresco's image pipeline and passes the decoded Bitmap
 * to a callback supplied by the caller. The subscriber runs through a Handler on the main looper,
 * so the callback fires on the UI thread.
 */
package com.quavifen.yalegou.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;

/**
 * 位图加载
 */

public class BitmapLoader {
    public static void loadBitmap(Context context, String imgUrl, final BitmapCallback callback) {
        com.facebook.imagepipeline.request.ImageRequestBuilder builder = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl));
        builder.b(true);
        ImageRequest imageRequest = builder.build();
        com.facebook.datasource.DataSource dataSource = com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context);
        dataSource.subscribe(new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                callback.onLoaded(bitmap);
            }
            @Override
            public void onFailureImpl(com.facebook.datasource.DataSource dataSource) {
                // A failed load reaches the same callback with a null bitmap instead of an error,
                // so every callback has to handle null.
                callback.onLoaded(null);
            }
        }, new android.os.Handler(android.os.Looper.getMainLooper())::post);
    }

    public interface BitmapCallback {
        void onLoaded(Bitmap bitmap);
    }
}
