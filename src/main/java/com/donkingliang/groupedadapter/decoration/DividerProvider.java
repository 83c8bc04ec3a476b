/*
 * Supplies divider sizes and drawables for a grouped list: one pair for a group's header, one for
 * its footer, and row and column pairs for its children, each looked up by group and child
 * position. shouldDraw lets the implementer decide, per RecyclerView, whether dividers are
 * painted.
 */
package com.donkingliang.groupedadapter.decoration;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public interface DividerProvider {
    int getHeaderDividerSize(int groupPosition);

    Drawable getHeaderDivider(int groupPosition);

    int getFooterDividerSize(int groupPosition);

    Drawable getFooterDivider(int groupPosition);

    int getChildRowDividerSize(int groupPosition, int childPosition);

    Drawable getChildRowDivider(int groupPosition, int childPosition);

    int getChildColumnDividerSize(int groupPosition, int childPosition);

    Drawable getChildColumnDivider(int groupPosition, int childPosition);

    boolean shouldDraw(RecyclerView parent);
}
