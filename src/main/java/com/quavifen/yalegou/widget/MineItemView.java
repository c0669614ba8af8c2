/*
 * A horizontal row that shows a selected value on the left and a ">" arrow on the right, built in
 * code rather than inflated. setText shows a chosen value, and setHintText goes back to the
 * unselected look. It is constructed with an AttributeSet only, which is the constructor used when
 * the view comes from an XML layout.
 */
package com.quavifen.yalegou.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 选择项行：左侧显示所选内容（未选时显示提示文字），右侧箭头
 */
public class MineItemView extends LinearLayout {

    private TextView tvValue;

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 10dp converted to pixels for the current screen, applied on all four sides. At density 3
        // this is 30px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        tvValue = new TextView(context);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvValue.setTextColor(Color.parseColor("#333333"));
        // The text colour applies once a value is set, and the lighter hint colour applies while
        // the text is empty.
        tvValue.setHintTextColor(Color.parseColor("#999999"));
        tvValue.setSingleLine(true);
        // Zero width with weight 1 lets the value take all space left after the arrow, keeping the
        // arrow pinned at the right edge.
        addView(tvValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView tvArrow = new TextView(context);
        tvArrow.setText(">");
        tvArrow.setTextColor(Color.parseColor("#999999"));
        addView(tvArrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        tvValue.setText(text);
    }

    /**
     * 清空已选内容，显示提示文字
     */
    public void setHintText(String hint) {
        // The text is cleared first because a TextView shows its hint only while its text is
        // empty.
        tvValue.setText("");
        tvValue.setHint(hint);
    }
}
