/*
 * ViewHolder for grouped lists that caches child views by id and offers chainable setters. Each
 * setter finds its view through findViewById, which searches the item view once per id and then
 * serves the cached view; it casts the view to the widget it needs and returns this. getBinding
 * gives the data-binding object when the item view was inflated with data binding.
 */
package com.donkingliang.groupedadapter.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class GroupedViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views = new SparseArray<>();

    public GroupedViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked, so asking for the wrong type throws ClassCastException at the caller.
     * An id that is not found is stored as null, so it is searched again on the next call.
     */
    public <T extends View> T findViewById(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public <T extends ViewDataBinding> T getBinding() {
        // DataBindingUtil.getBinding returns null when the item view has no binding.
        return DataBindingUtil.getBinding(itemView);
    }

    public GroupedViewHolder setItemBackgroundColor(int viewId, int color) {
        findViewById(viewId).setBackgroundColor(color);
        return this;
    }

    public GroupedViewHolder setItemBackgroundResource(int viewId, int backgroundRes) {
        findViewById(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * The view for the id must be an ImageView, or the cast throws ClassCastException; the same
     * holds for TextView in the text setters below.
     */
    public GroupedViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ((ImageView) findViewById(viewId)).setImageBitmap(bitmap);
        return this;
    }

    public GroupedViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView) findViewById(viewId)).setImageDrawable(drawable);
        return this;
    }

    public GroupedViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) findViewById(viewId)).setImageResource(resId);
        return this;
    }

    public GroupedViewHolder setTextResource(int viewId, int textRes) {
        ((TextView) findViewById(viewId)).setText(textRes);
        return this;
    }

    public GroupedViewHolder setText(int viewId, CharSequence text) {
        ((TextView) findViewById(viewId)).setText(text);
        return this;
    }

    public GroupedViewHolder setTextColor(int viewId, int textColor) {
        ((TextView) findViewById(viewId)).setTextColor(textColor);
        return this;
    }

    /**
     * TextView.setTextSize(float) takes the value in sp.
     */
    public GroupedViewHolder setTextSize(int viewId, float size) {
        ((TextView) findViewById(viewId)).setTextSize(size);
        return this;
    }

    /**
     * visible must be one of View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public GroupedViewHolder setItemVisibility(int viewId, int visible) {
        findViewById(viewId).setVisibility(visible);
        return this;
    }

    public GroupedViewHolder setItemVisible(int viewId, boolean visible) {
        // false maps to GONE, not INVISIBLE, so the hidden view also gives up its layout space.
        findViewById(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
