/*
 * A bottom-bar tab made of an icon stacked above a title. The owner calls initialize and the two
 * colour setters, and the tab bar calls setChecked. Each of those setters stores its value and
 * then re-applies the current checked state, so the order of calls does not matter. Every call
 * leaves the icon and text colour matching the checked flag.
 */
package com.quavifen.yalegou.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom-bar tab: an icon over a title. The checked state swaps to the checked icon and text
 * colour.
 */
public class SpecialTab extends BaseTabItem {
    private final ImageView icon;
    private final TextView title;
    private int defaultDrawable;
    private int checkedDrawable;
    private int defaultTextColor;
    private int checkedTextColor;
    /**
     * Remembered so that initialize and the colour setters can redraw with the current state.
     */
    private boolean checked;

    public SpecialTab(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        title = new TextView(context);
        // The float overload uses sp units, so this is 12sp.
        title.setTextSize(12);
        layout.addView(icon);
        layout.addView(title);
        // The inner vertical layout fills the tab, and its centre gravity keeps icon and title
        // centred.
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Stores both drawables, sets the title, then redraws. Until a drawable id is stored, the icon
     * is set from resource id 0, which leaves it blank.
     */
    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        defaultDrawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        this.title.setText(title);
        setChecked(checked);
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        // Until a colour is set, it stays 0, which is fully transparent text.
        setChecked(checked);
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // The stored checked flag picks between the two drawables and the two colours.
        icon.setImageResource(checked ? checkedDrawable : defaultDrawable);
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }
}
