/*
 * Lets the base GridView lay out every item under a near-unbounded height. It then replaces the
 * measured height with its own total, built row by row from the adapter's items, so a scroll
 * parent sees the grid's full height. Width is left as the base class measured it.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 放在滚动容器里的 GridView: 按全部内容的高度测量, 自身不再滚动。
 */
public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A large AT_MOST height makes the base class lay out all rows instead of limiting them to
        // a scroll parent's height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        // GridView counts every row at the first row's height; this adds each row's own height.
        ListAdapter adapter = getAdapter();
        if (adapter == null) return;
        // At least one column keeps the row step from being zero. Example: 5 items in 2 columns,
        // with row maxima 120, 90 and 60 and spacing 10, give padding + 120 + (90 + 10) + (60 +
        // 10) = padding + 290.
        int columns = Math.max(getNumColumns(), 1), height = getListPaddingTop() + getListPaddingBottom();
        for (int i = 0; i < adapter.getCount(); i += columns) {
            int row = 0;
            for (int j = i; j < Math.min(i + columns, adapter.getCount()); j++) {
                View child = adapter.getView(j, null, this);
                child.measure(MeasureSpec.makeMeasureSpec(getColumnWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                row = Math.max(row, child.getMeasuredHeight());
            }
            // Spacing is added before every row except the first.
            height += row + (i > 0 ? getVerticalSpacing() : 0);
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
