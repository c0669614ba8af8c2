package common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Description:光标始终在文字末尾的输入框
 */
public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A tap anywhere in the text puts the cursor back at the end.
        if (selStart == selEnd && getText() != null && selStart != getText().length()) {
            // The callback this triggers sees selStart at the end, so it does not recurse; range
            // selections are never moved.
            setSelection(getText().length());
        }
    }
}
