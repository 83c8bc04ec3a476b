/*
 * attachToRecyclerView needs a RecyclerView that already has a LinearLayoutManager. It installs a
 * pager snap, a scroll listener that tracks the snapped card and rescales the cards, and a posted
 * first scroll that centres currentItemPos. Calling setCurrentItemPos before that posted step runs
 * chooses the starting card; after that, scrolling overwrites the field.
 */
package com.albeza.common.lib.view.cardgallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontal RecyclerView a card gallery: it snaps one card to the centre and shrinks the
 * cards beside it (to 90 %) as they move away. The current position follows the snapped card.
 */
public class CardScaleHelper {

    /**
     * Height scale of a card that is one card width or more from the centre. Nearer cards scale
     * linearly up to 1.
     */
    private static final float SCALE = 0.9f;
    private RecyclerView recyclerView;
    /**
     * Shared by the scroll listener, which writes it, and the posted initial scroll, which reads
     * it.
     */
    private int currentItemPos;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        recyclerView.setOnFlingListener(null); // the snap of a helper attached before gives way to this one
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // findSnapView returns the child nearest the centre. When it returns null, as with
                // no children, the previous position is kept.
                View snapView = snapHelper.findSnapView(rv.getLayoutManager());
                if (snapView != null) {
                    currentItemPos = rv.getLayoutManager().getPosition(snapView);
                }
                scaleCards();
            }
        });
        // Posted so it runs after layout, when the children and widths it measures exist.
        recyclerView.post(() -> {
            // The cast requires a LinearLayoutManager; any other manager throws ClassCastException
            // here.
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            OrientationHelper helper = OrientationHelper.createHorizontalHelper(lm);
            View card = lm.getChildCount() > 0 ? lm.getChildAt(0) : null;
            // Offset that centres a card: a 1080 px list with a 960 px card gives (1080 − 960) / 2
            // = 60 px. With no child yet, the offset is 0 and the card starts at the left edge.
            int offset = card == null ? 0 : (helper.getTotalSpace() - helper.getDecoratedMeasurement(card)) / 2;
            lm.scrollToPositionWithOffset(currentItemPos, offset);
            scaleCards();
        });
    }

    private void scaleCards() {
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Distance is measured in card widths and capped at 1; Math.max keeps a zero-width
            // child from dividing by zero. For example, a centre 480 px away on a 960 px card
            // gives 0.5, and scale 1 − 0.1 × 0.5 = 0.95.
            float distance = Math.min(1f, Math.abs(center - childCenter) / Math.max(1, child.getWidth()));
            float scale = 1f - (1f - SCALE) * distance;
            // Only the height shrinks; widths stay, so the spacing between cards is unchanged.
            child.setScaleY(scale);
        }
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }
}
