/*
 * Linear-list counterpart of GridDividerDecoration: a GroupedAdapter decoration whose header,
 * footer and child divider sizes and drawables are set once in the constructor. Each getter
 * ignores the positions passed in, so all groups share the same dividers. Children have a single
 * divider pair, since a linear list has no columns.
 */
package com.donkingliang.groupedadapter.decoration;

import android.graphics.drawable.Drawable;

import com.donkingliang.groupedadapter.adapter.GroupedAdapter;

public class LinearDividerDecoration extends BaseLinearDecoration {
    private int headerDividerSize;
    private Drawable headerDivider;

    private int footerDividerSize;
    private Drawable footerDivider;

    /**
     * Used between the child items of every group.
     */
    private int childDividerSize;
    private Drawable childDivider;

    public LinearDividerDecoration(GroupedAdapter adapter, int headerDividerSize, Drawable headerDivider,
                                   int footerDividerSize, Drawable footerDivider, int childDividerSize, Drawable childDivider) {
        // The adapter goes to BaseLinearDecoration; the other values are stored as given, with no
        // checks.
        super(adapter);
        this.headerDividerSize = headerDividerSize;
        this.headerDivider = headerDivider;
        this.footerDividerSize = footerDividerSize;
        this.footerDivider = footerDivider;
        this.childDividerSize = childDividerSize;
        this.childDivider = childDivider;
    }

    @Override
    public int getFooterDividerSize(int groupPosition) {
        return footerDividerSize;
    }

    @Override
    public int getHeaderDividerSize(int groupPosition) {
        return headerDividerSize;
    }

    @Override
    public Drawable getFooterDivider(int groupPosition) {
        return footerDivider;
    }

    @Override
    public Drawable getHeaderDivider(int groupPosition) {
        return headerDivider;
    }

    @Override
    public Drawable getChildDivider(int groupPosition, int childPosition) {
        return childDivider;
    }

    @Override
    public int getChildDividerSize(int groupPosition, int childPosition) {
        return childDividerSize;
    }
}
