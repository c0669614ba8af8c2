/*
 * TextSwitcher that shows a list of items one line at a time, swapping them with marquee in and
 * out animations on a Handler timer. setAnimTime registers the view as the factory that builds its
 * text views and installs the animations. setTextStillTime creates the Handler that startScrolling
 * and the attach hooks use, so it has to be called before them. curindex keeps growing and is
 * taken modulo the list size both for display and for clicks. Detaching stops a running timer and
 * flags it to restart when the view is attached again.
 */
package common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quavifen.yalegou.R;

import java.util.ArrayList;
import java.util.List;

public class VerticalTextview<T> extends TextSwitcher implements ViewSwitcher.ViewFactory{
    /** 要滚动的内容  */
    private ArrayList<T> textList;
    /** 文字大小 */
    private float textSize=16;
    /** 文字内边距 */
    private int padding=5;
    /** 文字颜色 */
    private int textColor=Color.BLACK;
    /**
     * Index of the last item shown; -1 means nothing has shown since the last setTextList, and
     * clicks are ignored until then.
     */
    private int curindex= -1;
    private Handler handler;
    private boolean resumeOnAttach;
    private OnItemClickListener listener;
    private Context context;
    public VerticalTextview(Context context) {
        this(context, null);
        this.context=context;
    }


    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        textList=new ArrayList<>();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View makeView() {

        // Each text view takes the style fields at the moment it is built. setFactory builds the
        // views at once, so call setTextStyle before setAnimTime.
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        tv.setMaxLines(1);
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setClickable(true);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null&&textList.size()>0&&curindex!=-1){
                    // The modulo turns the ever-growing index into a list position: with 3 items,
                    // curindex 7 reports position 1.
                    listener.onItemClick(curindex%textList.size());
                }
            }
        });
        return tv;
    }

    public void setAnimTime(long animTime){
        this.setFactory(this);
        Animation in = AnimationUtils.loadAnimation(context,  R.anim.anim_marquee_in);
        in.setDuration(animTime);
        in.setInterpolator(new AccelerateInterpolator());
        Animation out = AnimationUtils.loadAnimation(context,R.anim.anim_marquee_out);
        out.setDuration(animTime);
        out.setInterpolator(new AccelerateInterpolator());

        this.setInAnimation(in);
        this.setOutAnimation(out);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the items into the existing list and resets curindex, so the next tick shows item 0.
     */
    public void setTextList(List<T> textList) {
        this.textList.clear();
        this.textList.addAll(textList);
        curindex = -1;
    }

    public void setTextStillTime(final long textStillTime) {
        // Message 0 shows the next item and schedules itself again after textStillTime ms; message
        // 1 removes any pending message 0.
        handler=new Handler(){

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if(textList.size()>0){
                            curindex++;
                            // With items a, b, c, the ticks show a, b, c, a, and so on, as 3 % 3 =
                            // 0. Items are cast to String, so T must be String at runtime.
                            setText((String) textList.get(curindex%textList.size()));
                        }
                        // The timer is rescheduled even when the list is empty, so items set later
                        // start showing on the next tick.
                        handler.sendEmptyMessageDelayed(0, textStillTime);
                        break;
                    case 1:
                        handler.removeMessages(0);
                }
            }

        };
    }

    public void setTextStyle(float size, int padding, int color) {
        this.textSize = size;
        this.padding = padding;
        this.textColor = color;
    }
    public void showCurrentText() {
        // Shows the item at curindex again without advancing it.
        setText((String)textList.get(curindex % textList.size()));
    }

    public void startScrolling() {
        // Needs setTextStillTime first, because handler is only created there.
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tick removed on detach is replaced by an immediate one, so the next item shows as soon
        // as the view is attached again.
        if (resumeOnAttach && handler != null) {
            resumeOnAttach = false;
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a timer with a pending tick is stopped and flagged, so a view that never started
        // scrolling stays stopped after reattaching.
        if (handler != null && handler.hasMessages(0)) {
            handler.removeMessages(0);
            resumeOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
