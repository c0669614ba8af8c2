// Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums.PopupPosition, 1.x), not served by Maven Central: the
// side a drawer popup comes from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right, Bottom
}
