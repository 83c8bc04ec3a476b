/*
 * A card adapter calls this from its create and bind steps: creation sets each card's width from
 * the parent, and binding sets its horizontal margins by position. Both steps use dp for density
 * scaling, and both require item views inflated with the RecyclerView as parent, because their
 * layout params are cast to RecyclerView.LayoutParams.
 */
package com.albeza.common.lib.view.cardgallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sizes the cards of a horizontal card gallery: each card is the list's width less a page padding
 * and a strip of the neighbour card on each side; the first and last card get the outer margin so
 * they can be centred.
 */
public class CardAdapterHelper {

    static final int PAGE_PADDING_DP = 15;
    static final int SHOW_LEFT_CARD_DP = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // The parent's width is read at creation time, so the list must already be laid out. At
        // density 2, a 1080 px list gives cards of 1080 − 120 = 960 px.
        lp.width = parent.getWidth() - dp(parent, 2 * (PAGE_PADDING_DP + SHOW_LEFT_CARD_DP));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dp(itemView, PAGE_PADDING_DP);
        int outer = position == 0 || position == itemCount - 1 ? dp(itemView, PAGE_PADDING_DP + SHOW_LEFT_CARD_DP) : 0;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Inner sides get half the padding, so neighbours end up one full padding apart. At
        // density 2 the first card gets a 60 px left margin and a 15 px right margin. A single
        // item gets the outer margin on both sides.
        lp.setMargins(position == 0 ? outer : padding / 2, 0, position == itemCount - 1 ? outer : padding / 2, 0);
        itemView.setLayoutParams(lp);
    }

    /**
     * Rounds to the nearest pixel: 15 dp at density 1.5 is 22.5 + 0.5, which truncates to 23 px.
     */
    static int dp(View view, float value) {
        return (int) (value * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
