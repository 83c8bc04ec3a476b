/*
 * Adds a generic get that returns the view with the given id, typed by the caller, through
 * findViewById.
 */
package com.donkingliang.groupedadapter.holder;

import android.view.View;

/**
 * The holder GroupedRecyclerViewAdapter binds; get looks a view up by id.
 */
public class BaseViewHolder extends GroupedViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T get(int viewId) {
        return findViewById(viewId);
    }
}
