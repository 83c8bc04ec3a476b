/*
 * Positions here are flat adapter positions. judgeType classifies one, and the two lookups turn it
 * into a group index and an index within that group; decorations use the three together.
 */
package com.donkingliang.groupedadapter.adapter;

/**
 * What the grouped decorations ask of an adapter: what kind of item a position is, and which group
 * and child it belongs to.
 */
public interface GroupedAdapter {
    /**
     * Type codes start at 1, leaving 0 for a position that no group covers.
     */
    int TYPE_HEADER = 1;
    int TYPE_FOOTER = 2;
    int TYPE_CHILD = 3;

    /**
     * TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD; 0 for a position outside the list.
     */
    int judgeType(int position);

    /**
     * Index of the group whose range contains the flat position.
     */
    int getGroupPositionForPosition(int position);

    /**
     * The child index within its group; -1 when the position is not a child.
     */
    int getChildPositionForPosition(int groupPosition, int position);
}
