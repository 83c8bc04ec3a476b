/*
 * Builds a bottom-anchored selection dialog with two grids: a multi-select grid of device types
 * and a single-select grid of data scopes. Both are seeded from a caller-supplied map and written
 * back into it, under "devTypePostion" (comma-separated item values) and "teamPostion" (a position
 * stored as a string). The constructor only stores its inputs and the display. builder() must run
 * before setCancelable, setCanceledOnTouchOutside or cleanPopupData, because they use the dialog
 * and adapters it creates, while show and dismiss do nothing without a dialog. The map is the
 * caller's own instance, changed in place and handed back through the listener on confirm.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PopupTrendSearch {
    private Context mContext;
    private Dialog dialog;
    private Display display;
    private OnOnClickListener onClickListener;
    /**
     * Passed back unchanged on confirm, and also picks the reset defaults in cleanPopupData.
     */
    private String type;
    private AutoSelectGridAdapter2 devTypeAdapter;
    private AutoSelectAdapter dataScopeAadapter;
    private List<AutoSelectItem> devTypeList = new ArrayList<>();
    private List<AutoSelectItem> dataScopeList = new ArrayList<>();
    /**
     * The caller's map, mutated in place; builder() calls toString on both keys, so each must be
     * present with a non-null value.
     */
    private Map<String, Object> listMap;

    public interface OnOnClickListener {
        void onPopupOnClick(String type, Map<String, Object> returnMap);
    }

    public PopupTrendSearch(Context context, String type, Map<String, Object> listMap,
                            List<AutoSelectItem> list1, List<AutoSelectItem> list2, final OnOnClickListener onOnClickListener) {
        this.mContext = context;
        this.listMap = listMap;
        this.devTypeList = list1;
        this.dataScopeList = list2;
        this.onClickListener = onOnClickListener;
        this.type = type;
        //统计页弹出窗口
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Wires the views and listeners, then creates the dialog, returning this so setCancelable,
     * setCanceledOnTouchOutside and show can be chained after it.
     */
    public PopupTrendSearch builder() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.popup_opt_trend, null);

        view.setMinimumWidth(display.getWidth());

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        GridView gvDevType = (MyGridView) view.findViewById(R.id.gv_dev_type);
        GridView gvDataScope = (MyGridView) view.findViewById(R.id.gv_data_scope);

        Button btnReset = view.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) view .findViewById(R.id.btn_confirm);

        // Pre-checks every device-type item whose value appears in the string, e.g. "3,5" checks
        // the items valued "3" and "5"; entries with no matching item are ignored, and an empty
        // string leaves the items as they came in.
        String devTypePostion = listMap.get("devTypePostion").toString();
        if (!TextUtils.isEmpty(devTypePostion)){
            List<String> selectList = Arrays.asList(devTypePostion.split(","));
            for (int i = 0; i < selectList.size(); i++) {
                String s = selectList.get(i);
                for (AutoSelectItem autoSelectItem : devTypeList) {
                    if (s.equals(autoSelectItem.getValue())){
                        autoSelectItem.setChecked(true);
                    }
                }
            }
        }
        devTypeAdapter = new AutoSelectGridAdapter2(mContext, devTypeList);
        gvDevType.setAdapter(devTypeAdapter);
        gvDevType.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The adapter's own selection string is stored back under the key right away, before any
        // click happens.
        listMap.put("devTypePostion",devTypeAdapter.getSelectedValues());
        // A device-type click only toggles adapter state; the map sees the new selection only when
        // the confirm button copies it over.
        gvDevType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view,
                                    int postion, long id) {
                //记录点击状态
                devTypeAdapter.toggleItem(postion);
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        dataScopeAadapter = new AutoSelectAdapter(mContext, dataScopeList);
        Object teamPostion = listMap.get("teamPostion");
        // The position is kept as a string, so it is parsed here; a non-integer value throws
        // NumberFormatException.
        dataScopeAadapter.setSelectedPosition(Integer.valueOf(teamPostion.toString()));
        gvDataScope.setAdapter(dataScopeAadapter);
        gvDataScope.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvDataScope.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view,
                                    int postion, long id) {
                //记录点击状态
                dataScopeAadapter.setSelectedPosition(postion);
                // Unlike device types, the scope position is written on every click, so the
                // caller's map changes even if the dialog is closed without confirming.
                listMap.put("teamPostion", postion+"");
                SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
            }
        });

        //清空数据
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                cleanPopupData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //确认按钮
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(listMap));
                String devType = devTypeAdapter.getSelectedValues();//设备类型位置
                // TextUtils.isEmpty is true for null as well as "", so a null selection is stored
                // as an empty string rather than null.
                if (!TextUtils.isEmpty(devType)){
                    listMap.put("devTypePostion", devType);
                }else {
                    listMap.put("devTypePostion", "");
                }
                // The listener, which must not be null, gets the mutated map instance itself, and
                // only afterwards is the dialog dismissed.
                onClickListener.onPopupOnClick(type, listMap);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //定义Dialog布局和参数
        dialog = new Dialog(mContext,
                R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Point size = new Point();
        display.getSize(size);
        // Full screen width and 80% of the height, e.g. a 1080x2000 display gives a 1080x1600
        // window pinned to the bottom edge.
        lp.width = size.x;
        lp.height = (int) (size.y * 0.8);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Resets the grids and the map together so view and stored state agree: the
     * "per_thismonth_popup" type defaults the scope to position 2, every other type to 0. It
     * neither dismisses nor notifies the listener.
     */
    public void cleanPopupData(){
        if (type.equals("per_thismonth_popup")) {
            this.devTypeAdapter.clearSelection();
            this.dataScopeAadapter.setSelectedPosition(2);
            this.listMap.put("devTypePostion","");
            this.listMap.put("teamPostion","2");
        } else {
            this.devTypeAdapter.clearSelection();
            this.dataScopeAadapter.setSelectedPosition(0);
            this.listMap.put("devTypePostion","");
            this.listMap.put("teamPostion","0");
        }

    }

    /**
     * Null-guarded like show, so calling it before builder() does nothing.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Not null-guarded, unlike show and dismiss, so builder() must have created the dialog first.
     */
    public PopupTrendSearch setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PopupTrendSearch setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
