/*
 * Grid divider decoration for a GroupedAdapter whose sizes and drawables are all fixed in the
 * constructor. Each getter ignores the group and child positions it receives and returns its
 * stored value, so every group's header, footer and child dividers look the same. Dividers between
 * rows and between columns have separate size and drawable pairs.
 */
package com.donkingliang.groupedadapter.decoration;

import android.graphics.drawable.Drawable;

import com.donkingliang.groupedadapter.adapter.GroupedAdapter;

public class GridDividerDecoration extends BaseGridDecoration {
    /**
     * Header divider thickness, paired with the headerDivider drawable below.
     */
    private int headerDividerSize;
    private Drawable headerDivider;

    private int footerDividerSize;
    private Drawable footerDivider;

    /**
     * Size and drawable of the divider between rows of children.
     */
    private int childRowDividerSize;
    private Drawable childRowDivider;

    /**
     * Size and drawable of the divider between columns of children within a row.
     */
    private int childColumnDividerSize;
    private Drawable childColumnDivider;

    public GridDividerDecoration(GroupedAdapter adapter, int headerDividerSize,
                                 Drawable headerDivider, int footerDividerSize, Drawable footerDivider,
                                 int childRowDividerSize, Drawable childRowDivider, int childColumnDividerSize,
                                 Drawable childColumnDivider) {
        // The adapter goes to BaseGridDecoration; the other values are stored as given, with no
        // checks on sizes or null drawables.
        super(adapter);
        this.headerDividerSize = headerDividerSize;
        this.headerDivider = headerDivider;
        this.footerDividerSize = footerDividerSize;
        this.footerDivider = footerDivider;
        this.childRowDividerSize = childRowDividerSize;
        this.childRowDivider = childRowDivider;
        this.childColumnDividerSize = childColumnDividerSize;
        this.childColumnDivider = childColumnDivider;
    }

    @Override
    public int getChildColumnDividerSize(int groupPosition, int childPosition) {
        return childColumnDividerSize;
    }

    @Override
    public Drawable getChildColumnDivider(int groupPosition, int childPosition) {
        return childColumnDivider;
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
    public int getChildRowDividerSize(int groupPosition, int childPosition) {
        return childRowDividerSize;
    }

    @Override
    public Drawable getHeaderDivider(int groupPosition) {
        return headerDivider;
    }

    @Override
    public Drawable getChildRowDivider(int groupPosition, int childPosition) {
        return childRowDivider;
    }
}
