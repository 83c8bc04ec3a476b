/*
 * A lazily built list of GroupState, one per group with its header flag, footer flag and child
 * count, is what every position lookup walks. It is filled from the abstract methods on first use
 * and cleared by notifyDataSetChanged, so subclasses must call that after changing group data.
 * Flat positions run group by group: header, then children, then footer. The view type is the item
 * kind, so RecyclerView reuses a holder only for the same kind.
 */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.state.GroupState;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over groups, each an optional header, its children and an optional footer,
 * laid out one after another. Subclasses give the counts, the layouts and the binding; a tap on a
 * child goes to the OnChildClickListener.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> implements GroupedAdapter {

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    protected Context mContext;
    /**
     * A cache of group shapes; it is empty until first needed and after each full data change.
     */
    private final List<GroupState> structure = new ArrayList<>();
    private OnChildClickListener onChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        // Only notifyDataSetChanged reaches onChanged here; range notifications leave the cached
        // shape as it was, so structural changes need a full notify.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                structure.clear();
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    /**
     * Subclasses empty their data here; the list is laid out anew.
     */
    public void removeAll() {
        notifyDataSetChanged();
    }

    private List<GroupState> structure() {
        // With zero groups the list stays empty, so it is rebuilt, cheaply, on every call.
        if (structure.isEmpty()) {
            for (int i = 0; i < getGroupCount(); i++) {
                structure.add(new GroupState(hasHeader(i), hasFooter(i), getChildrenCount(i)));
            }
        }
        return structure;
    }

    private static int size(GroupState group) {
        // For example, a header, 3 children and a footer take 5 positions.
        return (group.isHasHeader() ? 1 : 0) + group.getChildrenCount() + (group.isHasFooter() ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (GroupState group : structure()) {
            count += size(group);
        }
        return count;
    }

    @Override
    public int judgeType(int position) {
        // Example: group 0 has a header, 2 children and a footer (positions 0 to 3); group 1 has 3
        // children only (positions 4 to 6). Position 0 is a header, 3 a footer, and 4 a child.
        int start = 0;
        for (GroupState group : structure()) {
            int end = start + size(group);
            // The first group whose end passes the position owns it; header and footer are checked
            // by position at the group's edges.
            if (position < end) {
                if (group.isHasHeader() && position == start) return TYPE_HEADER;
                if (group.isHasFooter() && position == end - 1) return TYPE_FOOTER;
                return TYPE_CHILD;
            }
            start = end;
        }
        // A position past every group, including any position when there are no groups, gives 0.
        return 0;
    }

    @Override
    public int getGroupPositionForPosition(int position) {
        int start = 0;
        List<GroupState> groups = structure();
        for (int i = 0; i < groups.size(); i++) {
            start += size(groups.get(i));
            // In the example, position 4 passes group 0's end of 4 and is in group 1 (end 7).
            if (position < start) return i;
        }
        // Returned only when the position lies beyond all groups.
        return -1;
    }

    @Override
    public int getChildPositionForPosition(int groupPosition, int position) {
        // Headers and footers return -1 before any arithmetic.
        if (judgeType(position) != TYPE_CHILD) return -1;
        int start = 0;
        // Sums the sizes of the earlier groups, so the cost grows with the group index.
        for (int i = 0; i < groupPosition; i++) {
            start += size(structure().get(i));
        }
        // In the example, position 2 is child 1 of group 0 (2 − 0 − 1), and position 5 is child 1
        // of group 1 (5 − 4 − 0).
        return position - start - (structure().get(groupPosition).isHasHeader() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return judgeType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout method is called with its own kind's code. Type 0 falls through to the child
        // layout.
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // The group index is worked out before the type, since every branch needs it.
        final int groupPosition = getGroupPositionForPosition(position);
        int type = judgeType(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, groupPosition);
        } else {
            final int childPosition = getChildPositionForPosition(groupPosition, position);
            // The listener is set on each child bind and captures this bind's group and child, so
            // a holder rebound elsewhere gets a fresh one. Header and footer rows use other view
            // types and get no listener here.
            holder.itemView.setOnClickListener(v -> {
                // The field is read at tap time, so a listener set after binding still receives
                // taps.
                if (onChildClickListener != null) {
                    onChildClickListener.onChildClick(this, holder, groupPosition, childPosition);
                }
            });
            onBindChildViewHolder(holder, groupPosition, childPosition);
        }
    }
}
