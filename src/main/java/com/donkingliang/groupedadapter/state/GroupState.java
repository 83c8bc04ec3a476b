/*
 * Mutable record of one group's shape: whether it has a header, whether it has a footer, and how
 * many children it holds. The setters change fields in place, so every holder of the same object
 * sees the change.
 */
package com.donkingliang.groupedadapter.state;

public class GroupState {
    private boolean hasHeader;
    private boolean hasFooter;
    private int childrenCount;

    public GroupState(boolean hasHeader, boolean hasFooter, int childrenCount) {
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        this.childrenCount = childrenCount;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public boolean isHasFooter() {
        return hasFooter;
    }

    public boolean isHasHeader() {
        return hasHeader;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }
}
