// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder), not served by Maven Central:
// build() makes a framework DatePickerDialog (followed by a TimePickerDialog when the type asks for the hour) that
// reports the chosen Date. Members only the obfuscated callers use keep their names: c(String) title,
// a(int) / b(int) cancel / submit text colour, b(boolean) (a dialog option; this picker always is a dialog).
package com.bigkoo.pickerview.builder;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, true, true, true};
    private String cancelText;
    private String submitText;
    private String title;
    private int cancelColor;
    private int submitColor;
    private View.OnClickListener cancelListener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
        cancelText = context.getString(android.R.string.cancel);
        submitText = context.getString(android.R.string.ok);
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public TimePickerBuilder c(String title) {
        this.title = title;
        return this;
    }

    public TimePickerBuilder a(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder b(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder b(boolean isDialog) {
        // Ignored here, since the result is always a dialog.
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic) {
        // Ignored here, whereas the library makes its wheels wrap round.
        return this;
    }

    public TimePickerBuilder setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public DatePickerDialog build() {
        Calendar now = Calendar.getInstance();
        // Year, month and day are always asked, whatever type[0] to type[2] say, unlike the
        // library's picker, which shows only the wheels that are turned on.
        final DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(year, month, day);
            if (!type[3]) {
                listener.onTimeSelect(date.getTime(), view);
                return;
            }
            // The time dialog opens at the current hour with minute 0, and type[5] is never read,
            // so seconds stay 0 from clear().
            new TimePickerDialog(context, (timeView, hour, minute) -> {
                date.set(Calendar.HOUR_OF_DAY, hour);
                if (type[4]) date.set(Calendar.MINUTE, minute);
                listener.onTimeSelect(date.getTime(), timeView);
            }, now.get(Calendar.HOUR_OF_DAY), 0, true).show();
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        if (title != null) dialog.setTitle(title);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (d, which) -> {
            if (cancelListener != null) cancelListener.onClick(dialog.getButton(which));
        });
        dialog.setOnShowListener(d -> {
            if (submitColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
            if (cancelColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        });
        return dialog;
    }
}
