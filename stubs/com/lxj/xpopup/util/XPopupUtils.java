// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util.XPopupUtils, 1.x), not served by Maven Central. b(Context)
// keeps the name the code calls: the height of the window in pixels.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
