package lib.base.adapter;

import android.content.Context;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Stand-in for the list adapter library's adapter (SuperAdapter) under the look-alike name
 * lib.base.adapter.BaseListAdapter: the same adapter as org.byteam.superadapter.SuperAdapter,
 * whose row binding onBind hands on to convert here.
 */
public abstract class BaseListAdapter<T> extends SuperAdapter<T> {
    public BaseListAdapter(Context context, List<T> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    public abstract void convert(ListViewHolder holder, int viewType, int layoutPosition, T item);

    @Override
    public final void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item) {
        convert(holder, viewType, layoutPosition, item);
    }
}
