/*
 * Shows a caller-supplied layout as a full-width dialog pinned to the bottom of the screen.
 * Callers chain with(), setView() and optionally setViewListener() before showing. onCreate runs
 * when the dialog is first created: it places the inflated view in a bottom-left, match-parent
 * window, then hands that view to the listener so the caller can bind it. If setView() was never
 * called, onCreate sets no content.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SelectItem;

import java.util.List;

public final class CommomButtomDialog extends Dialog {
    private Context mContext;
    private Display display;
    private ContentViewListener viewListener;

    private int gravity = -1;
    private View customView = null;
    public List<SelectItem> subTypeArray;
    private int tempDataIndex = -1;
    private static final int REFRESH_VIEW = 0x01;

    public CommomButtomDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        this.mContext = context;
    }

    public CommomButtomDialog(Context context, String str) {
        super(context, R.style.FullScreenDialogStyle);
        this.mContext = context;
    }

    public static CommomButtomDialog with(Context context) {
        return new CommomButtomDialog(context);
    }

    @Override
    public void dismiss() {
        // Calls super.dismiss() only while the dialog is showing, so extra dismiss calls from
        // callers are ignored.
        if (isShowing())
            super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        if (customView != null) {
            setContentView(customView);
            display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // The minimum width equals the default display's width, and the window layout below is
            // match-parent, so the content spans the screen.
            customView.setMinimumWidth(display.getWidth());
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Zero offsets keep the window flush against the bottom-left corner that the gravity
            // above selects.
            wlp.x = 0;
            wlp.y = 0;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setAttributes(wlp);
            if (viewListener != null && customView != null) {
                viewListener.onView(customView);
            }
        }
    }

    public CommomButtomDialog setView(@LayoutRes int layoutId) {
        // The view is inflated with no parent, so the root's layout_ attributes are dropped and
        // the window settings in onCreate decide the size. This takes effect only if called before
        // the dialog is first shown, because onCreate reads customView once.
        customView = LayoutInflater.from(mContext).inflate(layoutId, null);
        return this;
    }

    public CommomButtomDialog setViewListener(@Nullable ContentViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    public interface ContentViewListener {
        void onView(View view);
    }
}
