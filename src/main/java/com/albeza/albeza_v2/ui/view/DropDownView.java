/*
 * Wraps one content view in a ScrollView it builds itself, and shows or hides that content through
 * an expanded flag that guards both toggle methods. Because of that guard, each listener callback
 * fires only on a real state change. setExpandedView should come first: expandDropDown does
 * nothing while no content is set, and content set later takes its visibility from the current
 * flag.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * 下拉筛选面板: 放入一个展开视图 (置于纵向 ScrollView 中), 由 expandDropDown / collapseDropDown 显示或收起,
 * 状态变化通知 DropDownListener。
 */
public class DropDownView extends FrameLayout {
    private View expandedView;
    private boolean expanded;
    private DropDownListener dropDownListener;

    public DropDownView(Context context) {
        super(context);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandedView(View view) {
        // Drops any earlier scroller and content, so only one panel is ever attached.
        removeAllViews();
        expandedView = view;
        if (view != null) {
            // A view can have only one parent, so it is detached from any former parent before it
            // is added to the scroller.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // 面板比下方空间高时, 在页面内滚动到最后一项和按钮
            ScrollView scroller = new ScrollView(getContext()) {
                @Override
                protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
                    // 按内容全高量出面板 (其中的 ListView 也列出全部行, 同 MyGridView)
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    // Width follows the usual child rules, with padding, margins and used width
                    // removed. Height gets a very large AT_MOST bound instead of the scroller's
                    // own, so the content measures to its full height and the scroller scrolls
                    // over it.
                    child.measure(getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width),
                            MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
                }
            };
            scroller.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Matches the current state, so replacing the content while expanded keeps the new
            // panel visible.
            view.setVisibility(expanded ? VISIBLE : GONE);
        }
    }

    public void setDropDownListener(DropDownListener listener) {
        this.dropDownListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expandDropDown() {
        // Repeated calls, and calls made before any content is set, return without notifying the
        // listener.
        if (expanded || expandedView == null) {
            return;
        }
        expanded = true;
        expandedView.setVisibility(VISIBLE);
        if (dropDownListener != null) {
            dropDownListener.onExpandDropDown();
        }
    }

    public void collapseDropDown() {
        if (!expanded) {
            return;
        }
        expanded = false;
        // After setExpandedView(null), a collapse still clears the flag and notifies the listener.
        if (expandedView != null) {
            expandedView.setVisibility(GONE);
        }
        if (dropDownListener != null) {
            dropDownListener.onCollapseDropDown();
        }
    }

    public interface DropDownListener {
        void onExpandDropDown();

        void onCollapseDropDown();
    }
}
