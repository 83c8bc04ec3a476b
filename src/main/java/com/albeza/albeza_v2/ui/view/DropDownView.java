package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 下拉筛选面板: 放入一个展开视图, 由 expandDropDown / collapseDropDown 显示或收起,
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
        removeAllViews();
        expandedView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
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
