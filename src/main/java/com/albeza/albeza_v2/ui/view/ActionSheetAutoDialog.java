/*
 * Bottom-anchored, full-width dialog whose content is a layout inflated by setView. The view is
 * attached, positioned and passed to the ContentViewListener only in onCreate, which runs when the
 * dialog is first shown. So setView and setViewListener must both be called before show; a later
 * setView does not change what is displayed.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;

import com.albeza.albeza_v2.R;

/**
 * 从底部弹出、铺满宽度的对话框, 内容由 setView 给出的布局决定, 布局建好后交给 ContentViewListener。
 */
public class ActionSheetAutoDialog extends Dialog {
    private final Context mContext;
    private View customView;
    private ContentViewListener viewListener;

    public ActionSheetAutoDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without setView the dialog shows with no content and the listener is never called.
        if (customView != null) {
            setContentView(customView);
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (viewListener != null) {
                // The listener gets the inflated view after it is attached, so it can look up
                // children and set handlers.
                viewListener.onView(customView);
            }
        }
    }

    public ActionSheetAutoDialog setView(@LayoutRes int layoutId) {
        customView = LayoutInflater.from(mContext).inflate(layoutId, null);
        return this;
    }

    public ActionSheetAutoDialog setViewListener(ContentViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    /**
     * Returns the same instance unchanged, for chained calls.
     */
    public ActionSheetAutoDialog builder() {
        return this;
    }

    @Override
    public void dismiss() {
        // Skips the call when the dialog is not on screen, so calling dismiss twice or before show
        // does nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    public interface ContentViewListener {
        void onView(View view);
    }
}
