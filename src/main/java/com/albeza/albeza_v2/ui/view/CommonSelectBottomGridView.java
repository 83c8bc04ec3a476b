/*
 * Presents SelectItem entries as a grid in a popup that covers the whole screen and highlights one
 * entry at a time. init inflates the layout and caches the grid, the two buttons and the outer
 * layout. Both constructors call it before anything else, and setDatas depends on the cached grid.
 * The two-argument constructor stores the list and passes it to setDatas, which stores it again
 * and binds a new adapter. Grid taps move the highlight and are tracked for analytics, and onClick
 * dismisses the popup for the layout, cancel and confirm ids.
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

public class CommonSelectBottomGridView extends PopupWindow implements View.OnClickListener {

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

    public CommonSelectBottomGridView(Context context) {
        this.mContext = context;
        init();
        setWidget();
    }

    public CommonSelectBottomGridView(Context context, List<SelectItem> datas) {
        this.mContext = context;
        this.datas = datas;
        init();
        setDatas(datas);
        setWidget();
    }

    private void init() {

        view = View.inflate(mContext, R.layout.commom_select_bottom_grid_view, null);

        setContentView(view);
        // Focusable lets the popup take key focus, such as the back key, while it is shown over
        // the activity.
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
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = bgAlpha;
        // The float is compared for exact equality: 1f clears FLAG_DIM_BEHIND, and any other
        // value, such as 0.6f, adds it. setAttributes then applies the alpha to the whole activity
        // window.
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
        // Guarded by isShowing, so dismissing a popup that is already closed has no effect.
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
                this.dismiss();
                break;
        }
        // Every click is reported to analytics after the switch, whether or not its id matched a
        // case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setDataSelectedListener(OnDataSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The grid is filled with the passed list.
     */
    public void setDatas(List<SelectItem> datas) {
        this.datas = datas;

        // 设置适配器
        adapter = new SelectItemGridAdapter(mContext, datas);
        mgv_data.setAdapter(adapter);
        // Highlights the first cell as soon as the list is bound, so one entry is marked before
        // the user taps anything.
        adapter.setSelectedPosition(0);
        mgv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // Only the adapter is updated, and the popup stays open after a tap.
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
