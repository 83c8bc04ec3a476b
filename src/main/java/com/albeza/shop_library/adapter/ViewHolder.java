/*
 * Holds one inflated row view and caches its child views by id, so repeated lookups skip
 * findViewById. from builds and inflates a holder when no recycled row is given; otherwise it
 * takes the holder from the row's tag and updates its position. The setters find a child through
 * getView, apply one change and return the holder so calls can be chained.
 */
package com.albeza.shop_library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.albeza.shop_library.image.ImageLoaderHelper;
import com.albeza.shop_library.view.LeftRightText;

public class ViewHolder {

    private View itemView;
    private SparseArray<View> views;
    private Context context;
    private int position;

    /**
     * Always inflates a new row without attaching it to the parent, and tags it with this holder
     * so from can find it when the row is recycled.
     */
    public ViewHolder(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.views = new SparseArray<View>();
        this.itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.itemView.setTag(this);
    }


    public static ViewHolder from(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, convertView, parent, layoutId, position);
        } else {
            // A recycled row must carry a ViewHolder in its tag, as rows built by the constructor
            // do; any other tag makes this cast throw.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.position = position;
            return holder;
        }
    }

    public View getItemView() {
        return itemView;
    }

    public int getPosition() {
        return position;
    }


    /**
     * toString returns the text as a plain String without any spans.
     */
    public String getText(int viewId) {
        return ((TextView) getView(viewId)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }


    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public ViewHolder setButtonClickListener(int viewId, View.OnClickListener listener) {
        Button view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHolder setImageUrl(int viewId, String url) {
        ImageLoaderHelper.displayImageDefault(url, (ImageView) getView(viewId));
        return this;
    }

    public ViewHolder setImageUrlWithDefault(int viewId, String url, int defaultResid) {
        // defaultResid is passed for both of the helper's fallback arguments.
        ImageLoaderHelper.displayImageWithFallback(url, (ImageView) getView(viewId), defaultResid, defaultResid);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setLeftText(int viewId, String text) {
        LeftRightText v = getView(viewId);
        v.setLeftText(text);
        return this;
    }

    public ViewHolder setLeftRightText(int viewId, String leftText, String rightText) {
        LeftRightText v = getView(viewId);
        v.setLeftText(leftText);
        v.setRightText(rightText);
        return this;
    }

    public ViewHolder setRadioClickListener(int viewId, View.OnClickListener listener) {
        RadioButton rbtn = getView(viewId);
        rbtn.setOnClickListener(listener);
        return this;
    }

    /**
     * Returns the LeftRightText rather than the holder, so this call ends a chain.
     */
    public LeftRightText setRightTextView(int viewId, String rightText) {
        LeftRightText v = getView(viewId);
        v.setRightText(rightText);
        return v;
    }

    /**
     * colorId goes to the view unchanged, whereas setTextColor resolves it as a color resource
     * first.
     */
    public ViewHolder setRightTextColor(int viewId, int colorId) {
        LeftRightText v = getView(viewId);
        v.setRightTextColor(colorId);
        return this;
    }


    public ViewHolder setSpannedText(int viewId, Spanned spannedText) {
        TextView tv = getView(viewId);
        tv.setText(spannedText);
        return this;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextAndColor(int viewId, String text, int colorId) {
        TextView tv = getView(viewId);
        tv.setText(text);
        // colorId is a color resource id resolved through the context's resources; setTextColor
        // and setBackgroundColor resolve it the same way.
        tv.setTextColor(context.getResources().getColor(colorId));
        return this;
    }

    public ViewHolder setTextColor(int viewId, int colorId) {
        ((TextView) getView(viewId)).setTextColor(context.getResources().getColor(colorId));
        return this;
    }

    public ViewHolder setTextWithDrawable(int viewId, String text, int validIconId) {
        TextView tv = getView(viewId);
        tv.setText(text);
        Drawable iconDrawable = context.getResources().getDrawable(validIconId);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; the icon goes to the right of the text.
        iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, iconDrawable, null);
        return this;
    }

    /**
     * TextView.setTextSize(float) reads the size as sp.
     */
    public ViewHolder setTextSize(int viewId, float size) {
        ((TextView) getView(viewId)).setTextSize(size);
        return this;
    }

    public ViewHolder setTextClickListener(int viewId, View.OnClickListener listener) {
        TextView v = getView(viewId);
        v.setOnClickListener(listener);
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int colorId) {
        getView(viewId).setBackgroundColor(context.getResources().getColor(colorId));
        return this;
    }

    public ViewHolder setClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

}
