/*
 * Keeps its own item list, filled from the lists callers pass, so later changes to a caller's list
 * do not show until setData, replaceData or addData runs again. getView gets a holder for the row,
 * passes it to convert with the item and position, and returns the holder's view.
 */
package com.albeza.shop_library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one layout: subclasses give getLayoutId and bind each row in convert.
 */
public abstract class CommonAdapter<E> extends BaseAdapter {

    protected Context context;
    /**
     * getData returns this live list; changing it directly needs a notifyDataSetChanged call
     * afterwards.
     */
    private final List<E> data = new ArrayList<>();

    public CommonAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract void convert(CommonViewHolder holder, E item, int position);

    public List<E> getData() {
        return data;
    }

    public void setData(List<E> items) {
        replaceData(items);
    }

    public void replaceData(List<E> items) {
        data.clear();
        // A null list simply empties the adapter.
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addData(List<E> items) {
        // A null list adds nothing, but the list still refreshes.
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public E getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed before a
        // row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a new row; otherwise the recycled one is reused.
        CommonViewHolder holder = CommonViewHolder.from(context, convertView, parent, getLayoutId(), position);
        convert(holder, getItem(position), position);
        return holder.getItemView();
    }
}
