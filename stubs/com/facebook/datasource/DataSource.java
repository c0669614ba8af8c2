// Stand-in for Fresco 1.13.0 (com.facebook.fresco), served by Maven Central but unable to run under Robolectric:
// Fresco.initialize -> SoLoader.init throws NullPointerException (ApplicationInfo.nativeLibraryDir is null there),
// and the pipeline needs libimagepipeline.so ("couldn't find DSO to load"). This one fetches and decodes with the framework.
package com.facebook.datasource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;

public class DataSource {

    private final Uri mUri;

    public DataSource(Uri uri) {
        mUri = uri;
    }

    // Downloads and decodes on a background thread, then reports through the executor.
    public void subscribe(BaseBitmapDataSubscriber subscriber, Executor executor) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(mUri.toString()).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = bitmap;
            executor.execute(() -> {
                if (result != null) {
                    subscriber.onNewResultImpl(result);
                } else {
                    subscriber.onFailureImpl(this);
                }
            });
        }).start();
    }
}
