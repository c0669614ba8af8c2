/*
 * Vertical A–Z index bar that draws the letters evenly down its height and maps each touch to a
 * letter by its vertical position. While a finger is down, it shows a background and acts only
 * when the letter changes: it highlights the chosen letter, tells the listener and shows the
 * letter in an optional TextView. Lifting the finger clears all of this. mChoose links touch
 * handling and drawing: dispatchTouchEvent sets it and calls invalidate, and onDraw reads it to
 * pick the highlighted row.
 */
package common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.quavifen.yalegou.R;

/**
 * 触摸后显示索引条显示区域
 */
public class SideBar extends View {


    /**
     * Static and non-final, so every SideBar shares it. Both the touch mapping and the row height
     * divide by its length.
     */
    public static  String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private Paint paint = new Paint();
    /**
     * Index of the highlighted letter, or -1 while nothing is touched.
     */
    private int mChoose = -1;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private TextView mTextDialog;
    private Context context;

    public SideBar(Context context) {
        super(context);
        this.context = context;
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public static int dp2px(Context context, float dp){
        final  float scale=context.getResources().getDisplayMetrics().density;
        return (int)(dp*scale+0.5f);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = mChoose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Maps y to a letter slot. On a 520-pixel bar with 26 letters, y = 130 gives 130 / 520 *
        // 26 = 6.5, which truncates to 6, the letter G. Touches well outside the bar give slots
        // outside 0..25, and the range check below skips them.
        final int c = (int) (y / getHeight() * LETTERS.length);
        if (action != MotionEvent.ACTION_UP) {
            setBackgroundResource(R.drawable.sidebar_background);
            // Only a change of letter notifies, so dragging within one letter's slot fires once.
            if (oldChoose != c && c>=0 && c<LETTERS.length) {
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS[c]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(LETTERS[c]);
                        mTextDialog.setVisibility(VISIBLE);
                    }
                    mChoose = c;
                    invalidate();

            }
        } else {

            // Every action other than up keeps the bar active. Up makes the background
            // transparent, clears the highlight and hides the letter preview.
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            mChoose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(INVISIBLE);
            }
        }
        // Returning true consumes every touch, so the bar keeps receiving the rest of the gesture.
        return true;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division: each row gets height / 26 pixels, and any remainder is left unused at
        // the bottom.
        int singleHeight = height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(getResources().getColor(R.color.color_333333));
            paint.setColor(Color.BLACK);
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(dp2px(context,15));
            if (i == mChoose) {
                paint.setColor(getResources().getColor(R.color.colorPrimaryDark));
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            // The text baseline sits at the bottom of row i, so the letter in row 0 is drawn at y
            // = singleHeight.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            // reset clears the highlight colour and fake bold, so the next letter starts from the
            // default paint.
            paint.reset();
        }

    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String s);
    }
}
