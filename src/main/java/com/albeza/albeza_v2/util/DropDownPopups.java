/*
 * Builds the drop-down filter and sort panels for several list screens and wires their controls to
 * callbacks. Each public method inflates a new layout, fills its grids, date rows and buttons,
 * hands the view to the given DropDownView and then toggles it, so a second call while the panel
 * is open closes it. Filter state lives in a Map<String, Object> that the button and grid
 * listeners share: some methods create that map, and others read and change the caller's map in
 * place. A confirm button passes the map to OnPopupConfirmListener. The single-list popups instead
 * report the tapped OptionTypeInfo through OnOptionSelectedListener and swap arrow icons on a
 * SuperTextView as the panel opens and closes.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.MerchantPatamsInfoData;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter2;
import com.albeza.albeza_v2.adapter.OptionTypeAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.orhanobut.logger.Logger;

/**
 * Holds only static methods and two callback interfaces and has no state of its own. Every widget
 * a method creates stays reachable only through the listeners it installs, so any state lives in
 * the adapters and in the map those listeners capture.
 */
public final class DropDownPopups {

    /**
     * Shows a single-choice sort list built from the merchant parameters cached by
     * MerchantPatamsInfoData. The row whose key matches sortType is marked, and tapping a row
     * closes the panel and reports that row's position and OptionTypeInfo. The stv_filter_tag
     * arrows follow the panel state: the center arrow points up while open, and the left arrow
     * stays down.
     */
    public static void showMerchantSortPopup(final Context ctx, final SuperTextView stv_filter_tag, final DropDownView dropDownView, final String sortType, final OnOptionSelectedListener listener) {
        // The popup_down layout is inflated with no parent, and a new view is built on each call,
        // so nothing from an earlier popup is reused.
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_down, null, false);
        final ListView lv_data = contentView.findViewById(R.id.lv_data);

        // The stored merchant parameters are read on each call, so the list shows whatever sort
        // types were cached most recently.
        MerchantParamsInfo.DataBean dataBean = MerchantPatamsInfoData.getMerchantPatamsInfoDataInSP().getMerchantParamsInfoBean();

        //为空的话不显示
        if (dataBean == null) {
            // Returning here happens before setExpandedView and the toggle, so with no cached data
            // the drop-down keeps its current content and open or closed state.
            return;
        }

        // Each entry in the cached sort types becomes one OptionTypeInfo in the same order, so
        // list position i matches sortTypes.get(i).
        List<MerchantParamsInfo.DataBean.SortTypesBean> sortTypes = dataBean.getSortTypes();
        List<OptionTypeInfo> optionTypeInfoList = new ArrayList<>(sortTypes.size());
        for (int i = 0; i < sortTypes.size(); i++) {
            MerchantParamsInfo.DataBean.SortTypesBean typesBean = sortTypes.get(i);
            // TextUtils.equals treats two nulls as equal. A null sortType therefore marks only
            // rows whose key is also null, and a key that appears twice marks both rows.
            optionTypeInfoList.add(new OptionTypeInfo(typesBean.getKey(), typesBean.getValue(), typesBean.getDescription(), TextUtils.equals(sortType, typesBean.getKey())));
        }
        // The sort list uses the popu_item_data row layout, and the search-type filter below uses
        // popu_item_team_manager_data with the same adapter.
        OptionTypeAdapter optionTypeAdapter =new OptionTypeAdapter(ctx, optionTypeInfoList, R.layout.popu_item_data);
        lv_data.setAdapter(optionTypeAdapter);
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The panel collapses before the listener runs, so the collapse callback has
                // already reset the arrow icons when the caller reacts to the choice.
                dropDownView.collapseDropDown();
                // The chosen item comes back from the adapter by position, so it is the same
                // OptionTypeInfo object built in the loop above, together with its key and
                // selected flag.
                OptionTypeInfo optionTypeInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (listener != null)
                    listener.onItemSelected(position, optionTypeInfo);
                // Reports the list tap to the Sensors Data analytics SDK. It runs after the
                // caller's listener, so a listener that throws also skips this call.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // The freshly inflated content replaces whatever view the drop-down held before. Several
        // of these methods can share one DropDownView, and the last call decides what it shows.
        dropDownView.setExpandedView(contentView);
        // The DropDownView stores this listener, so it also fires later when another popup's
        // content is collapsed through this view, until a different listener is set.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
                // Loads the arrow drawables from resources on each state change; the deprecated
                // Resources.getDrawable call uses the context's theme-free lookup.
                stv_filter_tag.setCenterTvDrawableRight(ctx.getResources().getDrawable(R.mipmap.up_gary));
                stv_filter_tag.setLeftTvDrawableRight(ctx.getResources().getDrawable(R.mipmap.down_gary));
            }

            @Override
            public void onCollapseDropDown() {
                // On collapse both the center and left arrows point down, which returns the tag to
                // its resting look whichever of the two popups opened it.
                stv_filter_tag.setCenterTvDrawableRight(ctx.getResources().getDrawable(R.mipmap.down_gary));
                stv_filter_tag.setLeftTvDrawableRight(ctx.getResources().getDrawable(R.mipmap.down_gary));
            }
        });

        // Acts as a toggle: calling the method again while the panel is open closes it instead of
        // reopening it with new content.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }

    }

    /** 分润明细筛选 */
    public static void showProfitPopup(final Context ctx, DropDownView dropDownView, List<AutoSelectItem> mTypeList, List<AutoSelectItem> mTransTypeList, String lastData, String nowDate, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        // Every view found below comes from this newly inflated layout, so all the listeners refer
        // to widgets that belong only to this popup.
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_profit_detils, null, false);
        RelativeLayout rl_begin_time = contentView.findViewById(R.id.rl_begin_time);
        RelativeLayout rl_end_time = contentView.findViewById(R.id.rl_end_time);
        final TextView tv_begin_time = contentView.findViewById(R.id.tv_begin_time);
        final TextView tv_end_time = contentView.findViewById(R.id.tv_end_time);
        MyGridView gv_type = contentView.findViewById(R.id.gv_type);
        Button btn_reset = contentView.findViewById(R.id.btn_reset);
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm);
        MyGridView gv_type_transType = contentView.findViewById(R.id.gv_type_transType);
        // This map is created inside the method, so the caller sees it only through onConfirm. It
        // is the single state shared by the date pickers, reset and confirm.
        final Map<String, Object> map = new HashMap<>();

        map.put("type", "");
        // String concatenation turns a null lastData or nowDate into the text "null". The same
        // text is then shown in the date views below.
        map.put("beginTime", "" + lastData);
        map.put("endTime", "" + nowDate);
        map.put("transType", "");

        // The text views start with the same default dates as the map. After that, the picker
        // callbacks keep the two in step.
        tv_begin_time.setText("" + lastData);
        tv_end_time.setText("" + nowDate);

        //交易类型
        AutoSelectGridAdapter2 transTypeAdapter = new AutoSelectGridAdapter2(ctx, mTransTypeList);
        gv_type_transType.setAdapter(transTypeAdapter);
        gv_type_transType.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        // Replaces the empty transType put earlier with whatever the transaction-type adapter
        // starts with selected. Confirm rereads the adapter anyway.
        map.put("transType", transTypeAdapter.getSelectedValues());
        gv_type_transType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A grid tap only changes the adapter. The map picks up the transaction types when
                // confirm calls getSelectedValues.
                transTypeAdapter.toggleItem(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        //分润类型
        AutoSelectGridAdapter2 autoSelectAdapter = new AutoSelectGridAdapter2(ctx, mTypeList);
        gv_type.setAdapter(autoSelectAdapter);
        gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        // As with transType, the profit type in the map starts as the adapter's initial selection
        // and is read again on confirm.
        map.put("type", autoSelectAdapter.getSelectedValues());
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter.toggleItem(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The picker callback writes both the label and the map, so a picked begin date is
                // in the map even before confirm.
                PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tv_begin_time.setText(time);
                        // An empty formatted string is stored as "", which is the same value
                        // stored in the other branch.
                        if (!TextUtils.isEmpty(time)) {
                            map.put("beginTime", time);
                        } else {
                            map.put("beginTime", "");
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tv_end_time.setText(time);
                        if (!TextUtils.isEmpty(time)) {
                            map.put("endTime", time);
                        } else {
                            map.put("endTime", "");
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Reset clears the labels, both grids and all four keys, but leaves the panel open and
        // does not call the listener. The user still has to press confirm to apply the cleared
        // filter.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tv_begin_time.setText("");
                tv_end_time.setText("");
                autoSelectAdapter.clearSelection();
                transTypeAdapter.clearSelection();
                map.put("type", "");
                map.put("beginTime", "");
                map.put("endTime", "");
                map.put("transType", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Confirm rebuilds only type and transType from the adapters. The dates are already in the
        // map because the picker callbacks wrote them there.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                String selectTransType = transTypeAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(selectTransType)) {
                    map.put("transType", selectTransType);
                } else {
                    map.put("transType", "");
                }

                String select_type = autoSelectAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(select_type)) {
                    map.put("type", select_type);
                } else {
                    map.put("type", "");
                }

                // The whole map is serialized to JSON with Gson for the log line. Its values are
                // strings here, so the log shows them as quoted text.
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                // This popup collapses before it notifies the listener. The statistics popups
                // below notify first and collapse afterwards.
                dropDownView.collapseDropDown();

                // The listener gets the live map and the map is cleared as soon as the listener
                // returns, so a listener that keeps it must copy the entries first. With no
                // listener, the map is not cleared. After a clear, a second confirm from the same
                // panel carries only type and transType until a date is picked again.
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);
                    map.clear();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The content is installed without a DropDownListener, so any arrow-icon listener set
        // earlier on this view stays active.
        dropDownView.setExpandedView(contentView);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }

    }

    /* 分润统计 */
    public static void showProfitStatisPopup(final Context ctx, final String jyl_popup_type, final String time, final Map<String, Object> map, List<AutoSelectItem> mTypeList, DropDownView dropDownView, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_profit_statis_detils, null, false);

        RelativeLayout rl_begin_time = contentView.findViewById(R.id.rl_begin_time);
        TextView tv_begin_time = contentView.findViewById(R.id.tv_begin_time);
        RelativeLayout rl_end_time = contentView.findViewById(R.id.rl_end_time);
        TextView tv_end_time = contentView.findViewById(R.id.tv_end_time);

        MyGridView gv_type = contentView.findViewById(R.id.gv_type);
        Button btn_reset = contentView.findViewById(R.id.btn_reset);
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm);

        // The labels are filled from the caller's map. Until confirm, a date picked here exists
        // only in the label and is not yet in the map.
        tv_begin_time.setText(map.get("beginTime").toString());
        tv_end_time.setText(map.get("endTime").toString());

        final AutoSelectGridAdapter2 autoSelectAdapter = new AutoSelectGridAdapter2(ctx, mTypeList);
        gv_type.setAdapter(autoSelectAdapter);
        gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        // The map's trans_number_postion starts as the adapter's initial selection, so a selection
        // from an earlier confirm is replaced at once by the new adapter's state.
        map.put("trans_number_postion", autoSelectAdapter.getSelectedValues());
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter.toggleItem(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The popup type decides the picker and the format. For example, "DAY" opens the
                // day dialog and gives text such as 2024-03-05, while "MONTH" opens the month
                // picker and gives 2024-03. A null type throws here when the row is tapped.
                if (jyl_popup_type.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String timeStr = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            // Only the label changes. Confirm later reads the label text back into
                            // beginTime, so closing the panel without confirming leaves the
                            // caller's map as it was.
                            tv_begin_time.setText(timeStr);
                        }
                    });
                } else {
                    // The non-day branch uses showAutoTimePicker rather than the dialog form, and
                    // it formats to year-month only.
                    PickerUtils.showAutoTimePicker(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String timeStr = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_begin_time.setText(timeStr);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (jyl_popup_type.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String timeStr = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_end_time.setText(timeStr);
                        }
                    });
                } else {
                    PickerUtils.showAutoTimePicker(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String timeStr = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_end_time.setText(timeStr);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Reset here clears just the type selection. The date labels and the map's dates keep
        // their current values.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The map entry is blanked along with the adapter, so the panel state and
                // trans_number_postion agree even before confirm.
                autoSelectAdapter.clearSelection();
                map.put("trans_number_postion", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Confirm copies both date labels and the joined type values into the caller's map. The
        // listener then receives that same map object, and it is not cleared afterwards.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The label text is stored as shown, so a label that was never changed returns the
                // caller's original date string unchanged.
                map.put("beginTime", tv_begin_time.getText().toString());
                map.put("endTime", tv_end_time.getText().toString());
                String select_type = autoSelectAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(select_type)) {
                    map.put("trans_number_postion", select_type);
                } else {
                    map.put("trans_number_postion", "");
                }
                // The same JSON log line is written twice; each write serializes the whole map
                // again.
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));

                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));

                // In this popup the listener runs before collapse. The panel is still open while
                // the caller reacts, which is the reverse of the profit-detail popup.
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        dropDownView.setExpandedView(contentView);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 余额明细筛选框
     */
    public static void showBalancePopup(final Context ctx,  DropDownView dropDownView,
                                        List<AutoSelectItem> transTypeList,  final Map<String,Object> map,
                                        final OnPopupConfirmListener onPopupWindowOnClickListener) {
        // Uses the balance layout, whose transaction-type grid has the id gv_type_transType. The
        // statistics layouts use gv_type instead.
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_balance_detils, null, false);

        RelativeLayout rl_begin_time = contentView.findViewById(R.id.rl_begin_time);
        RelativeLayout rl_end_time = contentView.findViewById(R.id.rl_end_time);


        final TextView tv_begin_time = contentView.findViewById(R.id.tv_begin_time);
        final TextView tv_end_time = contentView.findViewById(R.id.tv_end_time);
        MyGridView gv_type = contentView.findViewById(R.id.gv_type_transType);
        Button btn_reset = contentView.findViewById(R.id.btn_reset);
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm);

        // toString on a missing key throws here, so callers have to seed both date keys, empty
        // strings included, before they open the panel.
        tv_begin_time.setText(map.get("beginTime").toString());
        tv_end_time.setText(map.get("endTime").toString());


        final AutoSelectGridAdapter2 transTypeAdapter = new AutoSelectGridAdapter2(ctx, transTypeList);
        // An empty stored transType clears the new adapter before it is attached, so a blank
        // filter shows no preselected chips. A non-empty value leaves the adapter's own starting
        // state in place; the stored string itself is not used to restore chips.
        if (TextUtils.isEmpty(map.get("transType").toString())){
            transTypeAdapter.clearSelection();
        }
        gv_type.setAdapter(transTypeAdapter);
        gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        // After this line, transType mirrors the adapter's current selection rather than the value
        // the caller passed in.
        map.put("transType", transTypeAdapter.getSelectedValues());
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                transTypeAdapter.toggleItem(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Only the day-format dialog is used here. This popup has no month mode.
                PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tv_begin_time.setText(time);
                        // The date goes into the caller's map at pick time, so it stays in the map
                        // even if the panel is later closed without confirm.
                        map.put("beginTime", time);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tv_end_time.setText(time);
                        map.put("endTime", time);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Reset blanks the dates, the grid and the three keys in the caller's map, but keeps the
        // panel open and does not notify.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tv_begin_time.setText("");
                tv_end_time.setText("");
                transTypeAdapter.clearSelection();
                map.put("beginTime", "");
                map.put("endTime", "");
                map.put("transType", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Confirm rereads only the grid, because the dates already sit in the map. The map is not
        // cleared after the listener returns.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {

                String select_type = transTypeAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(select_type)) {
                    map.put("transType", select_type);
                } else {
                    map.put("transType", "");
                }

                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                // Collapse runs before the listener, as in the profit-detail popup.
                dropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dropDownView.setExpandedView(contentView);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /** 激活统计筛选 */
    public static void showActivationStatisPopup(final Context ctx, final String jyl_popup_type, final Map<String, Object> listMap, DropDownView dropDownView, List<AutoSelectItem> typeList, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_activation_statis_detils, null, false);
        RelativeLayout rl_begin_time = contentView.findViewById(R.id.rl_begin_time_zy);
        TextView tv_begin_time = contentView.findViewById(R.id.tv_begin_time_zy);
        RelativeLayout rl_end_time = contentView.findViewById(R.id.rl_end_time_zy);
        TextView tv_end_time = contentView.findViewById(R.id.tv_end_time_zy);
        // Both date keys must be present and non-null, because their toString values fill the
        // labels.
        tv_begin_time.setText(listMap.get("beginTimeZy").toString());
        tv_end_time.setText(listMap.get("endTimeZy").toString());
        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // equals is called on the type string, so the comparison is case-sensitive. For
                // example, "day" falls into the month branch.
                if (jyl_popup_type.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_begin_time.setText(time);
                        }
                    });
                } else {
                    PickerUtils.showAutoTimePicker(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_begin_time.setText(time);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (jyl_popup_type.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_end_time.setText(time);
                        }
                    });
                } else {
                    PickerUtils.showAutoTimePicker(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_end_time.setText(time);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        MyGridView gv_type = contentView.findViewById(R.id.gv_type);
        Button btn_reset = contentView.findViewById(R.id.btn_reset);
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm);
        // The grid views are found after the date listeners are installed. The order has no
        // effect, since the panel is only shown at the end of the method.
        final AutoSelectGridAdapter2 autoSelectAdapter = new AutoSelectGridAdapter2(ctx, typeList);
        gv_type.setAdapter(autoSelectAdapter);
        gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        // jjmcType is set to the new adapter's starting selection, which replaces any earlier
        // value as soon as the panel opens.
        listMap.put("jjmcType", autoSelectAdapter.getSelectedValues());
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter.toggleItem(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Reset reloads the labels from listMap instead of blanking them. Confirm is the only step
        // that writes the dates into the map, so reset brings back the last confirmed dates, or
        // the ones the caller passed in.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The date keys are not changed here, so a reset followed by closing the panel
                // leaves the caller's dates exactly as they were.
                tv_begin_time.setText(listMap.get("beginTimeZy").toString());
                tv_end_time.setText(listMap.get("endTimeZy").toString());
                autoSelectAdapter.clearSelection();
                listMap.put("jjmcType", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Confirm writes the label dates and the joined types into listMap, calls the listener
        // with that same map, and then collapses the panel.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The label text is copied as shown, so after a month pick beginTimeZy holds a
                // yyyy-MM value even if it held a full date before.
                listMap.put("beginTimeZy", tv_begin_time.getText().toString());
                listMap.put("endTimeZy", tv_end_time.getText().toString());
                String select_type = autoSelectAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(select_type)) {
                    listMap.put("jjmcType", select_type);
                } else {
                    listMap.put("jjmcType", "");
                }
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(listMap));
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(listMap);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dropDownView.setExpandedView(contentView);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /** 达标统计 */
    public static void showStandardStatisPopup(final Context ctx, final Map<String, Object> map, final String jyl_popup_type, final String transType, DropDownView dropDownView, List<AutoSelectItem> mTypeList, final List<ComHardwareTypeListRsBean.DataBean> mComHardwareTypeList, List<AutoSelectItem> mRewardCycleList, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_sandard_statis_detils, null, false);
        RelativeLayout rl_begin_time = contentView.findViewById(R.id.rl_begin_time_zy);
        TextView tv_begin_time = contentView.findViewById(R.id.tv_begin_time_zy);
        RelativeLayout rl_end_time = contentView.findViewById(R.id.rl_end_time_zy);
        TextView tv_end_time = contentView.findViewById(R.id.tv_end_time_zy);
        MyGridView gv_type = contentView.findViewById(R.id.gv_type);
        RelativeLayout rl_activitaion_name = contentView.findViewById(R.id.rl_activitaion_name);
        TextView tv_activitaion_name = contentView.findViewById(R.id.tv_activitaion_name);
        ImageView iv_activitaion_name = contentView.findViewById(R.id.iv_activitaion_name);
        TextView tv_assperiod_type = contentView.findViewById(R.id.tv_assperiod_type);
        MyGridView gv_assperiod_type = contentView.findViewById(R.id.gv_assperiod_type);
        // The reward-cycle title and grid are hidden when the list is empty. isEmpty and size() <=
        // 0 test the same condition.
        if (mRewardCycleList.isEmpty() || mRewardCycleList.size() <= 0) {
            tv_assperiod_type.setVisibility(View.GONE);
            gv_assperiod_type.setVisibility(View.GONE);
        } else {
            tv_assperiod_type.setVisibility(View.VISIBLE);
            gv_assperiod_type.setVisibility(View.VISIBLE);
        }
        Button btn_reset = contentView.findViewById(R.id.btn_reset);
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm);
        // The date labels start from the caller's map. As in the activation popup, picks stay in
        // the labels until confirm.
        tv_begin_time.setText(map.get("beginTimeZy").toString());
        tv_end_time.setText(map.get("endTimeZy").toString());
        rl_begin_time.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // "DAY" shows the day dialog; any other value shows the year-month picker. The
                // label format changes to match.
                if (jyl_popup_type.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_begin_time.setText(time);
                        }
                    });
                } else {
                    PickerUtils.showAutoTimePicker(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_begin_time.setText(time);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (jyl_popup_type.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_end_time.setText(time);
                        }
                    });
                } else {
                    PickerUtils.showAutoTimePicker(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_end_time.setText(time);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The device grid is multi-select. Its joined values drive both the trans_number_postion
        // filter and the activity-name list below.
        final AutoSelectGridAdapter2 autoSelectAdapter = new AutoSelectGridAdapter2(ctx, mTypeList);
        gv_type.setAdapter(autoSelectAdapter);
        gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        // trans_number_postion starts as the adapter's initial selection and is rebuilt on
        // confirm.
        map.put("trans_number_postion", autoSelectAdapter.getSelectedValues());
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter.toggleItem(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // activityName must be present and non-null in the caller's map, because it fills the
        // label when the panel opens.
        tv_activitaion_name.setText(map.get("activityName").toString());
        // The activity-name handler uses Iterable.forEach with a lambda on the map values.
        // RequiresApi(N) marks that call as needing API 24.
        rl_activitaion_name.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The device selection is read when the row is tapped, so the activity list always
                // reflects the chips selected at that moment. With nothing selected, a toast asks
                // the user to choose a device name first and nothing opens.
                String result = autoSelectAdapter.getSelectedValues();
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showToast("请先选择机具名称");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The selected values come back as one comma-joined string. For example, "A01,B02"
                // splits into ["A01", "B02"], which are then compared with each hardwareNo.
                List<String> list1 = Arrays.asList(result.split(","));
                Logger.d("lists:" + list1);
                // The list opens only when the selection is no longer than the hardware list and
                // the list is not empty. Otherwise a toast says no activity names exist and asks
                // the user to choose the device again.
                if (list1.size() > mComHardwareTypeList.size() || mComHardwareTypeList.size() == 0) {
                    ToastUtils.showToast("暂无活动名称，请重新选择机具");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // subTypeArray receives the deduplicated items after the loops, and its order
                // follows the HashMap's iteration order rather than the hardware order.
                List<SelectItem> subTypeArray = new ArrayList<>();
                // 以活动名称去重
                Map<String, SelectItem> itemMap = new HashMap<>();
                // Each hardware entry is checked against every selected number. Only matching
                // entries add their activity configs, and entries with a null or empty config list
                // add nothing.
                for (ComHardwareTypeListRsBean.DataBean dataBean : mComHardwareTypeList) {
                    String hardwareNo = dataBean.getHardwareNo();
                    for (int i = 0; i < list1.size(); i++) {
                        // hardwareNo.equals is called on the bean's value, so a hardware entry
                        // with a null number throws here once a selection exists.
                        if (hardwareNo.equals(list1.get(i))) {
                            List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = dataBean.getActiveConfigList();
                            if (activeConfigList != null && activeConfigList.size() > 0) {
                                for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean activeConfigListBean : activeConfigList) {
                                    SelectItem item = new SelectItem(activeConfigListBean.getActivityName(), activeConfigListBean.getActivityNo());
                                    // Keying by activity name means that when two selected devices
                                    // share an activity name, only the later item is kept. For
                                    // example, if devices A and B both list "Spring" with numbers
                                    // 1 and 2, the dialog shows one "Spring" carrying number 2.
                                    itemMap.put(activeConfigListBean.getActivityName(), item);
                                }
                            }
                        }
                    }
                }
                // Copies each deduplicated item into the dialog list. Each name is also printed to
                // standard output.
                itemMap.values().forEach(value -> {
                    System.out.println(value.getName());
                    subTypeArray.add(value);
                } );
                Logger.d("subTypeArray:" + subTypeArray);
                // The dialog is anchored to the activity-name label. A choice sets the label and
                // writes both activityName and activityNo into the caller's map at once, without
                // waiting for confirm.
                SelectDialog.newBuilder(ctx)
                        .setItems(subTypeArray)
                        .build()
                        .show(tv_activitaion_name, new SelectDialog.SelectCallback() {
                            @Override
                            public void onSelected(SelectItem itemResult) {
                                // The item's name is the activity name and its value is the
                                // activity number, as built in the SelectItem constructor above.
                                String name = itemResult.getName();
                                String value = itemResult.getValue();
                                tv_activitaion_name.setText(name);
                                map.put("activityName", name);
                                map.put("activityNo", value);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Reward cycle is single-choice. Its starting position is parsed from team_member_postion
        // with Integer.valueOf, so the stored value must be numeric text or an Integer. For
        // example, "2" selects the third chip, and "" throws NumberFormatException.
        final AutoSelectAdapter autoSelectAdapter1 = new AutoSelectAdapter(ctx, mRewardCycleList);
        autoSelectAdapter1.setSelectedPosition(Integer.valueOf(map.get("team_member_postion").toString()));
        gv_assperiod_type.setAdapter(autoSelectAdapter1);
        gv_assperiod_type.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        gv_assperiod_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is stored as an Integer, and reset later stores the String
                // "0". Both forms parse through toString and Integer.valueOf the next time the
                // panel opens.
                autoSelectAdapter1.setSelectedPosition(position);
                map.put("team_member_postion", position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Reset reloads the date labels from the map, clears the device and activity selections,
        // and resets the cycle keys, all while the panel stays open.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tv_begin_time.setText(map.get("beginTimeZy").toString());
                tv_end_time.setText(map.get("endTimeZy").toString());
                tv_activitaion_name.setText("");
                autoSelectAdapter.clearSelection();
                autoSelectAdapter1.setSelectedPosition(-1);
                map.put("trans_number_postion", "");
                map.put("activityName", "");
                map.put("activityNo", "");
                map.put("team_member_postion", "0");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Confirm writes the dates and device types. The activity and cycle keys were already
        // written when the user chose them. The listener then gets the caller's map, and the panel
        // collapses.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The dates are copied from the labels, so a pick made before a reset is
                // discarded, because reset reloads the labels from the map.
                map.put("beginTimeZy", tv_begin_time.getText().toString());
                map.put("endTimeZy", tv_end_time.getText().toString());
                String result = autoSelectAdapter.getSelectedValues();
                Logger.d("trans_number_type:" + result);
                if (!TextUtils.isEmpty(result)) {
                    map.put("trans_number_postion", result);
                } else {
                    map.put("trans_number_postion", "");
                }
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dropDownView.setExpandedView(contentView);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /** 商户管理 全部筛选框 */
    public static void showMerManagerAllNewPopup(final Context ctx, final boolean isScroll, final String ismerManger, final Map<String, Object> map, final String merchant_popup_type, DropDownView dropDownView, List<AutoSelectItem> mMerRangeList, final List<AutoSelectItem> mTypeList, List<AutoSelectItem> mRewardCycleList, List<AutoSelectItem> mExAmountEndList, List<AutoSelectItem> mMerStatusList, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_mer_manager_all_new, null, false);
        final ScrollView scroll_view = contentView.findViewById(R.id.scroll_view);
        // post delays the scroll until the ScrollView has been laid out. smoothScrollTo(0, 2000)
        // asks for y = 2000 px, and ScrollView clamps that to its maximum, which in effect reaches
        // the bottom of shorter content.
        if (isScroll) {
            scroll_view.post(new Runnable() {
                public void run() {
                    scroll_view.smoothScrollTo(0, 2000);
                }
            });
        }

        MyGridView gv_mer_range = contentView.findViewById(R.id.gv_mer_range);
        MyGridView gv_type = contentView.findViewById(R.id.gv_type);
        TextView tv_time_title = contentView.findViewById(R.id.tv_time_title);

        RelativeLayout rl_begin_time_zy = contentView.findViewById(R.id.rl_begin_time_zy);
        final TextView tv_begin_time_zy = contentView.findViewById(R.id.tv_begin_time_zy);
        RelativeLayout rl_end_time_zy = contentView.findViewById(R.id.rl_end_time_zy);
        final TextView tv_end_time_zy = contentView.findViewById(R.id.tv_end_time_zy);

        final EditText et_search = contentView.findViewById(R.id.et_search);

        final RelativeLayout rl_merchant = contentView.findViewById(R.id.rl_merchant);
        final TextView tv_merchant = contentView.findViewById(R.id.tv_merchant);
        final RelativeLayout rl_service_provide = contentView.findViewById(R.id.rl_service_provide);
        final TextView tv_service_provide = contentView.findViewById(R.id.tv_service_provide);

        MyGridView gv_period = contentView.findViewById(R.id.gv_period);

        LinearLayout ll_exa_ending = contentView.findViewById(R.id.ll_exa_ending);
        MyGridView gv_exa_ending = contentView.findViewById(R.id.gv_exa_ending);
        //商户状态
        LinearLayout ll_mer_status = contentView.findViewById(R.id.ll_mer_status);
        MyGridView gv_mer_status = contentView.findViewById(R.id.gv_mer_status);
        Button btn_reset = contentView.findViewById(R.id.btn_reset);
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm);

        // The in-progress list type hides the fulfilment-deadline section, and every other value
        // shows it.
        if ("mer_manager_ing_tyep".equals(ismerManger)) {
            //没有履约截止时间筛选
            ll_exa_ending.setVisibility(View.GONE);
        }else {
            //其他 有履约截止时间筛选
            ll_exa_ending.setVisibility(View.VISIBLE);
        }
        // Only the all-merchants type titles the date range as activation time. Every other type
        // titles it as the assessment deadline.
        if ("mer_manager_all".equals(ismerManger)) {
            //全部
            tv_time_title.setText("激活时间");
        }else {
            tv_time_title.setText("考核截止日");
        }

        // Each of these five keys must be present and non-null. A missing one throws when the
        // panel opens.
        tv_begin_time_zy.setText(map.get("beginTime").toString());
        tv_end_time_zy.setText(map.get("endTime").toString());
        et_search.setText(map.get("search").toString());
        tv_merchant.setText(map.get("merName").toString());
        tv_service_provide.setText(map.get("serviceProvideName").toString());


        // Starts the merchant picker screen for a result with request code 1102, passing the
        // current merchant number and name. The cast requires ctx to be an Activity, and the panel
        // collapses so the returned result can reopen it.
        rl_merchant.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // select_type tells the target screen to list merchants. The service-provider row
                // sends "service_provide" to the same route.
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "merchant");
                bundle.putString("select_type_no", map.get("merNo").toString());
                bundle.putString("select_type_name", map.get("merName").toString());

                // ARouter's navigation with an Activity and a request code starts the screen for a
                // result, so the choice returns through that Activity's onActivityResult.
                ARouter.getInstance()
                        .build("/datasanalysis/MerchantServiceProvideAct")
                        .with(bundle)
                        .navigation((Activity) ctx, 1102);

                // The panel collapses right after navigation, without confirming, so grid changes
                // made so far stay only in the map and adapters.
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same route as the merchant row, but with select_type "service_provide" and request code
        // 3102. A 3 in front of the code marks service-provider results.
        rl_service_provide.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "service_provide");
                bundle.putString("select_type_no", map.get("serviceProvideNo").toString());
                bundle.putString("select_type_name", map.get("serviceProvideName").toString());
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct")
                        .with(bundle)
                        .navigation((Activity) ctx, 3102);
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_begin_time_zy.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // In this popup the pickers write each date into the map at pick time, so
                // reopening the panel after navigation still shows dates that were never
                // confirmed.
                if (merchant_popup_type.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_begin_time_zy.setText(time);
                            map.put("beginTime", time);
                        }
                    });
                } else {
                    PickerUtils.showAutoTimePicker(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_begin_time_zy.setText(time);
                            map.put("beginTime", time);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        rl_end_time_zy.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (merchant_popup_type.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_end_time_zy.setText(time);
                            map.put("endTime", time);
                        }
                    });
                } else {
                    PickerUtils.showAutoTimePicker(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_end_time_zy.setText(time);
                            map.put("endTime", time);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //商户范围
        final AutoSelectAdapter autoSelectAdapter = new AutoSelectAdapter(ctx, mMerRangeList);
        // Merchant range uses the one-column item layout instead of the adapter's default grid
        // item.
        autoSelectAdapter.setLayoutRes(R.layout.item_profit_type_gird_one);
        // Parsed with Integer.valueOf, so mer_range_postion must be numeric text or an Integer.
        // Taps store an Integer and reset stores "1".
        autoSelectAdapter.setSelectedPosition(Integer.valueOf(map.get("mer_range_postion").toString()));
        gv_mer_range.setAdapter(autoSelectAdapter);
        gv_mer_range.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        gv_mer_range.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter.setSelectedPosition(position);
                // A range tap writes the position into the map at once, so the choice outlives a
                // panel closed without confirm.
                map.put("mer_range_postion", position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        //交易数量
        final AutoSelectGridAdapter2 transTypeAdapter = new AutoSelectGridAdapter2(ctx, mTypeList);
        gv_type.setAdapter(transTypeAdapter);
        gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        // trans_number_postion is reset to the new adapter's starting selection each time the
        // panel opens. The previous confirmed value is not restored into the grid.
        map.put("trans_number_postion", transTypeAdapter.getSelectedValues());
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                transTypeAdapter.toggleItem(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        //激活周期
        final AutoSelectAdapter autoSelectAdapter3 = new AutoSelectAdapter(ctx, mRewardCycleList);
        // Activation period, fulfilment deadline and merchant status follow the same pattern: the
        // starting position is parsed from the map, and each tap writes the Integer position back.
        autoSelectAdapter3.setSelectedPosition(Integer.valueOf(map.get("period_postion").toString()));
        gv_period.setAdapter(autoSelectAdapter3);
        gv_period.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        gv_period.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter3.setSelectedPosition(position);
                map.put("period_postion", position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        //履约截止
        final AutoSelectAdapter autoSelectAdapter4 = new AutoSelectAdapter(ctx, mExAmountEndList);
        // exa_ending_postion is read even when the in-progress type hides this section, so the key
        // must still be present.
        autoSelectAdapter4.setSelectedPosition(Integer.valueOf(map.get("exa_ending_postion").toString()));
        gv_exa_ending.setAdapter(autoSelectAdapter4);
        gv_exa_ending.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        gv_exa_ending.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter4.setSelectedPosition(position);
                map.put("exa_ending_postion", position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        //商户状态
        final AutoSelectAdapter autoSelectAdapter5 = new AutoSelectAdapter(ctx, mMerStatusList);
        // merchantStatus_postion must be present and numeric; reset returns it to "0" together
        // with adapter position 0.
        autoSelectAdapter5.setSelectedPosition(Integer.valueOf(map.get("merchantStatus_postion").toString()));
        gv_mer_status.setAdapter(autoSelectAdapter5);
        gv_mer_status.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        gv_mer_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter5.setSelectedPosition(position);
                map.put("merchantStatus_postion", position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // Reset blanks all text fields and returns each grid and map key to its default. It does
        // not collapse the panel or call the listener.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tv_begin_time_zy.setText("");
                tv_end_time_zy.setText("");
                et_search.setText("");
                tv_merchant.setText("");
                tv_service_provide.setText("");


                // Merchant range resets to position 1 and the map to "1", so the second range
                // option is the default here.
                autoSelectAdapter.setSelectedPosition(1);
                transTypeAdapter.clearSelection();
                autoSelectAdapter3.setSelectedPosition(-1);
                autoSelectAdapter4.setSelectedPosition(-1);
                //商户状态
                autoSelectAdapter5.setSelectedPosition(0);

                // Positions reset as Strings, while taps store Integers. Every reader goes through
                // toString and Integer.valueOf, so both forms parse.
                map.put("mer_range_postion", "1");
                map.put("trans_number_postion", "");
                map.put("beginTime", "");
                map.put("endTime", "");
                map.put("search", "");
                map.put("merNo", "");
                map.put("merName", "");
                map.put("serviceProvideNo", "");
                map.put("serviceProvideName", "");
                map.put("period_postion", "0");
                map.put("exa_ending_postion", "0");
                //商户状态
                map.put("merchantStatus_postion","0");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Confirm trims the search text, rebuilds trans_number_postion from the grid, passes the
        // caller's map to the listener, and then collapses. All other keys were written when the
        // user tapped or picked.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // trim removes leading and trailing whitespace before storing, so input made only
                // of spaces becomes "".
                map.put("search", et_search.getText().toString().trim());
                //交易数量
                String result = transTypeAdapter.getSelectedValues();
                Logger.d("trans_number_type:" + result);
                if (!TextUtils.isEmpty(result)) {
                    map.put("trans_number_postion", result);
                } else {
                    map.put("trans_number_postion", "");
                }
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dropDownView.setExpandedView(contentView);

        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /** 商户管理 全部筛选框
     *  examineType 为空时按 ismerManger 区分，否则区分自主考核与组合考核
     * */
    public static void showMerManagerAllPopup(final Context ctx, final boolean isScroll, String examineType, String ismerManger, final Map<String, Object> map, final String merchant_popup_type, DropDownView dropDownView, List<AutoSelectItem> mMerRangeList, final List<AutoSelectItem> mTypeList, List<AutoSelectItem> mEexamineTypeList, List<AutoSelectItem> mRewardCycleList, List<AutoSelectItem> mExAmountEndList, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_mer_manager_all, null, false);
        final ScrollView scroll_view = contentView.findViewById(R.id.scroll_view);
        if (isScroll) {
            // fullScroll(FOCUS_DOWN) scrolls to the actual bottom after layout, where the other
            // merchant popup asks for a fixed 2000 px offset.
            scroll_view.post(new Runnable() {
                public void run() {
                    scroll_view.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }

        MyGridView gv_mer_range = contentView.findViewById(R.id.gv_mer_range);
        LinearLayout ll_type = contentView.findViewById(R.id.ll_type);
        MyGridView gv_type = contentView.findViewById(R.id.gv_type);
        TextView tv_time_title = contentView.findViewById(R.id.tv_time_title);

        RelativeLayout rl_begin_time_zy = contentView.findViewById(R.id.rl_begin_time_zy);
        final TextView tv_begin_time_zy = contentView.findViewById(R.id.tv_begin_time_zy);
        RelativeLayout rl_end_time_zy = contentView.findViewById(R.id.rl_end_time_zy);
        final TextView tv_end_time_zy = contentView.findViewById(R.id.tv_end_time_zy);

        final EditText et_search = contentView.findViewById(R.id.et_search);

        final RelativeLayout rl_merchant = contentView.findViewById(R.id.rl_merchant);
        final TextView tv_merchant = contentView.findViewById(R.id.tv_merchant);
        final LinearLayout ll_service_provide = contentView.findViewById(R.id.ll_service_provide);
        final RelativeLayout rl_service_provide = contentView.findViewById(R.id.rl_service_provide);
        final TextView tv_service_provide = contentView.findViewById(R.id.tv_service_provide);

        LinearLayout ll_examine_type = contentView.findViewById(R.id.ll_examine_type);
        MyGridView gv_examine_type = contentView.findViewById(R.id.gv_examine_type);

        MyGridView gv_period = contentView.findViewById(R.id.gv_period);

        LinearLayout ll_exa_ending = contentView.findViewById(R.id.ll_exa_ending);
        MyGridView gv_exa_ending = contentView.findViewById(R.id.gv_exa_ending);

        LinearLayout ll_mer_status = contentView.findViewById(R.id.ll_mer_status);
        MyGridView gv_mer_status = contentView.findViewById(R.id.gv_mer_status);


        Button btn_reset = contentView.findViewById(R.id.btn_reset);
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm);
        // When examineType is set but matches neither known value, none of the branches run, and
        // the sections keep the visibility set in the layout XML.
        if (TextUtils.isEmpty(examineType)) {
            //没有履约截止时间筛选
            if ("mer_manager_ing_tyep".equals(ismerManger)) {
                ll_exa_ending.setVisibility(View.GONE);
            } else {
                //履约截止筛选
                ll_exa_ending.setVisibility(View.VISIBLE);
            }
            //商户范围服务商有项 交易数量也有项
            ll_service_provide.setVisibility(View.VISIBLE);
            ll_type.setVisibility(View.VISIBLE);

            if ("mer_manager_all".equals(ismerManger)) {
                //全部
                tv_time_title.setText("激活时间");
            } else {
                tv_time_title.setText("考核截止日");
            }

        } else {
            //不是空的话
            if ("mer_manager_Independence_exa_ing_tyep".equals(examineType)) {
                //自主考核
                //没有履约截止时间筛选
                if ("mer_manager_ing_tyep".equals(ismerManger)) {
                    // The independent-assessment branch applies the same visibility and title
                    // rules as the empty-examineType branch.
                    ll_exa_ending.setVisibility(View.GONE);
                } else {
                    //履约截止筛选
                    ll_exa_ending.setVisibility(View.VISIBLE);
                }
                //商户范围服务商有项 交易数量也有项
                ll_service_provide.setVisibility(View.VISIBLE);
                ll_type.setVisibility(View.VISIBLE);

                if ("mer_manager_all".equals(ismerManger)) {
                    //全部
                    tv_time_title.setText("激活时间");
                } else {
                    tv_time_title.setText("考核截止日");
                }
            } else if ("mer_manager_combination_exa_ing_tyep".equals(examineType)) {
                //组合考核
                //隐藏 交易数量 隐藏服务商 有履约截止
                ll_exa_ending.setVisibility(View.VISIBLE);
                // Combination assessment hides the service-provider and transaction-count sections
                // and always titles the dates as the assessment deadline. Their map keys are still
                // read and written.
                ll_service_provide.setVisibility(View.GONE);
                ll_type.setVisibility(View.GONE);
                tv_time_title.setText("考核截止日");
            }

        }


        // These keys are read unconditionally, even for sections hidden by the branches above.
        tv_begin_time_zy.setText(map.get("beginTime").toString());
        tv_end_time_zy.setText(map.get("endTime").toString());
        et_search.setText(map.get("search").toString());
        tv_service_provide.setText(map.get("serviceProvideName").toString());
        tv_merchant.setText(map.get("merName").toString());

        rl_merchant.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The bundle carries the current merchant choice so the picker screen can show it
                // as selected.
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "merchant");
                bundle.putString("select_type_no", map.get("merNo").toString());
                bundle.putString("select_type_name", map.get("merName").toString());

                // The request code tells the calling Activity which list the merchant pick came
                // back for. 1102, 1103, 1104, 1105 and 1106 separate the all, in-progress, ended,
                // independent and combination cases.
                if (TextUtils.isEmpty(examineType)) {
                    // ismerManger is compared here with an examineType constant as well as with
                    // the list types. A list type that matches none of the four leaves the row
                    // doing nothing except collapsing.
                    if ("mer_manager_ing_tyep".equals(ismerManger)) {
                        ARouter.getInstance()
                                .build("/datasanalysis/MerchantServiceProvideAct")
                                .with(bundle)
                                .navigation((Activity) ctx, 1103);
                    } else if ("mer_manager_combination_exa_ing_tyep".equals(ismerManger)) {
                        //考核中
                        ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct")
                                .with(bundle)
                                .navigation((Activity) ctx, 1106);
                    } else if ("mer_manager_end".equals(ismerManger)) {
                        //截止
                        ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct")
                                .with(bundle)
                                .navigation((Activity) ctx, 1104);
                    } else if ("mer_manager_all".equals(ismerManger)) {
                        //全部
                        ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct")
                                .with(bundle)
                                .navigation((Activity) ctx, 1102);
                    }
                } else if ("mer_manager_Independence_exa_ing_tyep".equals(examineType)) {
                    //自主考核
                    ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct")
                            .with(bundle)
                            .navigation((Activity) ctx, 1105);
                } else if ("mer_manager_combination_exa_ing_tyep".equals(examineType)) {
                    //组合考核
                    ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct")
                            .with(bundle)
                            .navigation((Activity) ctx, 1106);
                }
                // Collapse runs whether or not a route was started, so an unmatched type closes
                // the panel without opening a picker.
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The service-provider codes mirror the merchant ones with a leading 3 instead of 1: 3102
        // to 3106 for the same cases.
        rl_service_provide.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The bundle passes the current service-provider number and name under the same
                // keys the merchant row uses.
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "service_provide");
                bundle.putString("select_type_no", map.get("serviceProvideNo").toString());
                bundle.putString("select_type_name", map.get("serviceProvideName").toString());
                // The branch order matches the merchant row exactly, so each list type maps to the
                // same trailing digits in both code families.
                if (TextUtils.isEmpty(examineType)) {
                    if ("mer_manager_ing_tyep".equals(ismerManger)) {
                        ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct")
                                .with(bundle)
                                .navigation((Activity) ctx, 3103);
                    } else if ("mer_manager_combination_exa_ing_tyep".equals(ismerManger)) {
                        //考核中
                        ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct")
                                .with(bundle)
                                .navigation((Activity) ctx, 3106);
                    } else if ("mer_manager_end".equals(ismerManger)) {
                        //截止
                        ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct")
                                .with(bundle)
                                .navigation((Activity) ctx, 3104);
                    } else if ("mer_manager_all".equals(ismerManger)) {
                        //全部
                        ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct")
                                .with(bundle)
                                .navigation((Activity) ctx, 3102);
                    }
                }  else if ("mer_manager_Independence_exa_ing_tyep".equals(examineType)) {
                    //自主考核
                    ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct")
                            .with(bundle)
                            .navigation((Activity) ctx, 3105);
                } else if ("mer_manager_combination_exa_ing_tyep".equals(examineType)) {
                    //组合考核
                    ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct")
                            .with(bundle)
                            .navigation((Activity) ctx, 3106);
                }
                // As with the merchant row, the panel closes even when no branch matched.
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_begin_time_zy.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The pickers write both the label and the map, with day or month format chosen by
                // merchant_popup_type in the same way as the other merchant popup.
                if (merchant_popup_type.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_begin_time_zy.setText(time);
                            map.put("beginTime", time);
                        }
                    });
                } else {
                    PickerUtils.showAutoTimePicker(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_begin_time_zy.setText(time);
                            map.put("beginTime", time);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        rl_end_time_zy.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (merchant_popup_type.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            tv_end_time_zy.setText(time);
                            map.put("endTime", time);
                        }
                    });
                } else {
                    PickerUtils.showAutoTimePicker(ctx, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM");
                            tv_end_time_zy.setText(time);
                            map.put("endTime", time);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //商户范围
        final AutoSelectAdapter autoSelectAdapter = new AutoSelectAdapter(ctx, mMerRangeList);
        // Uses the one-column item layout and restores the range position from the map, which must
        // hold a numeric value.
        autoSelectAdapter.setLayoutRes(R.layout.item_profit_type_gird_one);
        autoSelectAdapter.setSelectedPosition(Integer.valueOf(map.get("mer_range_postion").toString()));
        gv_mer_range.setAdapter(autoSelectAdapter);
        gv_mer_range.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        gv_mer_range.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter.setSelectedPosition(position);
                map.put("mer_range_postion", position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        //交易数量
        final AutoSelectGridAdapter2 transTypeAdapter = new AutoSelectGridAdapter2(ctx, mTypeList);
        gv_type.setAdapter(transTypeAdapter);
        gv_type.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        // The transaction-count selection is not restored from the map. Opening the panel replaces
        // trans_number_postion with the new grid's starting state.
        map.put("trans_number_postion", transTypeAdapter.getSelectedValues());
        gv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                transTypeAdapter.toggleItem(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // The assessment-type grid restores its position from examine_type_postion and writes each
        // tap's Integer position back at once.
        final AutoSelectAdapter autoSelectAdapter2 = new AutoSelectAdapter(ctx, mEexamineTypeList);
        // examine_type_postion must be present and numeric, even though no branch in this method
        // controls the visibility of its section.
        autoSelectAdapter2.setSelectedPosition(Integer.valueOf(map.get("examine_type_postion").toString()));
        gv_examine_type.setAdapter(autoSelectAdapter2);
        gv_examine_type.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        gv_examine_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter2.setSelectedPosition(position);
                map.put("examine_type_postion", position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        //激活周期
        final AutoSelectAdapter autoSelectAdapter3 = new AutoSelectAdapter(ctx, mRewardCycleList);
        autoSelectAdapter3.setSelectedPosition(Integer.valueOf(map.get("period_postion").toString()));
        gv_period.setAdapter(autoSelectAdapter3);
        gv_period.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        gv_period.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter3.setSelectedPosition(position);
                map.put("period_postion", position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        //履约截止筛选
        final AutoSelectAdapter autoSelectAdapter4 = new AutoSelectAdapter(ctx, mExAmountEndList);
        autoSelectAdapter4.setSelectedPosition(Integer.valueOf(map.get("exa_ending_postion").toString()));
        gv_exa_ending.setAdapter(autoSelectAdapter4);
        gv_exa_ending.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        gv_exa_ending.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter4.setSelectedPosition(position);
                map.put("exa_ending_postion", position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // Reset returns the texts, range, counts, period and deadline to defaults in both the
        // widgets and the map, and blanks the merchant and service-provider keys so the pickers
        // open with no preselection.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tv_begin_time_zy.setText("");
                tv_end_time_zy.setText("");
                et_search.setText("");
                tv_merchant.setText("");
                tv_service_provide.setText("");


                // Range returns to position 1, which matches the "1" stored a few lines below.
                autoSelectAdapter.setSelectedPosition(1);
                transTypeAdapter.clearSelection();
                autoSelectAdapter3.setSelectedPosition(-1);
                autoSelectAdapter4.setSelectedPosition(-1);

                map.put("mer_range_postion", "1");
                map.put("trans_number_postion", "");
                map.put("beginTime", "");
                map.put("endTime", "");
                map.put("search", "");
                map.put("merNo", "");
                map.put("merName", "");
                map.put("serviceProvideNo", "");
                map.put("serviceProvideName", "");
                // The assessment-type key is reset to "0" in the map, while its grid's current
                // highlight is left as it is.
                map.put("examine_type_postion", "0");
                map.put("period_postion", "0");
                map.put("exa_ending_postion", "0");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Confirm stores the trimmed search and the joined count selection, notifies with the
        // caller's map, and then collapses. The map is not cleared.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Search is stored only on confirm, so text typed before tapping a picker row is
                // lost when the panel reopens.
                map.put("search", et_search.getText().toString().trim());
                //交易数量
                String result = transTypeAdapter.getSelectedValues();
                Logger.d("trans_number_type:" + result);
                if (!TextUtils.isEmpty(result)) {
                    map.put("trans_number_postion", result);
                } else {
                    map.put("trans_number_postion", "");
                }
                // The log shows every key in the caller's map, including keys this popup never
                // touches.
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);
                }
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dropDownView.setExpandedView(contentView);

        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Single-choice search-type list built from the cached merchant parameters, with the row
     * matching type marked. It mirrors the sort popup, but the left arrow points up while open and
     * the center arrow stays down.
     */
    public static void showMerchantFilterPopup(final Context ctx, final SuperTextView stv_filter_tag, final DropDownView dropDownView, final String type, final OnOptionSelectedListener listener) {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_down, null, false);
        final ListView lv_data = contentView.findViewById(R.id.lv_data);

        // With no cached parameters the method returns before installing or toggling anything, so
        // the drop-down keeps its state.
        MerchantParamsInfo.DataBean dataBean = MerchantPatamsInfoData.getMerchantPatamsInfoDataInSP().getMerchantParamsInfoBean();

        //为空的话不显示
        if (dataBean == null) {
            return;
        }

        // Search types come from the same cached bean as the sort types, one row per entry, in
        // order.
        List<MerchantParamsInfo.DataBean.SearchTypesBean> searchTypes = dataBean.getSearchTypes();
        List<OptionTypeInfo> optionTypeInfoList = new ArrayList<>(searchTypes.size());
        for (int i = 0; i < searchTypes.size(); i++) {
            MerchantParamsInfo.DataBean.SearchTypesBean searchTypesBean = searchTypes.get(i);
            // Marking uses TextUtils.equals against type, so a null type marks only rows with a
            // null key.
            optionTypeInfoList.add(new OptionTypeInfo(searchTypesBean.getKey(), searchTypesBean.getValue(), searchTypesBean.getDescription(), TextUtils.equals(type, searchTypesBean.getKey())));
        }
        // Uses the team-manager row layout, unlike the sort list.
        lv_data.setAdapter(new OptionTypeAdapter(ctx, optionTypeInfoList, R.layout.popu_item_team_manager_data));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dropDownView.collapseDropDown();
                OptionTypeInfo optionTypeInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (listener != null)
                    listener.onItemSelected(position, optionTypeInfo);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        dropDownView.setExpandedView(contentView);
        // Replaces any DropDownListener set earlier on this view, so the icon behaviour now
        // follows this popup's rules.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
                // The left arrow points up while open, and the center arrow is forced down in case
                // the sort popup had left it up.
                stv_filter_tag.setLeftTvDrawableRight(ctx.getResources().getDrawable(R.mipmap.up_gary));
                stv_filter_tag.setCenterTvDrawableRight(ctx.getResources().getDrawable(R.mipmap.down_gary));
            }

            @Override
            public void onCollapseDropDown() {
                stv_filter_tag.setLeftTvDrawableRight(ctx.getResources().getDrawable(R.mipmap.down_gary));
                stv_filter_tag.setCenterTvDrawableRight(ctx.getResources().getDrawable(R.mipmap.down_gary));
            }
        });

        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }

    }

    /**
     * Single-choice list built from two parallel string-array resources: keys from
     * threeDatasSortType and display names from threeDatasSortTypeName. The row whose key matches
     * sortType is marked. Only the right-hand arrow of the tag changes with the panel state.
     */
    public static void showStringArrayPopup(final Context ctx, final SuperTextView stv_filter_tag, final DropDownView dropDownView, final String sortType, final OnOptionSelectedListener listener) {
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_down, null, false);
        final ListView lv_data = contentView.findViewById(R.id.lv_data);

        // The two arrays are paired by index, so item i shows threeDatasSortTypeName[i] for the
        // key threeDatasSortType[i].
        String[] sortTypes = ctx.getResources().getStringArray(R.array.threeDatasSortType);
        String[] sortTypeNames = ctx.getResources().getStringArray(R.array.threeDatasSortTypeName);
        List<OptionTypeInfo> optionTypeInfoList = new ArrayList<>(sortTypeNames.length);
        // The loop follows the key array's length and reads the name at the same index, so the
        // name array must be at least as long. The capacity above is only a sizing hint.
        for (int i = 0; i < sortTypes.length; i++) {
            // The description is always "", since these options come from resources without
            // descriptions.
            optionTypeInfoList.add(new OptionTypeInfo(sortTypes[i], sortTypeNames[i], "", TextUtils.equals(sortType, sortTypes[i])));
        }
        lv_data.setAdapter(new OptionTypeAdapter(ctx, optionTypeInfoList, R.layout.popu_item_data));
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dropDownView.collapseDropDown();
                OptionTypeInfo optionTypeInfo = (OptionTypeInfo) parent.getAdapter().getItem(position);
                if (listener != null)
                    listener.onItemSelected(position, optionTypeInfo);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        dropDownView.setExpandedView(contentView);
        // This listener only touches the right text's arrow, so the left and center arrows keep
        // whatever state earlier popups left.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
                // The right arrow points up while open and down after collapse.
                stv_filter_tag.setRightTvDrawableRight(ctx.getResources().getDrawable(R.mipmap.up_gary));
            }

            @Override
            public void onCollapseDropDown() {
                stv_filter_tag.setRightTvDrawableRight(ctx.getResources().getDrawable(R.mipmap.down_gary));
            }
        });

        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }

    }

    /** 团队管理筛选 */
    public static void showTeamFilterPopup(final Context ctx, DropDownView dropDownView, List<AutoSelectItem> mFenrunTypeList, List<AutoSelectItem> mJylCountTypeList, List<AutoSelectItem> mTeamNumsTypeList, List<AutoSelectItem> mIsAuthTypeList, List<AutoSelectItem> mTeamMemberTypeList, final OnPopupConfirmListener onPopupWindowOnClickListener) {
        // The cancel and confirm controls are CustomButtons from the team layout, not the plain
        // Buttons the other popups use.
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_team_filter, null, false);

        CustomButton ctb_cancel = contentView.findViewById(R.id.ctb_cancel);
        CustomButton ctb_ok = contentView.findViewById(R.id.ctb_ok);
        final EditText et_input = contentView.findViewById(R.id.et_input);
        MyGridView gv_fenrun_type = contentView.findViewById(R.id.gv_fenrun_type);
        MyGridView gv_teamnums_type = contentView.findViewById(R.id.gv_teamnums_type);
        MyGridView gv_isauth_type = contentView.findViewById(R.id.gv_isauth_type);
        MyGridView gv_teammember_type = contentView.findViewById(R.id.gv_teammember_type);

        // A new map per call with six keys, all starting empty, plus type, which cancel and
        // confirm add.
        final Map<String, Object> map = new HashMap<>();

        map.put("inputSearch", "");
        map.put("fenrunType", "");
        map.put("jylType", "");
        map.put("teamNumsType", "");
        map.put("authType", "");
        map.put("memberType", "");

        //分润类型
        final AutoSelectGridAdapter2 autoSelectAdapter = new AutoSelectGridAdapter2(ctx, mFenrunTypeList);
        gv_fenrun_type.setAdapter(autoSelectAdapter);
        gv_fenrun_type.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        // The map's initial values come from each adapter's starting selection, so a non-empty
        // preselection is already in the map before any tap.
        map.put("fenrunType", autoSelectAdapter.getSelectedValues());
        gv_fenrun_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap toggles the chip, then copies the joined selection into the map only
                // when it is non-empty. Removing the last chip therefore leaves the previous value
                // in the map until confirm rebuilds it.
                autoSelectAdapter.toggleItem(position);
                String select_type = autoSelectAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(select_type)) {
                    map.put("fenrunType", select_type);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        //有无团队人数
        final AutoSelectGridAdapter2 autoSelectAdapter4 = new AutoSelectGridAdapter2(ctx, mTeamNumsTypeList);
        gv_teamnums_type.setAdapter(autoSelectAdapter4);
        gv_teamnums_type.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        // The team-size grid follows the same pattern: initial value from the adapter, non-empty
        // copies on tap, and a full rebuild on confirm.
        map.put("teamNumsType", autoSelectAdapter4.getSelectedValues());
        gv_teamnums_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter4.toggleItem(position);
                String select_type = autoSelectAdapter4.getSelectedValues();
                if (!TextUtils.isEmpty(select_type)) {
                    map.put("teamNumsType", select_type);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        //实名认证
        final AutoSelectGridAdapter2 autoSelectAdapter5 = new AutoSelectGridAdapter2(ctx, mIsAuthTypeList);
        gv_isauth_type.setAdapter(autoSelectAdapter5);
        gv_isauth_type.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        map.put("authType", autoSelectAdapter5.getSelectedValues());
        gv_isauth_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter5.toggleItem(position);
                String select_type1 = autoSelectAdapter5.getSelectedValues();
                if (!TextUtils.isEmpty(select_type1)) {
                    map.put("authType", select_type1);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        //是否团队成员
        final AutoSelectGridAdapter2 autoSelectAdapter6 = new AutoSelectGridAdapter2(ctx, mTeamMemberTypeList);
        gv_teammember_type.setAdapter(autoSelectAdapter6);
        gv_teammember_type.setSelector(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明色
        map.put("memberType", autoSelectAdapter6.getSelectedValues());
        gv_teammember_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                autoSelectAdapter6.toggleItem(position);
                String select_type2 = autoSelectAdapter6.getSelectedValues();
                if (!TextUtils.isEmpty(select_type2)) {
                    map.put("memberType", select_type2);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // Cancel resets every grid, the search box and all keys, but keeps the panel open and does
        // not notify, so it behaves as a reset rather than a dismissal.
        ctb_cancel.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // All four adapters are cleared. The profit-type adapter is cleared a second time
                // further down, which leaves it in the same empty state.
                autoSelectAdapter.clearSelection();
                autoSelectAdapter4.clearSelection();
                autoSelectAdapter5.clearSelection();
                autoSelectAdapter6.clearSelection();
                et_input.setText("");
                map.put("inputSearch", "");
                map.put("fenrunType", "");
                map.put("jylType", "");
                map.put("teamNumsType", "");
                map.put("authType", "");
                map.put("memberType", "");
                autoSelectAdapter.clearSelection();
                // type is set here alongside the other keys; on confirm it mirrors fenrunType.
                map.put("type", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Confirm collects the raw input and the four grid selections, logs, collapses, adds type,
        // logs again, and then notifies the listener.
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The search text is stored untrimmed, unlike the merchant popups, which trim
                // their search field.
                String input = et_input.getText().toString();
                map.put("inputSearch", input);
                // Every key is blanked first and then refilled from the adapters, so stale
                // click-time values cannot leak into the result. jylType stays empty on confirm.
                map.put("fenrunType", "");
                map.put("jylType", "");
                map.put("teamNumsType", "");
                map.put("authType", "");
                map.put("memberType", "");
                //分润类型
                String select_type = autoSelectAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(select_type)) {
                    map.put("fenrunType", select_type);
                } else {
                    map.put("fenrunType", "");
                }
                //有无团队人数
                String select_type4 = autoSelectAdapter4.getSelectedValues();
                if (!TextUtils.isEmpty(select_type4)) {
                    map.put("teamNumsType", select_type4);
                } else {
                    map.put("teamNumsType", "");
                }
                //实名认证
                String select_type1 = autoSelectAdapter5.getSelectedValues();
                if (!TextUtils.isEmpty(select_type1)) {
                    map.put("authType", select_type1);
                } else {
                    map.put("authType", "");
                }
                String select_type2 = autoSelectAdapter6.getSelectedValues();
                if (!TextUtils.isEmpty(select_type2)) {
                    map.put("memberType", select_type2);
                } else {
                    map.put("memberType", "");
                }
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                dropDownView.collapseDropDown();

                // type reads the same profit-type adapter as fenrunType, so for example a
                // selection of "1,3" appears under both keys.
                String select_type3 = autoSelectAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(select_type3)) {
                    map.put("type", select_type3);
                } else {
                    map.put("type", "");
                }
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(map));
                // The listener runs after collapse and receives the live map.
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onConfirm(map);
                    // The map is emptied right after the listener returns, so a listener that
                    // keeps it must copy its entries first. Without a listener the map keeps its
                    // values.
                    map.clear();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dropDownView.setExpandedView(contentView);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Receives the filter map when a filter popup's confirm is pressed. Depending on the popup,
     * this is either the caller's own map or one created inside the popup, and for the
     * profit-detail and team popups it is cleared as soon as this method returns.
     */
    public interface OnPopupConfirmListener {
        void onConfirm(Map<String, Object> map);
    }

    /**
     * Receives the zero-based row position and the OptionTypeInfo built for that row. It runs
     * after the drop-down has started collapsing.
     */
    public interface OnOptionSelectedListener {
        void onItemSelected(int position, OptionTypeInfo optionTypeInfo);
    }

}
