// Stand-in for Fresco 1.13.0 (com.facebook.fresco), served by Maven Central but unable to run under Robolectric:
// Fresco.initialize -> SoLoader.init throws NullPointerException (ApplicationInfo.nativeLibraryDir is null there),
// and the pipeline needs libimagepipeline.so ("couldn't find DSO to load"). This one fetches and decodes with the framework.
package com.facebook.imagepipeline.datasource;

import android.graphics.Bitmap;

import com.facebook.datasource.DataSource;

public abstract class BaseBitmapDataSubscriber {

    /**
     * Fresco releases the bitmap after this returns; this stub never does.
     */
    public abstract void onNewResultImpl(Bitmap bitmap);

    public abstract void onFailureImpl(DataSource dataSource);
}
