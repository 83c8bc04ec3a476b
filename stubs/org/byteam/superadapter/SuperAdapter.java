package org.byteam.superadapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the list adapter library's adapter (SuperAdapter): one layout per row, serving a
 * RecyclerView or a ListView/GridView alike. onBind binds a row (holder, viewType, layoutPosition,
 * item).
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> implements ListAdapter {
    protected final Context mContext;
    protected final LayoutInflater mLayoutInflater;
    /**
     * Every row inflates this one layout; the library's adapter can also pick a layout per item
     * type, which this class cannot.
     */
    protected final int mLayoutResId;
    protected List<T> mData;
    private OnItemClickListener onItemClickListener;
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public SuperAdapter(Context context, List<T> items, int layoutResId) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mLayoutResId = layoutResId;
        this.mData = items == null ? new ArrayList<T>() : items;
    }

    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    public void replaceAll(List<T> items) {
        if (items != mData) {
            mData.clear();
            if (items != null) {
                mData.addAll(items);
            }
        }
        notifyDataSetHasChanged();
    }

    public void add(int location, T item) {
        mData.add(location, item);
        notifyDataSetHasChanged();
    }

    public void addAll(List<T> items) {
        if (items != null) {
            mData.addAll(items);
        }
        notifyDataSetHasChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetHasChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void notifyDataSetHasChanged() {
        notifyDataSetChanged();
        dataSetObservable.notifyChanged();
    }

    private SuperViewHolder createHolder(ViewGroup parent, final int viewType) {
        final SuperViewHolder holder = new SuperViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
        holder.itemView.setTag(holder);
        return holder;
    }

    private void bind(final SuperViewHolder holder, final int viewType, final int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, viewType, position);
                }
            });
        }
        onBind(holder, viewType, position, getItem(position));
    }

    // RecyclerView side

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        bind(holder, getItemViewType(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // ListView / GridView side

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        SuperViewHolder holder = convertView == null ? createHolder(parent, viewType) : (SuperViewHolder) convertView.getTag();
        bind(holder, viewType, position);
        return holder.itemView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}
