/*
 * Supplies the per-child divider hooks that BaseGridDecoration asks for, shaped for a
 * single-column list. A subclass gives one size and one drawable per child, and both are handed
 * back as the child's row divider. The column divider, the space beside a child, is always 0 with
 * a null drawable. shouldDraw reports the decoration as applying only to a linear, non-grid layout
 * manager.
 */
package com.donkingliang.groupedadapter.decoration;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedAdapter;

/**
 * The grouped dividers for a plain list: a child has one divider, below it, and none beside it.
 */
public abstract class BaseLinearDecoration extends BaseGridDecoration {

    public BaseLinearDecoration(GroupedAdapter adapter) {
        super(adapter);
    }

    public abstract int getChildDividerSize(int groupPosition, int childPosition);

    public abstract Drawable getChildDivider(int groupPosition, int childPosition);

    @Override
    public boolean shouldDraw(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so the first instanceof alone would also
        // accept grids; the second test excludes them.
        return manager instanceof LinearLayoutManager && !(manager instanceof GridLayoutManager);
    }

    @Override
    public int getChildRowDividerSize(int groupPosition, int childPosition) {
        // The subclass's one divider becomes the row divider, the space the base class leaves
        // below the child.
        return getChildDividerSize(groupPosition, childPosition);
    }

    @Override
    public Drawable getChildRowDivider(int groupPosition, int childPosition) {
        return getChildDivider(groupPosition, childPosition);
    }

    @Override
    public int getChildColumnDividerSize(int groupPosition, int childPosition) {
        // A zero size with a null drawable means no space and nothing drawn beside any child.
        return 0;
    }

    @Override
    public Drawable getChildColumnDivider(int groupPosition, int childPosition) {
        return null;
    }
}
