/*
 * ScrollView that passes every scroll change to an optional listener. It also fires a bottom
 * listener once each time the content reaches the end. bottomHitCount is the shared state between
 * scroll events: it counts consecutive events at the bottom and resets when the view leaves it.
 */
package common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    private OnScrollChangedListener scrollListener = null;
    /**
     * Consecutive scroll events that ended at the bottom; only the first of them, at count 1,
     * notifies.
     */
    private int bottomHitCount;
    private ScrollBottomScrollView.OnScrollBottomListener scrollBottomListener;


    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

        if (null != scrollListener) {
            scrollListener.onScrolled(this, x, y, oldX, oldY);
        }

        View view = getChildAt(0);
        // Reads the first child. Bottom means the viewport's lower edge equals the child's height,
        // for example a height of 800 plus scrollY 1200 against a 2000-pixel child.
        if (this.getHeight() + this.getScrollY() == view.getHeight()) {
            if (++bottomHitCount == 1){
                if (scrollBottomListener != null){
                    scrollBottomListener.onScrollToBottom();
                }
            }
        }else{
            // Leaving the bottom resets the count, so the next arrival notifies again.
            bottomHitCount = 0;
        }
    }

    public void setOnScollChangedListener(OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }

    public void setOnScrollBottomListener(ScrollBottomScrollView.OnScrollBottomListener listener) {
        this.scrollBottomListener = listener;
    }

    public interface OnScrollChangedListener {
        void onScrolled(ObservableScrollView scrollView, int x, int y, int oldX,
                        int oldY);
    }
}
