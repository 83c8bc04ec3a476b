/*
 * ViewHolder for BaseRecyclerAdapter that caches child views by id and offers chainable setters
 * for common widgets. Each setter looks its view up through getView, casts it to the widget type
 * it needs and returns this, so calls such as setText(...).loadImage(...) can be chained;
 * setRightTextView alone returns the LeftRightText view instead. The context is used for Glide
 * loads and color lookups. The view type stored at creation lets the adapter bind by type.
 */
package com.albeza.common.lib._recadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LeftRightText;

public final class CommonViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final View itemView;
    /**
     * Cache from view id to child view, filled on the first lookup through getView.
     */
    private final SparseArray<View> views;
    private final int viewType;

    public CommonViewHolder(@NonNull Context context, @SuppressLint("SupportAnnotationUsage") @LayoutRes View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
        // This constructor records view type 0.
        this.viewType = 0;
        views = new SparseArray<>();
    }

    public CommonViewHolder(@NonNull Context context, @SuppressLint("SupportAnnotationUsage") @LayoutRes View itemView, int viewType) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
        this.viewType = viewType;
        views = new SparseArray<>();
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * The first call for an id runs findViewById and caches the result, and later calls use the
     * cache. The cast is unchecked, so a wrong target type fails with ClassCastException where the
     * result is assigned. A missing id stores null, which SparseArray.get also returns, so that id
     * is searched again on every call.
     */
    public <T extends View> T getView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public int getViewType() {
        return viewType;
    }

    public CommonViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public CommonViewHolder setHorizontalRightText(int viewId, String rightText) {
        HorizontalItemView view = getView(viewId);
        view.setRightText(rightText);
        return this;
    }

    /**
     * Sets the right-hand text, the same as setHorizontalRightText.
     */
    public CommonViewHolder setHorizontalItemText(int viewId, String rightText) {
        HorizontalItemView view = getView(viewId);
        view.setRightText(rightText);
        return this;
    }

    public CommonViewHolder setHorizontalRightTextColor(int viewId, int color) {
        HorizontalItemView view = getView(viewId);
        view.setRightTextColor(color);
        return this;
    }

    public CommonViewHolder loadImage(int viewId, String imageUrl) {
        ImageView view = getView(viewId);
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(imageUrl).into(view);
        return this;
    }

    public CommonViewHolder loadImageWithPlaceholder(int viewId, String imageUrl, int defResid) {
        ImageView view = getView(viewId);
        // The same resource is shown while the image loads and when the load fails.
        Glide.with(context).load(imageUrl).placeholder(defResid).error(defResid).into(view);
        return this;
    }

    public CommonViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    public CommonViewHolder setLeftText(int viewId, String leftText) {
        LeftRightText view = getView(viewId);
        view.setLeftText(leftText);
        return this;
    }

    public CommonViewHolder setLeftAndRightText(int viewId, String leftText, String rightText) {
        LeftRightText view = getView(viewId);
        view.setLeftText(leftText);
        view.setRightText(rightText);
        return this;
    }


    /**
     * Returns the LeftRightText view rather than the holder, so this call ends a chain.
     */
    public LeftRightText setRightTextView(int viewId, String rightText) {
        LeftRightText view = getView(viewId);
        view.setRightText(rightText);
        return view;
    }

    public CommonViewHolder setRightTextColor(int viewId, int color) {
        LeftRightText view = getView(viewId);
        view.setRightTextColor(color);
        return this;
    }


    public CommonViewHolder setTextResource(@IdRes int viewId, @StringRes int resid) {
        TextView view = getView(viewId);
        view.setText(resid);
        return this;
    }

    public CommonViewHolder setText(@IdRes int viewId, @Nullable CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public CommonViewHolder setTextAndColor(@IdRes int viewId, @Nullable CharSequence text, @ColorRes int colorID) {
        TextView view = getView(viewId);
        // colorID is a color resource id resolved through the context's resources, not a color
        // value; the color is applied before the text.
        view.setTextColor(context.getResources().getColor(colorID));
        view.setText(text);
        return this;
    }
}
