// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core.CenterPopupView, 1.x), not served by Maven Central: a
// popup in the middle of the screen, where BasePopupView places it.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
