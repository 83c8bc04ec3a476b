package me.bakumon.statuslayoutmanager.library;

import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Stand-in for bakumon's StatusLayoutManager (not served), with the calls the code makes: it swaps
 * the content view in its parent for the empty layout and back (in a SmartRefreshLayout, as its
 * refresh content).
 */
public class StatusLayoutManager {
    private final View contentLayout;
    private final View emptyLayout;
    private View current;

    private StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        // Null unless setEmptyLayout was called; the library would fall back to its own default
        // empty layout.
        emptyLayout = builder.emptyLayout;
        current = contentLayout;
    }

    public View getEmptyLayout() {
        return emptyLayout;
    }

    public void showEmptyLayout() {
        replaceWith(emptyLayout);
    }

    public void showSuccessLayout() {
        replaceWith(contentLayout);
    }

    private void replaceWith(View view) {
        if (view == current) return;
        ViewGroup parent = (ViewGroup) current.getParent();
        if (parent == null) return;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        if (parent instanceof SmartRefreshLayout) {
            // The refresh layout lays out only its refresh content, so the view goes in as that.
            ((SmartRefreshLayout) parent).setRefreshContent(view);
        } else {
            int index = parent.indexOfChild(current);
            parent.removeViewAt(index);
            parent.addView(view, index, contentLayout.getLayoutParams());
        }
        current = view;
    }

    public static class Builder {
        private final View contentLayout;
        private View emptyLayout;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setEmptyLayout(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        /** The code never shows the error layout, so it is not needed. */
        public Builder setErrorLayout(int errorLayoutId) {
            return this;
        }

        /** It colours only the library's own default layouts, which the code never shows. */
        public Builder setDefaultLayoutsBackgroundColor(int color) {
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
