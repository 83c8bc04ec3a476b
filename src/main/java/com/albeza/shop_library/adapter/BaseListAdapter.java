/*
 * Backs a list view with an in-memory list and notifies the view after every change made through
 * its methods. getView gets a holder for the subclass's layout from ListViewHolder, lets the
 * subclass bind the item through convert, then returns the holder's row view.
 */
package com.albeza.shop_library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.albeza.shop_library.image.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply one layout id and bind each row in convert. Rows are reused through the
 * ListViewHolder stored in the row's tag.
 */
public abstract class BaseListAdapter<E> extends BaseAdapter {
    /**
     * Public and directly mutable; changes made through this field skip notifyDataSetChanged.
     */
    public List<E> items = new ArrayList<>();

    /**
     * -1 means no selection; the value is only stored and returned, never read when rows are
     * built.
     */
    private int selectedPosition = -1;
    public Context context;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public void addItem(E item) {
        this.items.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<E> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<E> getItems() {
        return items;
    }

    /** The names the screens call these by. */
    public void setDatas(List<E> items) { replaceItems(items); }
    public void setData(List<E> items) { replaceItems(items); }
    public void addDatas(List<E> items) { addItems(items); }
    public List<E> getDatas() { return items; }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void startActivity(Class<?> cls) {
        startActivityForResult(cls, 0);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when items are removed.
        return i;
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder holder = ListViewHolder.from(context, convertView, parent, getLayoutId(), position);
        convert(holder, getItem(position), position);
        return holder.getItemView();
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        ActivityLauncher.startActivity(context, cls, null, requestCode);
    }

    public void removeItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException before the view is notified.
        items.remove(position);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Passing this adapter's own list empties it: clear runs first, so addAll then copies nothing.
     * A null list makes addAll throw.
     */
    public void replaceItems(List<E> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public abstract void convert(ListViewHolder holder, E item, int position);

    public abstract int getLayoutId();
}
