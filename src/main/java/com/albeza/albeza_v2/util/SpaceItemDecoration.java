/*
 * RecyclerView decoration that adds a left offset of a fixed pixel size before every item except
 * the first.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间留出 space dp 的间隔 (第一项前面不留)。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int spaceDp, Context context) {
        // Converts dp to px, rounding to nearest: 3 dp at density 2.75 is 8.25 + 0.5, truncated to
        // 8.
        this.space = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0, and NO_POSITION (-1) for a view being removed, get no offset. Only the left
        // side is set, which suits a horizontal list.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
