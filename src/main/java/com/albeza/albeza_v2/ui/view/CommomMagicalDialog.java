/*
 * Shows a dialog with a title, a message and confirm/cancel buttons, or a caller-supplied layout
 * instead. The builder-style setters only store values in fields. onCreate runs on first creation
 * and either installs the custom view and passes it to ContentViewListener, or loads the standard
 * layout and lets initView copy the stored values onto its views. Button taps go to onClick, which
 * reports them to OnCommomDialogListener and then dismisses. Values are read only in onCreate, so
 * setters called after the dialog has been created do not change what is shown.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.albeza.albeza_v2.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CommomMagicalDialog extends Dialog implements View.OnClickListener {

    // 点击事件
    private OnCommomDialogListener listener;
    //内容
    private String content;
    private String title;

    private Context mContext;
    private TextView contentTxt, titleTxt, submitTxt, cancelTxt;
    private String positiveName, negativeName;
    /**
     * Holds a color resource id, not a color value; 0 means the layout's own text color is kept.
     */
    private int textColor;

    /**
     * Gravity for the message text; -1 means the layout's gravity is kept.
     */
    private int gravity = -1;
    private View customView = null;
    private SpannableStringBuilder spannableStringBuilder = null;

    /**
     * Each flag defaults to shown; initView hides a view only when its flag is false.
     */
    private boolean positiveVisible = true, negativeVisible = true, titleVisible = true;
    private ContentViewListener viewListener;


    public CommomMagicalDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    public CommomMagicalDialog(Context context, String content) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
    }

    public CommomMagicalDialog(Context context, String content, OnCommomDialogListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    private void initView() {
        contentTxt = findViewById(R.id.content);
        // LinkMovementMethod makes clickable spans in a SpannableStringBuilder message respond to
        // taps.
        contentTxt.setMovementMethod(LinkMovementMethod.getInstance());
        titleTxt = (TextView) findViewById(R.id.title);
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        //不显示title
        if (!titleVisible) {
            titleTxt.setVisibility(View.GONE);
        }
        //不显示确定按钮
        if (!positiveVisible) {
            submitTxt.setVisibility(View.GONE);
        }
        //不显示取消按钮
        if (!negativeVisible) {
            cancelTxt.setVisibility(View.GONE);
        }
        //设置显示gravity
        if (gravity != -1) {
            contentTxt.setGravity(gravity);
        }

        if (!TextUtils.isEmpty(content)) {
            contentTxt.setText(content);
        }

        // The spannable is applied after the plain text, so when both are set the spannable
        // message wins.
        if (spannableStringBuilder != null) {
            contentTxt.setText(spannableStringBuilder);
        }

        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }

        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }

        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        if (textColor != 0) {
            // Resolves the stored resource id to an actual color through the context's resources.
            contentTxt.setTextColor(mContext.getResources().getColor(textColor));
        }
    }

    public CommomMagicalDialog setMessageGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public static CommomMagicalDialog with(Context context) {
        return new CommomMagicalDialog(context);
    }

    public CommomMagicalDialog setPositiveButton(String name) {
        positiveName = name;
        return this;
    }

    public CommomMagicalDialog setNegativeButton(String name) {
        negativeName = name;
        return this;
    }

    /**
     * Because the argument is a String, this overload is chosen over
     * Dialog.setTitle(CharSequence). It only stores text for the layout's title view and does not
     * set the window title.
     */
    public CommomMagicalDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomMagicalDialog setContentTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public CommomMagicalDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public CommomMagicalDialog setMessage(String text) {
        content = text;
        return this;
    }

    public CommomMagicalDialog setPositiveVisible(boolean positiveVisible) {
        this.positiveVisible = positiveVisible;
        return this;
    }

    public CommomMagicalDialog setNegativeVisible(boolean negativeVisible) {
        this.negativeVisible = negativeVisible;
        return this;
    }

    public CommomMagicalDialog setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        return this;
    }

    public CommomMagicalDialog setMessage(@Nullable SpannableStringBuilder sb) {
        spannableStringBuilder = sb;
        return this;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            //如果点击取消
            case R.id.cancel:
                if (listener != null) {
                    // The listener runs before dismiss, so it still sees the dialog as showing.
                    listener.onNegativeClick(v);
                }
                dismiss();
                break;
            //如果点击确定
            case R.id.submit:
                if (listener != null) {
                    // onPositiveClick is declared to throw. Any exception is printed and swallowed
                    // so that the dialog still dismisses below.
                    try {
                        listener.onPositiveClick(v);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
                break;
            default:
                break;
        }
        // Every click is reported to the analytics helper, including clicks whose id matches
        // neither case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the window do not cancel the dialog.
        setCanceledOnTouchOutside(false);
        if (customView != null) {
            // The custom-view path skips initView, so the title, message, button and visibility
            // setters have no effect; the caller fills the view through ContentViewListener
            // instead.
            setContentView(customView);
            if (viewListener != null && customView != null) {
                viewListener.onView(customView);
            }
        } else {
            setContentView(R.layout.dialog_layout_magical_common_normal);
            initView();
        }
    }

    public CommomMagicalDialog setView(@LayoutRes int layoutId) {
        // The view is inflated without a parent. This takes effect only if called before the
        // dialog is first shown.
        customView = LayoutInflater.from(mContext).inflate(layoutId, null);
        return this;
    }

    public CommomMagicalDialog setViewListener(@Nullable ContentViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    //弹窗接口
    public interface OnCommomDialogListener {

        /**
         * onClick catches anything thrown from here and still dismisses the dialog.
         */
        public void onPositiveClick(View v) throws Exception;

        public void onNegativeClick(View v);
    }

    public interface ContentViewListener {
        void onView(View view);
    }

}
