// Stand-in for Fresco 1.13.0 (com.facebook.fresco), served by Maven Central but unable to run under Robolectric:
// Fresco.initialize -> SoLoader.init throws NullPointerException (ApplicationInfo.nativeLibraryDir is null there),
// and the pipeline needs libimagepipeline.so ("couldn't find DSO to load"). This one fetches and decodes with the framework.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;

public class Fresco {

    private static ImagePipeline sImagePipeline;

    public static void initialize(Context context) {
        sImagePipeline = new ImagePipeline();
    }

    /**
     * Before initialize this returns null; Fresco throws.
     */
    public static ImagePipeline getImagePipeline() {
        return sImagePipeline;
    }
}
