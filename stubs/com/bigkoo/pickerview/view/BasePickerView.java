package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

/**
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served):
 * BasePickerView. The picker sits at the bottom of the
 * activity's content over a dimmed backdrop, or, in dialog mode, in a Dialog.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    protected ViewGroup contentContainer;
    private ViewGroup decorView;
    private ViewGroup rootView;
    private Dialog dialog;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        context = options.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (options.isDialog) {
            rootView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, null, false);
            rootView.setBackgroundColor(0);
            dialog = new Dialog(context, R.style.custom_dialog2);
            dialog.setCancelable(options.cancelable);
            dialog.setContentView(rootView);
            dialog.setOnDismissListener(d -> notifyDismiss());
        } else {
            decorView = options.decorView != null ? options.decorView
                    : (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            rootView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, decorView, false);
            if (options.outSideColor != -1) rootView.setBackgroundColor(options.outSideColor);
        }
        contentContainer = rootView.findViewById(R.id.content_container);
        if (options.cancelable) rootView.setOnClickListener(v -> dismiss());
        contentContainer.setClickable(true);
    }

    /**
     * Puts the picker's content in place: the custom layout handed to its listener, else the
     * default layout with its top bar (cancel, title, submit).
     */
    protected void inflateContent(int defaultLayout) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (options.customListener != null) {
            options.customListener.customLayout(inflater.inflate(options.layoutRes, contentContainer));
            return;
        }
        inflater.inflate(defaultLayout, contentContainer);
        Button submit = findViewById(R.id.btnSubmit);
        Button cancel = findViewById(R.id.btnCancel);
        TextView title = findViewById(R.id.tvTitle);
        submit.setTextColor(options.textColorConfirm);
        cancel.setTextColor(options.textColorCancel);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        title.setText(options.textContentTitle);
        title.setTextColor(options.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        findViewById(R.id.rv_topbar).setBackgroundColor(options.bgColorTitle);
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        cancel.setOnClickListener(v -> dismiss());
    }

    /** Gives a wheel the picker's text size, colours, spacing and row count; wheels here don't loop. */
    protected void style(WheelView wheel) {
        wheel.setCyclic(false);
        wheel.setTextSize(options.textSizeContent);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setDividerColor(options.dividerColor);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
    }

    /** Hands the selection to the picker's listener; v is the button pressed. */
    protected abstract void returnData(View v);

    protected <T extends View> T findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /**
     * Shows at once, without the library's slide-in animation of the content from the bottom.
     */
    public void show() {
        if (dialog != null) dialog.show();
        else if (rootView.getParent() == null) decorView.addView(rootView);
    }

    /**
     * Removal is immediate rather than after the library's slide-out animation.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            decorView.removeView(rootView);
            notifyDismiss();
        }
    }

    private void notifyDismiss() {
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    /** Null unless built in dialog mode. */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }
}
