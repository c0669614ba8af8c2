// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core.BasePopupView, 1.x), not served by Maven Central: a view
// that inflates getImplLayoutId() when it is made, and on show() lies over its activity's window on a (dimmed)
// layer, in the middle unless the subclass places it, calling m() (onCreate) the first time; a touch on the layer
// outside it or the back key dismiss it unless the builder says otherwise. m() keeps the name the code calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;

public abstract class BasePopupView extends FrameLayout {
    public XPopup.Builder popupInfo;
    private FrameLayout layer;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        inflate(context, getImplLayoutId(), this);
    }

    protected abstract int getImplLayoutId();

    /** The highest the popup may be, in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void m() {
    }

    FrameLayout.LayoutParams popupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * Shows at once, unlike XPopup, which animates the popup in.
     */
    public BasePopupView show() {
        if (layer != null) return this;
        if (popupInfo == null) popupInfo = new XPopup.Builder(getContext());
        Context context = getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        layer = new FrameLayout(context);
        if (popupInfo.hasShadowBg) layer.setBackgroundColor(0x7F000000);
        layer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.dismissOnTouchOutside) dismiss();
            }
        });
        layer.setFocusableInTouchMode(true);
        layer.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
                return true;
            }
        });
        layer.addView(this, popupLayoutParams());
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.requestFocus();
        if (!created) {
            created = true;
            m();
        }
        return this;
    }

    /**
     * Removes at once, unlike XPopup, which animates the popup out first.
     */
    public void dismiss() {
        if (layer == null) return;
        ((ViewGroup) layer.getParent()).removeView(layer);
        layer.removeView(this);
        layer = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getMaxHeight();
        if (maxHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
