/*
 * ScrollView that lets its single child be dragged past the top or bottom edge by half the
 * finger's travel, springs it back with a 300 ms animation on release, then reports a pull down or
 * pull up to a listener. onLayout records the child's laid-out bounds in originalRect, and both
 * the drag and the restore use them as the rest position. dispatchTouchEvent keeps state for each
 * gesture: the edge flags, the last touch y, whether the child moved, and which pull the latest
 * move made. A touch that leaves the view's vertical bounds restores the child and is consumed
 * without reaching the ScrollView.
 */
package common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * @description: 自定义view
 *
 */

public class UserDefineScrollView extends ScrollView {

    //定义一个矩形，用来记录区域
    private Rect originalRect=new Rect();

    /**
     * Notified on release of the pull recorded by the last move. It is called directly, so set it
     * before the first pull.
     */
    private OnPullListener callback;

    /**
     * Set by a move at the bottom with upward travel, cleared by any other move and on down.
     */
    private boolean pullUpTriggered;
    private boolean pullDownTriggered;

    //记录触摸点的Y坐标
    private float lastTouchY;

    //是否处于顶部或底部
    private boolean atTop=false;
    private boolean atBottom=false;

    //判断是否移动了
    private boolean isMoved=false;

    //用来设置移动的view
    private View contentView;

    public UserDefineScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Captures the first inflated child; with no children, contentView stays null and touches go
     * straight to the ScrollView.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onFinishInflate() {

        //如果有子view
        if (getChildCount() >0){
            //获取自定义view
            contentView=getChildAt(0);
        }
    }

    //还原位置
    private void restoreContent() {

        //如果没有移动
        if (!isMoved){
            // Nothing to undo when no drag offset was applied.
            return;
        }
        //首先需要一个动画效果,从现在的位置到原来的位置（int fromY,int toY）
        TranslateAnimation animation = new TranslateAnimation(0, 0, this.contentView.getTop(),originalRect.top);

        // The animation runs first and the layout then snaps the child back to its recorded rest
        // bounds.
        animation.setDuration(300);
        contentView.startAnimation(animation);

        //在通过重新layout还原到原来位置
        contentView.layout(originalRect.left,originalRect.top,
                originalRect.right,originalRect.bottom);

        //这时状态为0
        atTop=false;
        // All three flags are cleared, so the next drag must find an edge again before it moves
        // the child.
        atBottom=false;
        isMoved= false;
    }

    //判断view是否到达顶部
    private boolean isAtTop(){

        //如果在你Y轴上的滚动距离为0，则为顶部
        boolean flat = (getScrollY() == 0 ||
                //判断容器view的高度是不是小于显示屏幕的高度
                contentView.getHeight() <getHeight() + getScrollY());
        // True when scrollY is 0, or when the child ends above the viewport's lower edge. A
        // 500-pixel child in a 600-pixel view counts as both top and bottom.
        return flat;
    }

    //判断是否到达底部
    private boolean isAtBottom() {
        // Bottom when the viewport's lower edge reaches the child's end: a 600-pixel view with
        // scrollY 400 on a 1000-pixel child counts.
        return (contentView.getHeight() <= getHeight() + getScrollY());
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //如果缺少需要移动的view
        if (contentView == null) {
            //恢复默认的dispatchTouchEvent，恢复触摸事件，即父类拦截事件处理
            return super.dispatchTouchEvent(event);
        }
        //触摸点超出控件范围时还原
        if (event.getY() >= getHeight() || event.getY()<=0){
            if (isMoved){
                restoreContent();
            }
            // An event at or beyond the top or bottom edge ends the drag here and is swallowed, so
            // the ScrollView never sees it.
            return true;
        }

        boolean consumed=false;
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                pullDownTriggered = false;
                pullUpTriggered = false;
                // Edges are sampled on down, so a drag that starts at an edge can pull at once.
                atTop=isAtTop();
                atBottom=isAtBottom();
                //获取触摸点的坐标Y
                lastTouchY=event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                //如果在顶部或底部
                if (atTop || atBottom){
                    //拉动的距离
                    int yMove = (int) (event.getY() - lastTouchY);
                    boolean atTopAndPullDown = atTop && yMove >0;
                    boolean atBottomAndPullUp = atBottom && yMove<0;
                    //同时在顶部和底部时也可拉动
                    boolean isrubish=(atTop && atBottom);
                    //在顶部下拉、在底部上拉，或同时在顶部和底部时，拖动内容
                    consumed = atTopAndPullDown || atBottomAndPullUp || isrubish;

                    //如果为真
                    if (consumed){
                        //按拉动距离的一半偏移内容
                        int offset = (int) (yMove * 0.5f);
                        // Example: dragging down 120 pixels from the top moves the child 60 pixels
                        // below its rest position.
                        contentView.layout(originalRect.left, originalRect.top + offset,
                                           originalRect.right, originalRect.bottom + offset);
                        isMoved = true;
                    }
                    // Only the latest move decides the pull direction, so reversing before release
                    // cancels the pull.
                    if (atTop && yMove > 0) {
                        pullDownTriggered = true;
                    } else {
                        pullDownTriggered = false;
                    }

                    if (atBottom && yMove < 0) {
                        pullUpTriggered = true;
                    } else {
                        pullUpTriggered = false;
                    }
                }else{
                    //获取当前的坐标Y
                    lastTouchY = event.getY();
                    //查看移动的条件
                    atTop = isAtTop();
                    atBottom = isAtBottom();
                }
                break;
            case MotionEvent.ACTION_UP:
                // The child is restored before either callback runs.
                restoreContent();
                if (pullUpTriggered){
                    this.callback.onPullUp();
                }
                if (pullDownTriggered){
                    this.callback.onPullDown();
                }
                break;
        }

        // Every event that reaches here is also passed to the ScrollView, including one that
        // dragged the child.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        //如果view不存在
        if (contentView == null){
            return;
        }
        // Records the rest bounds after each layout; the drag offset and the restore both start
        // from them.
        originalRect.set(this.contentView.getLeft(), this.contentView.getTop(),
                         this.contentView.getRight(), this.contentView.getBottom());
    }

    public void setOnCallback(OnPullListener callback) {
        this.callback = callback;
    }

    public interface OnPullListener{
         void onPullUp();
         void onPullDown();
    }
}
