// Stand-in for Fresco 1.13.0 (com.facebook.fresco), served by Maven Central but unable to run under Robolectric:
// Fresco.initialize -> SoLoader.init throws NullPointerException (ApplicationInfo.nativeLibraryDir is null there),
// and the pipeline needs libimagepipeline.so ("couldn't find DSO to load"). This one fetches and decodes with the framework.
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequestBuilder {

    private final Uri mSourceUri;

    private ImageRequestBuilder(Uri sourceUri) {
        mSourceUri = sourceUri;
    }

    public static ImageRequestBuilder newBuilderWithSource(Uri uri) {
        return new ImageRequestBuilder(uri);
    }

    // Kept under the caller's obfuscated name: it is one of Fresco's boolean setters (progressive
    // rendering, auto-rotate or local thumbnail previews), none of which changes a one-shot decode.
    public ImageRequestBuilder b(boolean enabled) {
        return this;
    }

    /**
     * A null source passes here; Fresco's build throws.
     */
    public ImageRequest build() {
        return new ImageRequest(mSourceUri);
    }
}
