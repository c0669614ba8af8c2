/*
 * ListView that asks for enough height to lay out all of its rows, instead of a height limited by
 * its parent.
 */
package common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListView extends ListView {
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two
		// bits carry the mode. With AT_MOST, the list can take its full content height.
		int expandSpec =MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	public NoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public NoScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
