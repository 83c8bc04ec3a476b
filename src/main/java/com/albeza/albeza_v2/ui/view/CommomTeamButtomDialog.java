/*
 * Shows a bottom-sheet picker for choosing one SelectItem from a list, or a caller-supplied layout
 * in the same bottom position. Callers set the list with setSelectDatas(), an optional title with
 * setTitle(flag, text) and a result callback with setDataSelectedListener(), then show the dialog.
 * onCreate runs on first creation. It either installs the custom view and hands it to
 * ContentViewListener, or it inflates the picker layout, anchors the window full-width at the
 * bottom and calls initView. initView fills the ScrollerDataPicker through setDatas and wires the
 * buttons. Confirm passes the picker's selected item to the listener and dismisses; cancel only
 * dismisses.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SelectItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.List;

public final class CommomTeamButtomDialog extends Dialog implements View.OnClickListener {

    // 点击事件
    private OnCommomDialogListener listener;
    //内容
    private String content;
    private String title;
    private Context mContext;
    private Display display;
    private TextView contentTxt, titleTxt, submitTxt, cancelTxt;
    private String positiveName, negativeName;
    private int textColor;
    private ContentViewListener viewListener;

    private int gravity = -1;
    private View customView = null;
    /**
     * The title view is made visible only when this is true; the default of false leaves the
     * layout's own visibility in place.
     */
    private boolean showTitle = false;
    private SpannableStringBuilder spannableStringBuilder = null;

    private boolean positiveVisible = true, negativeVisible = true, titleVisible = true;

    private View viewLayout;
    private TextView confirm, cancel, titleView;
    public List<SelectItem> subTypeArray;
    private ScrollerDataPicker dataPicker;
    private OnDataSelectedListener onSelectedlistener;
    /**
     * Holds the index from the last endSelect call with a non-empty item; it stays -1 until the
     * first such call.
     */
    private int tempDataIndex = -1;
    private static final int REFRESH_VIEW = 0x01;


    public CommomTeamButtomDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        this.mContext = context;
    }

    public CommomTeamButtomDialog(Context context, String str) {
        super(context, R.style.FullScreenDialogStyle);
        this.mContext = context;
        this.content = str;
    }

    /**
     * Unlike the other two constructors, this one uses R.style.dialog rather than
     * FullScreenDialogStyle.
     */
    public CommomTeamButtomDialog(Context context, String content, OnCommomDialogListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    private void initView() {
        // Title text is applied, drawn with fake bold, only when showTitle is set and the text is
        // non-empty.
        if (showTitle) {
            titleView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(title)) {
                TextPaint tp = titleView.getPaint();
                tp.setFakeBoldText(true);

                titleView.setText(title);
            }
        }
        // Uses the list given to setSelectDatas. That list takes effect only if it is set before
        // the dialog is first shown, because this runs once from onCreate.
        setDatas(subTypeArray);
        setWidget();
    }

    private void setWidget() {
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        // The root view shares the same onClick. Its id matches neither case, so taps on it are
        // only tracked and do not dismiss the dialog.
        viewLayout.setOnClickListener(this);
    }

    public static CommomTeamButtomDialog with(Context context) {
        return new CommomTeamButtomDialog(context);
    }

    @Override
    public void dismiss() {
        if (isShowing())
            super.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // When the picker has no selected item nothing is reported, but the dialog still
                // dismisses.
                if (onSelectedlistener != null && dataPicker.getSelectedItem() != null) {
                    onSelectedlistener.onSelected(dataPicker.getSelectedItem());
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the window do not cancel the dialog.
        setCanceledOnTouchOutside(false);
        if (customView != null) {
            setContentView(customView);
            display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            // Both paths stretch the content to the display width and pin a match-parent window to
            // the bottom-left with zero offsets.
            customView.setMinimumWidth(display.getWidth());
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.x = 0;
            wlp.y = 0;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setAttributes(wlp);
            if (viewListener != null && customView != null) {
                viewListener.onView(customView);
            }
        } else {
            display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            View view = LayoutInflater.from(mContext).inflate(R.layout.commom_select_dialog_view, null);
            view.setMinimumWidth(display.getWidth());
            // These lookups must come before initView, which uses the picker, the buttons, the
            // title and the root view.
            dataPicker = view.findViewById(R.id.picker);
            cancel = (TextView) view.findViewById(R.id.tv_cancel);
            confirm = view.findViewById(R.id.tv_confirm);
            titleView = (TextView) view.findViewById(R.id.tv_selectcity);
            viewLayout = view.findViewById(R.id.layout);
            setContentView(view);

            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.x = 0;
            wlp.y = 0;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setAttributes(wlp);
            initView();
        }
    }

    public CommomTeamButtomDialog setView(@LayoutRes int layoutId) {
        customView = LayoutInflater.from(mContext).inflate(layoutId, null);
        return this;
    }

    public CommomTeamButtomDialog setViewListener(@Nullable ContentViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    public CommomTeamButtomDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The flag controls whether the title is shown; the text appears only if the flag is true and
     * the text is non-empty.
     */
    public CommomTeamButtomDialog setTitle(boolean flag, String str) {
        this.showTitle = flag;
        this.title = str;
        return this;
    }

    public CommomTeamButtomDialog setPositiveVisible(boolean positiveVisible) {
        this.positiveVisible = positiveVisible;
        return this;
    }

    public CommomTeamButtomDialog setNegativeVisible(boolean negativeVisible) {
        this.negativeVisible = negativeVisible;
        return this;
    }

    /**
     * Only stores the list; the picker receives it when initView runs.
     */
    public CommomTeamButtomDialog setSelectDatas(List<SelectItem> subTypeArray) {
        this.subTypeArray = subTypeArray;
        return this;
    }

    public interface ContentViewListener {
        void onView(View view);
    }

    //弹窗接口
    public interface OnCommomDialogListener {
        public void onPositiveClick(View v) throws Exception;

        public void onNegativeClick(View v);
    }

    public interface OnDataSelectedListener {
        public void onSelected(SelectItem item);
    }

    public CommomTeamButtomDialog setDataSelectedListener(OnDataSelectedListener selectedlistener) {
        this.onSelectedlistener = selectedlistener;
        return this;
    }

    /**
     * Relies on dataPicker, which is set only in onCreate's default path, which is why initView
     * calls it. Each call resets the selection to index 0.
     */
    public void setDatas(final List<SelectItem> array) {
        this.dataPicker.setData(array);
        this.dataPicker.setDefault(0);
        this.dataPicker.setOnSelectListener(new ScrollerDataPicker.OnSelectListener() {
            @Override
            public void endSelect(int i, Object item) {
                // Items equal to the empty string are ignored entirely: there is no clamping, no
                // index update and no message.
                if (!item.equals("")) {
                    if (tempDataIndex != i) {
                        Logger.d("endselect");
                        int count = Integer.valueOf(dataPicker.getListSize());
                        // Clamps an index past the list size back to the last item. For example,
                        // with 5 items an index of 6 moves the selection to 4.
                        if (i > count) {
                            int tempIndex = count;

                            dataPicker.setDefault(tempIndex - 1);
                        }
                    }
                    // The index is recorded even when it is unchanged, and then a REFRESH_VIEW
                    // message is posted to the handler.
                    tempDataIndex = i;
                    Message msg = new Message();
                    msg.what = REFRESH_VIEW;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void selecting(int id, Object item) {

            }
        });

    }

    /**
     * Created with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs the dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_VIEW:


                    break;
            }
        }
    };

}
