/*
 * Generic RecyclerView adapter that keeps items in its own list and leaves layouts and binding to
 * subclasses. For each view type the subclass gives a layout id, which onCreateViewHolder inflates
 * into a CommonViewHolder with a selector background. onBindViewHolder passes the item, position
 * and the holder's stored view type to the subclass's bindViewHolder, then attaches click and
 * long-click handlers. The add, remove, clear and setList methods change the list and send the
 * matching notify call; edits made straight to datas send no notification.
 */
package com.albeza.common.lib._recadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.common.lib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    /**
     * Owned by the adapter and open to subclasses; the list methods below add the caller's
     * elements into it and never keep the caller's list itself.
     */
    protected List<T> datas = new ArrayList<>();
    protected Context context;
    private LayoutInflater inflater;
    private OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(@NonNull Context mContext) {
        this.context = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @LayoutRes
    public abstract int getLayoutId(int viewType);

    public abstract int getViewType(int position);

    //    绑定 Item 单击/长按事件
    private void bindItemClick(final CommonViewHolder holder, final T item) {
        // With no listener set, no handlers are attached on this bind.
        if (onItemClickListener != null) {


            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, since the bound position may
                    // have shifted after inserts or removals above this row.
                    int position = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.getItemView(), item, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            holder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getLayoutPosition();
                    onItemClickListener.onItemLongClick(holder.getItemView(), item, position);
                    // Returning true consumes the long press, so no click event follows it.
                    return true;
                }
            });


        }
    }

    public void addItemFirst(T data) {
        datas.add(0, data);
        // Only the inserted row is announced; the rows below shift down by one, for example the
        // old item 0 becomes item 1.
        notifyItemInserted(0);
    }

    public void addAllFirst(List<T> datas) {
        if (datas != null) {
            this.datas.addAll(0, datas);
            // A null list is ignored; otherwise the whole list is refreshed rather than announcing
            // a ranged insert.
            notifyDataSetChanged();
        }
    }

    public void addItemLast(T data) {
        datas.add(data);
        // The index is taken after the add: with 3 items, the new one lands at index 3, and size -
        // 1 = 3.
        notifyItemInserted(datas.size() - 1);
    }

    public void addAllLast(List<T> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void clearAll() {
        datas.clear();
        notifyDataSetChanged();
    }

    public abstract void bindViewHolder(CommonViewHolder holder, T item, int position, int viewType);

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        bindViewHolder(holder, getItem(position), position, holder.getViewType());
        // Handlers are set again on every bind so that the captured item matches the row a
        // recycled holder now shows.
        bindItemClick(holder, getItem(position));
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is
        // passed only so the root's layout params are resolved.
        View view = inflater.inflate(getLayoutId(viewType), parent, false);

        // Every item view gets the same selector background, replacing any background set on the
        // layout root.
        view.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.recycler_item_selector));

        return new CommonViewHolder(context, view, viewType);
    }

    public void removeItem(int index) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list before any
        // notification is sent.
        datas.remove(index);
        notifyItemRemoved(index);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setList(List<T> data) {
        // A null argument leaves the current items and display unchanged; otherwise the items are
        // replaced by the argument's elements and the whole list is refreshed.
        if (data != null) {
            datas.clear();
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Receives both taps and long presses, with the bound item and the holder's layout position at
     * the time of the event.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);

        void onItemLongClick(View itemView, T item, int position);
    }
}
