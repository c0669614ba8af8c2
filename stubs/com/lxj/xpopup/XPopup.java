// Stand-in for XPopup (com.lxj.xpopup.XPopup, 1.x), not served by Maven Central: its Builder holds how a custom popup
// is shown and hands that to the popup in asCustom. Builder members keep the names the code calls: a(boolean) dims
// the screen behind the popup or not; b(boolean) and c(boolean) are switches whose meaning the callers do not show,
// kept without effect.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        public boolean dismissOnBackPressed = true;
        public boolean dismissOnTouchOutside = true;
        public boolean hasShadowBg = true;
        public PopupPosition popupPosition;

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        /** Only the library's own dialogs close themselves after a button click; custom popups close themselves. */
        public Builder autoDismiss(boolean autoDismiss) {
            return this;
        }

        public Builder a(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder b(boolean value) {
            return this;
        }

        public Builder c(boolean value) {
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupPosition = position;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = this;
            return popupView;
        }
    }
}
