/*
 * Records touch points into one Path that only grows, and redraws the whole path on each draw with
 * a 6px black round stroke. Each finger-down starts a new stroke inside the same path.
 */
package common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Description:手写签名板，手指划过的轨迹画成线
 */
public class LinePathView extends View {

    private final Path path = new Path();
    private final Paint paint = new Paint();

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and move change the path, and a move uses the first pointer's coordinates. Up
        // and other actions only trigger the redraw below.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
        }
        invalidate();
        // Returning true claims the gesture from ACTION_DOWN onward, which is what lets the later
        // MOVE events reach this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }
}
