/*
 * Selects which layout and dialog theme LoadingDialog.createDialog builds.
 */
package com.quavifen.yalegou.loading.style;

public enum LoadingStyle {
    全屏显示,
    覆盖显示
}
