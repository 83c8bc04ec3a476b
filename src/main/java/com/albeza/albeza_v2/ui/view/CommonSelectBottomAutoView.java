/*
 * Shows a list of SelectItem entries in a grid inside a full-screen popup and keeps one of them
 * highlighted. Both constructors run init first, which inflates the layout and finds the grid, the
 * buttons and the outer layout, so setDatas can only work after it. The two-argument constructor
 * fills the grid right away. Tapping a grid cell only moves the adapter's highlight and logs an
 * analytics event, while onClick closes the popup for the outer layout, cancel and confirm ids.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.SelectItemGridAdapter;
import com.albeza.albeza_v2.bean.SelectItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CommonSelectBottomAutoView extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View view;
    private MyGridView mgv_data;

    private SelectItemGridAdapter adapter;

    private List<SelectItem> datas;

    private int tempDataIndex = -1;
    private OnDataSelectedListener listener;

    private TextView cancel;
    private TextView confirm;
    private View viewLayout;
    private int GRAY_LUCENCY_COLOR = 0xB2000000;// 灰色半透明

    public CommonSelectBottomAutoView(Context context) {
        this.mContext = context;
        init();
        setWidget();
    }

    public CommonSelectBottomAutoView(Context context, List<SelectItem> datas) {
        this.mContext = context;
        this.datas = datas;
        init();
        setDatas(datas);
        setWidget();
    }

    private void init() {

        view = View.inflate(mContext, R.layout.commom_select_bottom_grid_view, null);

        setContentView(view);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        setBackgroundDrawable(new ColorDrawable(GRAY_LUCENCY_COLOR));

        mgv_data = view.findViewById(R.id.mgv_data);

        cancel = view.findViewById(R.id.tv_cancel);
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
        // Acts on the activity's window, not on the popup. The new alpha only takes effect through
        // setAttributes at the end, and the dim flag follows the value: 0.5f adds dimming with a
        // half-transparent window, and 1f clears it. Only an exact 1 counts as undimmed; 0.99f
        // still adds the flag.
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

    }

    @Override
    public void dismiss() {
        // Forwards to PopupWindow.dismiss only while the popup is showing, so a later call after
        // it has closed does nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The outer layout and cancel share one case, and confirm takes the same dismissal in its
        // own case.
        switch (v.getId()) {
            case R.id.layout:
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_confirm:
                this.dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setDataSelectedListener(OnDataSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The grid shows the list passed in by the caller.
     */
    public void setDatas(List<SelectItem> datas) {

        // 设置适配器
        adapter = new SelectItemGridAdapter(mContext, datas);
        // Each call builds a fresh adapter over the given list, replaces any earlier one, and then
        // highlights position 0 before any tap.
        mgv_data.setAdapter(adapter);
        adapter.setSelectedPosition(0);
        mgv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // The chosen item is kept only as the adapter's selected position, and each tap
                // replaces that highlight.
                adapter.setSelectedPosition(postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

    }

    public interface OnDataSelectedListener {
        void onSelected(SelectItem selectItem);
    }

    private final static int REFRESH_VIEW = 1;


}
