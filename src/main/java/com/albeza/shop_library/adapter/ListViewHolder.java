/*
 * Mirrors CommonViewHolder for another adapter: with no recycled row it creates a new holder,
 * otherwise it casts ViewHolder.from's result. It also exposes the holder's position as
 * getItemPosition.
 */
package com.albeza.shop_library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The row holder that BaseListAdapter hands to convert.
 */
public class ListViewHolder extends ViewHolder {

    public ListViewHolder(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        super(context, convertView, parent, layoutId, position);
    }

    /**
     * A new holder for a new row; on reuse the holder kept in the row's tag, moved to position.
     */
    public static ListViewHolder from(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            // Passing null forces the superclass to create the row itself rather than reuse one.
            return new ListViewHolder(context, null, parent, layoutId, position);
        }
        return (ListViewHolder) ViewHolder.from(context, convertView, parent, layoutId, position);
    }

    /**
     * Returns the same value as ViewHolder's getPosition.
     */
    public int getItemPosition() {
        return getPosition();
    }
}
