/*
 * Collects status bar settings on one activity and applies them together in apply(). The settings
 * are transparency (content drawn under the status bar), dark text and a view to push down by the
 * bar's height. Setters only record choices; nothing changes on screen until apply() runs, and
 * reset() restores the defaults for reuse.
 */
package com.quavifen.yalegou.storage.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏设置：透明状态栏、标题栏下移、状态栏字体颜色
 * The settings are collected first and take effect in apply().
 */
public class StatusBarHelper {

    private final Activity activity;
    private boolean enabled;
    private boolean transparent;
    private boolean darkText;
    /**
     * Null means no view is padded.
     */
    private View paddingView;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
        // Starts from the defaults: enabled, opaque, light text, no padded view.
        reset();
    }

    /**
     * 恢复默认设置
     */
    public void reset() {
        enabled = true;
        transparent = false;
        darkText = false;
        paddingView = null;
    }

    /**
     * When false, apply() leaves the status bar as the theme draws it.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 透明状态栏，页面内容延伸到状态栏下
     */
    public void setTransparent() {
        transparent = true;
    }

    /**
     * 该 view 下移一个状态栏的高度
     */
    public void setPadding(View view) {
        paddingView = view;
    }

    /**
     * 状态栏字体深色
     */
    public void setDarkText(boolean darkText) {
        this.darkText = darkText;
    }

    public void apply() {
        // A transparent status bar needs API 21.
        if (!enabled || Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // Starts from the current flags so bits this helper does not own are kept.
        int flags = decor.getSystemUiVisibility();
        if (transparent) {
            // The translucent flag must be cleared and system bar backgrounds drawn, or
            // setStatusBarColor has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets content extend under the status bar; LAYOUT_STABLE keeps the
            // insets steady as bars show or hide.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (darkText) {
            // The system honours LIGHT_STATUS_BAR from API 23, so on API 21 and 22 the text stays
            // light.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Cleared explicitly so that turning darkText off after an earlier apply() reverts the
            // icons.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (paddingView != null) {
            // Padding is added to the current padding, so each apply() call pushes the view down
            // again.
            fitStatusBar(activity, paddingView);
        }
    }

    /**
     * 顶部栏加上状态栏高度的上边距，使其内容显示在状态栏下方
     */
    public static void fitStatusBar(Context context, View view) {
        int height = 0;
        // Reads the platform's status_bar_height dimension by name; an id of 0 means not found,
        // and the padding then stays unchanged.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            height = context.getResources().getDimensionPixelSize(id);
        }
        // Adds the height to the existing top padding: a 10 px top with a 72 px bar becomes 82 px,
        // so call it once per view.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
