/*
 * getItemOffsets reserves space and onDraw paints into it. Both map a view's flat position to its
 * group and kind through the adapter, then ask the provider methods for a size and a drawable.
 * Space is added only on the right and bottom, so the first row and column get none before them.
 * Nothing is reserved or drawn unless shouldDraw allows it, and subclasses may override that
 * check.
 */
package com.donkingliang.groupedadapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedAdapter;

/**
 * Dividers of a grouped list: a header and a footer get their divider below them, a child its row
 * divider below and its column divider to its right. Sizes and drawables come from the
 * DividerProvider methods; nothing is drawn where shouldDraw says no.
 */
public abstract class BaseGridDecoration extends RecyclerView.ItemDecoration implements DividerProvider {

    /**
     * Must be the adapter set on the RecyclerView, since positions read from the views are looked
     * up in it.
     */
    protected final GroupedAdapter adapter;

    public BaseGridDecoration(GroupedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldDraw(RecyclerView parent) {
        // Any layout manager other than GridLayoutManager, or none at all, turns off both offsets
        // and drawing.
        return parent.getLayoutManager() instanceof GridLayoutManager;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has NO_POSITION and gets no space.
        if (position == RecyclerView.NO_POSITION || !shouldDraw(parent)) {
            return;
        }
        int group = adapter.getGroupPositionForPosition(position);
        switch (adapter.judgeType(position)) {
            case GroupedAdapter.TYPE_HEADER:
                // Space below only: a header divider of 10 px keeps the next row 10 px lower.
                outRect.set(0, 0, 0, getHeaderDividerSize(group));
                break;
            case GroupedAdapter.TYPE_FOOTER:
                outRect.set(0, 0, 0, getFooterDividerSize(group));
                break;
            case GroupedAdapter.TYPE_CHILD:
                int child = adapter.getChildPositionForPosition(group, position);
                // A child gets space on its right for the column divider and below it for the row
                // divider, both chosen by group and child index.
                outRect.set(0, 0, getChildColumnDividerSize(group, child), getChildRowDividerSize(group, child));
                break;
            // Type 0, a position outside every group, gets no space.
            default:
                break;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!shouldDraw(parent)) {
            return;
        }
        // Only attached children are visited, and each draws into the space its own offsets
        // reserved.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // Skipped for the same reason as in getItemOffsets.
            if (position == RecyclerView.NO_POSITION) continue;
            int group = adapter.getGroupPositionForPosition(position);
            int type = adapter.judgeType(position);
            if (type == GroupedAdapter.TYPE_HEADER) {
                drawBelow(c, view, getHeaderDivider(group), getHeaderDividerSize(group));
            } else if (type == GroupedAdapter.TYPE_FOOTER) {
                drawBelow(c, view, getFooterDivider(group), getFooterDividerSize(group));
            } else if (type == GroupedAdapter.TYPE_CHILD) {
                int child = adapter.getChildPositionForPosition(group, position);
                drawBelow(c, view, getChildRowDivider(group, child), getChildRowDividerSize(group, child));
                Drawable column = getChildColumnDivider(group, child);
                int size = getChildColumnDividerSize(group, child);
                if (column != null && size > 0) {
                    // The column strip sits just right of the child and is exactly as tall, so it
                    // does not reach into the row divider's space below.
                    column.setBounds(view.getRight(), view.getTop(), view.getRight() + size, view.getBottom());
                    column.draw(c);
                }
            }
        }
    }

    private static void drawBelow(Canvas c, View view, Drawable divider, int size) {
        // A null drawable or a size of 0 or less draws nothing.
        if (divider != null && size > 0) {
            // The strip spans the view's left to right edges, so the corner under a column divider
            // stays unpainted.
            divider.setBounds(view.getLeft(), view.getBottom(), view.getRight(), view.getBottom() + size);
            divider.draw(c);
        }
    }
}
