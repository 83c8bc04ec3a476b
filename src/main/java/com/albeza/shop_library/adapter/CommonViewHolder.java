/*
 * Supplies CommonAdapter's rows: with no recycled row it creates a new holder and row; otherwise
 * it casts ViewHolder.from's result for the recycled row to this class, so that result must be a
 * CommonViewHolder.
 */
package com.albeza.shop_library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The row holder that CommonAdapter hands to convert.
 */
public class CommonViewHolder extends ViewHolder {

    public CommonViewHolder(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        super(context, convertView, parent, layoutId, position);
    }

    public static CommonViewHolder from(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            // Passing null forces the superclass to create the row itself rather than reuse one.
            return new CommonViewHolder(context, null, parent, layoutId, position);
        }
        return (CommonViewHolder) ViewHolder.from(context, convertView, parent, layoutId, position);
    }
}
