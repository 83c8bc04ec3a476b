package l.b.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lib.base.adapter.ListViewHolder;

/**
 * Stand-in for the list adapter library's view holder (SuperAdapter's SuperViewHolder) under its
 * shortened name l.b.a.r: A and C look a child view up, e sets text, l visibility, o text colour,
 * p an image resource, b a background resource, k a click listener.
 */
public class r extends ListViewHolder {
    public r(View itemView) {
        super(itemView);
    }

    public <T extends View> T A(int id) {
        return findViewById(id);
    }

    public <T extends View> T C(int id) {
        return getView(id);
    }

    public r e(int id, CharSequence text) {
        setText(id, text);
        return this;
    }

    public r l(int id, int visibility) {
        findViewById(id).setVisibility(visibility);
        return this;
    }

    public r o(int id, int color) {
        TextView view = findViewById(id);
        view.setTextColor(color);
        return this;
    }

    public r p(int id, int resId) {
        ImageView view = findViewById(id);
        view.setImageResource(resId);
        return this;
    }

    public r b(int id, int resId) {
        findViewById(id).setBackgroundResource(resId);
        return this;
    }

    public r k(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
        return this;
    }
}
