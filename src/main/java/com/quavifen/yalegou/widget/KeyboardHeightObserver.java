/*
 * Detects the soft keyboard appearing and disappearing by comparing the height of the window's
 * visible frame on each global layout pass of the decor view. attach() builds an observer, whose
 * constructor registers the layout listener, and then sets the KeyboardListener. Until that second
 * step, the null checks keep layout passes from calling a listener.
 */
package com.quavifen.yalegou.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Description:监听软键盘高度
 */
public class KeyboardHeightObserver {

    private KeyboardListener listener;
    private View decorView;
    /**
     * Last visible height taken as a baseline or reported; zero means no sample has been taken
     * yet.
     */
    int previousHeight;

    public KeyboardHeightObserver(Activity ctx) {
        decorView = ctx.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        int height = r.height();
                        System.out.println("" + height);
                        // The first layout pass only records a baseline.
                        if (previousHeight == 0) {
                            previousHeight = height;
                            return;
                        }
                        if (previousHeight == height) {
                            return;
                        }
                        // Only a change of more than 200 px counts; smaller shifts are ignored and
                        // leave the baseline untouched, so they are measured against it later.
                        // Example: baseline 1920 and a new height of 1100 give
                        // onKeyboardShown(820) and a baseline of 1100; a return to 1920 then gives
                        // onKeyboardHidden(820).
                        if (previousHeight - height > 200) {
// keyboard is now showing
                            if (listener != null)
                                listener.onKeyboardShown(previousHeight - height);
                            previousHeight = height;
                        } else {
                            if (height - previousHeight > 200) {
// keyboard is now hidden
                                if (listener != null)
                                    listener.onKeyboardHidden(height - previousHeight);
                                previousHeight = height;
                            }
                        }
                    }
                });
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public static void attach(Activity ctx, KeyboardListener listener) {
        new KeyboardHeightObserver(ctx).setListener(listener);
    }

    public static interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
