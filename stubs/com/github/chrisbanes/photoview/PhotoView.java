// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView), not served by Maven Central: an ImageView
// that shows the whole picture centred.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

/**
 * No zoom, unlike PhotoView.
 */
public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
