/*
 * Checks how GroupedRecyclerViewAdapter flattens groups into rows: a small fixed adapter gives the
 * shape, then the tests read back each row's type, group and child index, and bind one child row
 * to see its click reach the child listener.
 */
package com.donkingliang.groupedadapter.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import com.albeza.common.lib.R;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The order lists' grouped layout: which row is which group's header, child or footer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupedRecyclerViewAdapterTest {

    /** Group 0: header and 2 children; group 1: 1 child and a footer. */
    static class Orders extends GroupedRecyclerViewAdapter {
        Orders() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override public int getGroupCount() { return 2; }
        @Override public int getChildrenCount(int group) { return group == 0 ? 2 : 1; }
        @Override public boolean hasHeader(int group) { return group == 0; }
        @Override public boolean hasFooter(int group) { return group == 1; }
        /**
         * All three row kinds share one layout, so any row can be created; that layout must hold
         * tv_left_title for the last check.
         */
        @Override public int getHeaderLayout(int viewType) { return R.layout.custom_choose_view; }
        @Override public int getFooterLayout(int viewType) { return R.layout.custom_choose_view; }
        @Override public int getChildLayout(int viewType) { return R.layout.custom_choose_view; }
        @Override public void onBindHeaderViewHolder(BaseViewHolder holder, int group) { }
        @Override public void onBindFooterViewHolder(BaseViewHolder holder, int group) { }
        @Override public void onBindChildViewHolder(BaseViewHolder holder, int group, int child) { }
    }

    @Test
    public void rowsMapToTheirGroupsAndChildren() {
        Orders adapter = new Orders();
        // Group 0 gives a header plus 2 children (3 rows) and group 1 a child plus a footer (2
        // rows), so 5 in all.
        assertEquals(5, adapter.getItemCount());
        int[] types = {GroupedAdapter.TYPE_HEADER, GroupedAdapter.TYPE_CHILD, GroupedAdapter.TYPE_CHILD, GroupedAdapter.TYPE_CHILD, GroupedAdapter.TYPE_FOOTER};
        int[] groups = {0, 0, 0, 1, 1};
        // Header and footer rows have no child index and report -1.
        int[] children = {-1, 0, 1, 0, -1};
        for (int position = 0; position < 5; position++) {
            assertEquals(types[position], adapter.judgeType(position));
            assertEquals(groups[position], adapter.getGroupPositionForPosition(position));
            assertEquals(children[position], adapter.getChildPositionForPosition(groups[position], position));
        }
    }

    @Test
    public void tappingAChildReportsItsGroupAndIndex() {
        Orders adapter = new Orders();
        int[] seen = new int[2];
        adapter.setOnChildClickListener((a, holder, group, child) -> {
            seen[0] = group;
            seen[1] = child;
        });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Row 3 is group 1's only child, so its view type is a child type.
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(3));
        adapter.onBindViewHolder(holder, 3);
        // The click after binding must report group 1, child 0 through the listener.
        holder.itemView.performClick();
        assertEquals(1, seen[0]);
        assertEquals(0, seen[1]);
        // holder.get looks up a view by id in the row and must find the same view that
        // findViewById does.
        assertEquals(holder.get(R.id.tv_left_title), holder.itemView.findViewById(R.id.tv_left_title));
    }
}
