package org.byteam.superadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lib.base.adapter.ListViewHolder;

/**
 * Stand-in for the list adapter library's view holder (SuperAdapter's SuperViewHolder).
 */
public class SuperViewHolder extends ListViewHolder {
    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public SuperViewHolder setText(int id, CharSequence text) {
        super.setText(id, text);
        return this;
    }

    public SuperViewHolder setVisibility(int id, int visibility) {
        findViewById(id).setVisibility(visibility);
        return this;
    }

    public SuperViewHolder setTextColor(int id, int color) {
        TextView view = findViewById(id);
        view.setTextColor(color);
        return this;
    }

    public SuperViewHolder setImageResource(int id, int resId) {
        ImageView view = findViewById(id);
        view.setImageResource(resId);
        return this;
    }

    public SuperViewHolder setBackgroundResource(int id, int resId) {
        findViewById(id).setBackgroundResource(resId);
        return this;
    }

    public SuperViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
        return this;
    }
}
