// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator),
// not served by Maven Central: a line at the bottom under the selected title; as wide as the title (mode 0), as its
// text (mode 1) or lineWidth px (MODE_EXACTLY).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View selectedTitle;
    private float lineHeight = 6;
    private float lineWidth;
    private int mode;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setColors(Integer... colors) {
        // Only the first colour is used; the library keeps the whole list, picks a colour per page
        // and blends between them while scrolling.
        paint.setColor(colors[0]);
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    @Override
    public void onPageSelected(View titleView) {
        selectedTitle = titleView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selectedTitle == null) return;
        float width = selectedTitle.getWidth();
        if (mode == MODE_EXACTLY) {
            width = lineWidth;
        } else if (mode == 1 && selectedTitle instanceof TextView) {
            TextView text = (TextView) selectedTitle;
            width = text.getPaint().measureText(text.getText().toString());
        }
        float center = selectedTitle.getLeft() + selectedTitle.getWidth() / 2f;
        canvas.drawRect(center - width / 2, getHeight() - lineHeight, center + width / 2, getHeight(), paint);
    }
}
