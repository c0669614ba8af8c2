/*
 * Puts a drawable after the given text by replacing an appended space with an image span. The span
 * is scaled to the TextView's font height and keeps the drawable's aspect ratio. dp2px converts a
 * dp value to pixels for the drawable's top offset.
 */
package common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 *描述：自定义textview显示的drawable
 */
public class DrawableSpanUtil {
    public static void setTextWithDrawable(TextView tv, Activity c,
                                           Drawable leftDrawable, String content) {
        // A null drawable leaves the TextView untouched.
        if (leftDrawable == null)
            return;

        Paint.FontMetrics fm = tv.getPaint().getFontMetrics();
        int textHeight = (int) (Math.ceil(fm.descent - fm.top)) + 2;
        // Keeps the drawable's aspect ratio: a 40x20 drawable at a text height of 30 gets a width
        // of 60.
        int textWidth = textHeight * leftDrawable.getIntrinsicWidth()
                / leftDrawable.getIntrinsicHeight();
        leftDrawable.setBounds(0, dp2px(c, 1), textWidth, textHeight);
        ImageSpan span = new ImageSpan(leftDrawable, ImageSpan.ALIGN_BOTTOM);
        // The trailing space is the one character the span replaces, so the image shows after the
        // text.
        content += " ";
        int end = content.length();
        int start = end-1;
        SpannableString ss = new SpannableString(content);
        ss.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(ss.subSequence(0, end));
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 1 dp at density 2.75 gives 3.25,
        // which becomes 3 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
