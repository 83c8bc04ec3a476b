/*
 * Offers a single choice from a scrolling picker inside a full-screen popup and reports the
 * confirmed item to an OnDataSelectedListener. init inflates the layout and finds the picker, the
 * buttons, the title view and the outer layout. setWidget then routes clicks on cancel, confirm
 * and the outer layout to onClick. setDatas loads the list into the picker and starts it at index
 * 0; when a scroll ends, an index past the list size is pulled back to the last entry before a
 * message is posted to the handler. Confirm hands the picker's current item to the listener and
 * closes the popup, while cancel and the outer layout only close it.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SelectItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.List;

public class CommonSelectView extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View view;
    private ScrollerDataPicker dataPicker;

    private List<SelectItem> datas;

    private int tempDataIndex = -1;
    private OnDataSelectedListener listener;

    private TextView cancel;
    private TextView confirm;
    private TextView selectcity;
    private View viewLayout;
    private int GRAY_LUCENCY_COLOR = 0xB2000000;// 灰色半透明

    public CommonSelectView(Context context) {
        this.mContext = context;
        init();
        setWidget();
    }

    public CommonSelectView(Context context, List<SelectItem> datas) {
        this.mContext = context;
        this.datas = datas;
        init();
        setDatas(datas);
        setWidget();
    }

    private void init() {

        view = View.inflate(mContext, R.layout.commom_select_view, null);

        setContentView(view);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        setBackgroundDrawable(new ColorDrawable(GRAY_LUCENCY_COLOR));

        dataPicker = view.findViewById(R.id.picker);

        cancel = view.findViewById(R.id.tv_cancel);
        selectcity = view.findViewById(R.id.tv_selectcity);
        confirm = view.findViewById(R.id.tv_confirm);

        viewLayout = view.findViewById(R.id.layout);

    }

    /**
     * 设置背景半透明
     *
     * @param activity
     * @param bgAlpha
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = bgAlpha;
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(params);
    }

    private void setWidget() {

        // Uses the views that init looked up, so it must run after init; because the outer layout
        // is registered too, a tap on it also dismisses the popup.
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        viewLayout.setOnClickListener(this);

    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout:
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_confirm:
                //此处获得选择的数据
                if (listener != null && dataPicker.getSelectedItem() != null) {
                    listener.onSelected(dataPicker.getSelectedItem());
                }
                this.dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setDataSelectedListener(OnDataSelectedListener listener) {
        this.listener = listener;
    }

    public void setDatas(List<SelectItem> datas) {
        dataPicker.setData(datas);
        dataPicker.setDefault(0);
        dataPicker.setOnSelectListener(new ScrollerDataPicker.OnSelectListener() {
            @Override
            public void selecting(int id, Object text) {
            }

            @Override
            public void endSelect(int id, Object text) {
                // An empty text ends the callback early, which leaves tempDataIndex and the
                // handler untouched.
                if (text.equals("")) {
                    return;
                }
                // tempDataIndex starts at -1, so the first finished scroll always runs the range
                // check. For example, with 5 entries and id 7, 7 > 5 resets the picker to index 4.
                if (tempDataIndex != id) {

                    Logger.d("endselect");
                    int size = Integer.valueOf(dataPicker.getListSize());
                    if (id > size) {
                        dataPicker.setDefault(size - 1);
                    }
                }
                tempDataIndex = id;
                // The message is posted to handler, whose REFRESH_VIEW case below breaks without
                // further work.
                Message msg = new Message();
                msg.what = REFRESH_VIEW;
                handler.sendMessage(msg);
            }
        });
    }

    public void setTitle(String title) {
        // TextUtils.isEmpty treats null the same as an empty string, so both hide the title with
        // GONE, which also frees its space in the layout.
        if (!TextUtils.isEmpty(title)) {
            selectcity.setText(title);
            selectcity.setVisibility(View.VISIBLE);
        } else {
            selectcity.setVisibility(View.GONE);
        }
    }

    public interface OnDataSelectedListener {
        void onSelected(SelectItem selectItem);
    }

    private final static int REFRESH_VIEW = 1;

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that creates this
     * popup. The popup must therefore be constructed on a thread that has a Looper, such as the
     * main thread.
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
