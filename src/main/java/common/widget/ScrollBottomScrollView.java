/*
 * ScrollView that calls a listener once each time its first child is scrolled to the end.
 * bottomHitCount counts consecutive scroll events at the bottom, and only the first of them
 * notifies, so further events while the view stays there are ignored.
 */
package common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 滚动到底
 **/
public class ScrollBottomScrollView extends ScrollView {


    private int bottomHitCount;
    private OnScrollBottomListener listener;

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollBottomListener(OnScrollBottomListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

        View view = getChildAt(0);
        // Bottom means the viewport height plus the scroll offset equals the child's height.
        // Resetting the count to 0 on leaving lets the next arrival notify again.
        if (this.getHeight() + this.getScrollY() == view.getHeight()) {
            if (++bottomHitCount == 1){
                if (listener != null){
                    listener.onScrollToBottom();
                }
            }
        }else{
            bottomHitCount = 0;
        }

    }


    public interface OnScrollBottomListener {
        void onScrollToBottom();
    }
}
