// Stand-in for Toasty (es.dmoral.toasty.Toasty), not served by Maven Central: short android.widget.Toasts whose text
// sits on a rounded patch of the kind's colour, in the text colour, size and typeface of the last applied Config.
// Members keep the names the code calls: a(...) error, b(...) warning, c(...) info; in Config, b() gets a Config of
// the current style, a(int) / b(int) / c(int) / f(int) set the error / info / success / warning colours, d(int) the
// text colour, e(int) the text size in sp, a(Typeface) the typeface (null: the default one), a(boolean) the icon
// tint, a() applies it.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    /**
     * These start colours differ from the library's defaults.
     */
    private static int errorColor = Color.RED;
    private static int infoColor = Color.BLACK;
    private static int warningColor = 0xFFFFA500;
    private static int textColor = Color.WHITE;
    private static int textSize = 16;
    private static Typeface typeface;

    public static Toast a(Context context, CharSequence message) {
        return custom(context, message, errorColor);
    }

    public static Toast b(Context context, CharSequence message) {
        return custom(context, message, warningColor);
    }

    public static Toast c(Context context, CharSequence message) {
        return custom(context, message, infoColor);
    }

    /**
     * No icon is drawn, unlike the library's error, warning and info toasts.
     */
    private static Toast custom(Context context, CharSequence message, int tintColor) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (typeface != null) view.setTypeface(typeface);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(tintColor);
        background.setCornerRadius(24 * density);
        view.setBackground(background);
        view.setPadding((int) (24 * density), (int) (12 * density), (int) (24 * density), (int) (12 * density));
        toast.setView(view);
        return toast;
    }

    public static class Config {
        private int errorColor = Toasty.errorColor;
        private int infoColor = Toasty.infoColor;
        private int warningColor = Toasty.warningColor;
        private int textColor = Toasty.textColor;
        private int textSize = Toasty.textSize;
        private Typeface typeface = Toasty.typeface;

        public static Config b() {
            return new Config();
        }

        public Config a(int errorColor) {
            this.errorColor = errorColor;
            return this;
        }

        public Config b(int infoColor) {
            this.infoColor = infoColor;
            return this;
        }

        /** No success toast is asked for, so the success colour is not kept. */
        public Config c(int successColor) {
            return this;
        }

        public Config f(int warningColor) {
            this.warningColor = warningColor;
            return this;
        }

        public Config d(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Config e(int sizeInSp) {
            textSize = sizeInSp;
            return this;
        }

        public Config a(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /** These toasts have no icon to tint. */
        public Config a(boolean tintIcon) {
            return this;
        }

        public void a() {
            Toasty.errorColor = errorColor;
            Toasty.infoColor = infoColor;
            Toasty.warningColor = warningColor;
            Toasty.textColor = textColor;
            Toasty.textSize = textSize;
            Toasty.typeface = typeface;
        }
    }
}
