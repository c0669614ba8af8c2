// Stand-in for Youth Banner 1.4's image loader (com.youth.banner.loader.ImageLoader), named as the code calls it;
// not served by Maven Central: a(context, item, imageView) shows one list item in the page's ImageView.
package com.youth.banner.h;

import android.content.Context;
import android.widget.ImageView;

public abstract class a_2 {
    /**
     * Lacks the library's createImageView.
     */
    public abstract void a(Context context, Object path, ImageView imageView);
}
