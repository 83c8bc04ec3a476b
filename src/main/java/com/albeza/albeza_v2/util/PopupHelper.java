/*
 * Builds the contents of drop-down filter and sort panels, hands each one to a DropDownView, and
 * then opens or closes that view. There are two kinds of panel. List panels fill a ListView with
 * OptionTypeInfo items and report one tapped item through OnOptionSelectListener. Form panels
 * combine a search box, a date picker and two single-choice grids with a query map owned by the
 * caller, and report that map through OnPopupClickListener when confirm is pressed. The form
 * panels read four keys from the map when they open and write back into the same map object, so
 * the caller sees grid changes at once but search and date changes only after confirm. Each call
 * inflates a fresh view that replaces whatever panel the DropDownView held before.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.OptionIconAdapter;
import com.albeza.albeza_v2.adapter.OptionTypeAdapter;
import com.albeza.albeza_v2.adapter.OptionTypeAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.api.MerchantPatamsInfoData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods. Each method builds its panel from scratch and keeps nothing between
 * calls, so any selection state that must last lives in the caller's map or arguments.
 */
public final class PopupHelper {

    /**
     * 激活团队筛选
     *
     * @param context          上下文
     * @param stv_filter_tag   筛选按钮
     * @param dropDownView     view弹出控件
     * @param dataInfoList     底部数据列表
     * @param onOnClickListener 监听
     */
    public static void showActivationTeamPopup(Context context, String dateType, Map<String, Object> listMap, TextView stv_filter_tag, DropDownView dropDownView, List<AutoSelectItem> dataInfoList, List<AutoSelectItem> dataScopeList, OnPopupClickListener onOnClickListener) {
        // Inflated with no parent, so the view is attached only later, when setExpandedView
        // installs it at the end of this method.
        View view = LayoutInflater.from(context).inflate(R.layout.view_activation_team_popup, null, false);
        EditText searchEdit = view.findViewById(R.id.et_search);
        RelativeLayout beginTimeLayout = view.findViewById(R.id.rl_begin_time);
        TextView timeText = view.findViewById(R.id.tv_begin_time);
        ImageView beginTimeIcon = view.findViewById(R.id.iv_begin_time);
        MyGridView devTypeGrid = view.findViewById(R.id.gv_dev_type);
        MyGridView dataScopeGrid = view.findViewById(R.id.gv_data_scope);
        Button resetButton = view.findViewById(R.id.btn_reset);
        Button confirmButton = view.findViewById(R.id.btn_confirm);

        // The map must already hold "search" and "query_time". A missing key makes get return
        // null, and toString then throws a NullPointerException before anything is shown.
        searchEdit.setText(listMap.get("search").toString());
        timeText.setText(listMap.get("query_time").toString());


        beginTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dateType must be non-null. "DAY" opens the day picker and writes text in
                // yyyy-MM-dd form; any other value opens the month picker and writes yyyy-MM. The
                // picker only updates the label; the map changes on confirm.
                if (dateType.equals("DAY")){
                    PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            timeText.setText(time);
                        }
                    });
                }else {
                    PickerUtils.showAutoTimePicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM");
                            timeText.setText(time);
                        }
                    });
                }
            }
        });
        //交易笔数
        ProfitTypeGridAdapter2 devTypeAdapter = new ProfitTypeGridAdapter2(context, dataInfoList);
        // The stored position is a string written as "" + postion by the click handler below. A
        // tap on the third cell stores "2", and the next opening parses it back to 2; a
        // non-numeric value would throw NumberFormatException here.
        devTypeAdapter.setSelectedPosition(Integer.valueOf(listMap.get("trans_number_postion").toString()));
        devTypeGrid.setAdapter(devTypeAdapter);
        // A fully transparent colour (alpha 0) replaces the grid's default press highlight.
        devTypeGrid.setSelector(new ColorDrawable(0x00000000));
        devTypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                // 单选
                devTypeAdapter.setSelectedPosition(postion);
                // Written to the shared map at the moment of the tap rather than on confirm, so a
                // grid choice stays in the caller's map even if the panel is closed without
                // confirming.
                listMap.put("trans_number_postion", "" + postion);
            }
        });
        //数据范围
        ProfitTypeGridAdapter2 dataScopeAdapter = new ProfitTypeGridAdapter2(context, dataScopeList);
        // The second grid uses its own key, "team_member_postion", parsed the same way as the
        // first grid's position, so the two choices never overwrite each other.
        dataScopeAdapter.setSelectedPosition(Integer.valueOf(listMap.get("team_member_postion").toString()));
        dataScopeGrid.setAdapter(dataScopeAdapter);
        dataScopeGrid.setSelector(new ColorDrawable(0x00000000));

        dataScopeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                // 单选
                dataScopeAdapter.setSelectedPosition(postion);
                listMap.put("team_member_postion", "" + postion);
            }
        });


        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
                // The time label goes back to the map's query_time, which only confirm updates.
                // Reset therefore restores the last confirmed date rather than clearing it.
                timeText.setText(listMap.get("query_time").toString());

                // -1 leaves both grids with no highlighted cell, but the map gets "0". The next
                // opening of the panel therefore highlights index 0 in each grid.
                devTypeAdapter.setSelectedPosition(-1);
                dataScopeAdapter.setSelectedPosition(-1);
                listMap.put("search", "");
                listMap.put("trans_number_postion", "0");
                listMap.put("team_member_postion", "0");
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only here do the search text and the date label reach the map. Both are trimmed,
                // so a search made of spaces is sent as an empty string.
                listMap.put("search", searchEdit.getText().toString().trim());
                listMap.put("query_time", timeText.getText().toString().trim());
                // Logs the whole query map serialised to JSON with Gson.
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(listMap));
                // The listener is called without a null check, so it must be non-null. The tag
                // string is how a shared listener tells this panel's result from other panels.
                onOnClickListener.onPopupOnClick("trend_search_popup", listMap);
                dropDownView.collapseDropDown();
            }
        });

        // The new view must be installed before the toggle. If the panel is already open the call
        // closes it, so calling this method twice in a row opens the panel and then closes it.
        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 团队管理排序
     *
     * @param context          上下文
     * @param stv_filter_tag   筛选按钮
     * @param dropDownView     view弹出控件
     * @param dataInfoList     底部数据类型列表
     * @param sortTypePosition 第几个选中
     * @param listener         监听
     */
    public static void showTeamSortPopup(final Context context, final TextView stv_filter_tag, final DropDownView dropDownView, List<OptionTypeInfo> dataInfoList, int sortTypePosition, final OnOptionSelectListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_teammanager_popup_down, null, false);
        ListView listView = view.findViewById(R.id.lv_data);
        final OptionTypeAdapter2 optionAdapter = new OptionTypeAdapter2(context, dataInfoList, R.layout.popu_item_team_manager_sort_data);
        listView.setAdapter(optionAdapter);
        // Marks the caller's current sort position so the list opens with it checked. The adapter
        // is kept in a final local so the click handler can move the mark later.
        optionAdapter.setCheckedPosition(sortTypePosition);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p, View v, int pos, long id) {
                // Collapses first, then moves the check mark and reads the tapped item back from
                // the adapter. The listener therefore receives the index and the item at that
                // index; a null listener only skips the callback.
                dropDownView.collapseDropDown();
                optionAdapter.setCheckedPosition(pos);
                OptionTypeInfo info = (OptionTypeInfo) p.getAdapter().getItem(pos);
                if (listener != null) {
                    listener.onOptionSelected(pos, info);
                }
            }
        });
        dropDownView.setExpandedView(view);
        // Flips the arrow on the filter label to match the panel's state: up while open, down
        // while closed.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                Drawable nav_up = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
                // setCompoundDrawables draws a drawable only inside its bounds, so the bounds are
                // first set to the drawable's minimum size. Without this step the arrow would have
                // zero size and not appear.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                stv_filter_tag.setCompoundDrawables(null, null, nav_up, null);
            }

            @Override
            public void onCollapseDropDown() {
                Drawable nav_up = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                stv_filter_tag.setCompoundDrawables(null, null, nav_up, null);
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 团队管理筛选
     *
     * @param context        上下文
     * @param stv_filter_tag 筛选按钮
     * @param dropDownView   view弹出控件
     * @param dataInfoList   底部数据类型列表
     * @param listener       监听
     */
    public static void showTeamManagerPopup(final Context context, final TextView stv_filter_tag, final DropDownView dropDownView, List<OptionTypeInfo> dataInfoList, final OnOptionSelectListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView listView = view.findViewById(R.id.lv_data);
        // No position is pre-checked here, unlike the sort panel, and the adapter is not kept, so
        // a tap reports the item without moving any check mark.
        listView.setAdapter(new OptionTypeAdapter2(context, dataInfoList, R.layout.popu_item_team_manager_data));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p, View v, int pos, long id) {
                dropDownView.collapseDropDown();
                OptionTypeInfo info = (OptionTypeInfo) p.getAdapter().getItem(pos);
                if (listener != null) {
                    listener.onOptionSelected(pos, info);
                }
            }
        });
        dropDownView.setExpandedView(view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                Drawable nav_up = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                stv_filter_tag.setCompoundDrawables(null, null, nav_up, null);
            }

            @Override
            public void onCollapseDropDown() {
                Drawable nav_up = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                stv_filter_tag.setCompoundDrawables(null, null, nav_up, null);
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }


    /**
     * 坑位底部弹出
     *
     * @param context        上下文
     * @param stv_filter_tag 筛选按钮
     * @param dropDownView   view弹出控件
     * @param key            key
     * @param listener       监听
     */
    public static void showPlaceholderPopup(final Context context, final SuperTextView stv_filter_tag, final DropDownView dropDownView, String key, final OnOptionSelectListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView listView = view.findViewById(R.id.lv_data);
        // Builds eight entries, each with the same three fixed strings and the checked flag true.
        List<OptionTypeInfo> datas = new ArrayList<>(7);
        for (int i = 0; i < 8; i++) {
            datas.add(new OptionTypeInfo("xxxx1","xxxx2","xxxx3",true));
        }
        listView.setAdapter(new OptionTypeAdapter2(context, datas, R.layout.popu_item_team_manager_data));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p, View v, int pos, long id) {
                dropDownView.collapseDropDown();
                OptionTypeInfo info = (OptionTypeInfo) p.getAdapter().getItem(pos);
                if (listener != null) {
                    listener.onOptionSelected(pos, info);
                }
            }
        });
        dropDownView.setExpandedView(view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                // On the SuperTextView the left text gets the up arrow while the centre text is
                // set to down, so only the left label shows the open state.
                Drawable nav_up = context.getResources().getDrawable(R.mipmap.up_gary);
                stv_filter_tag.setLeftTvDrawableRight(nav_up);
                Drawable down_gray = context.getResources().getDrawable(R.mipmap.down_gary);
                stv_filter_tag.setCenterTvDrawableRight(down_gray);
            }

            @Override
            public void onCollapseDropDown() {
                // Collapsing sets both the left and the centre label to the down arrow.
                Drawable nav_up = context.getResources().getDrawable(R.mipmap.down_gary);
                stv_filter_tag.setLeftTvDrawableRight(nav_up);
                Drawable down_gray = context.getResources().getDrawable(R.mipmap.down_gary);
                stv_filter_tag.setCenterTvDrawableRight(down_gray);
            }
        });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 商户顶部排序 popup_down.xml 的排序类型
     *
     * @param context        上下文
     * @param stv_filter_tag 筛选按钮
     * @param dropDownView   view弹出控件
     * @param key            key
     * @param listener       监听
     */
    public static void showMerchantSortPopup(final Context context, final SuperTextView stv_filter_tag, final DropDownView dropDownView, String key, final OnOptionSelectListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView listView = view.findViewById(R.id.lv_data);
        // Sort types come from merchant parameters read through MerchantPatamsInfoData, not from
        // this method's arguments.
        MerchantPatamsInfoData httpData = MerchantPatamsInfoData.getMerchantPatamsInfoDataInSP();
        MerchantParamsInfo.DataBean merchantParamsInfoBean = httpData.getMerchantParamsInfoBean();
        // With no data bean the method returns before setExpandedView and the toggle, so the panel
        // neither opens nor closes.
        if (merchantParamsInfoBean == null) return;
        List<MerchantParamsInfo.DataBean.SortTypesBean> sortTypes = merchantParamsInfoBean.getSortTypes();
        List<OptionTypeInfo> datas = new ArrayList<>(sortTypes.size());
        for (int i = 0; i < sortTypes.size(); i++) {
            MerchantParamsInfo.DataBean.SortTypesBean bean = sortTypes.get(i);
            // TextUtils.equals treats two nulls as equal and never throws. Each entry whose key
            // equals the caller's key is flagged as checked; when the key matches no entry, none
            // is checked.
            datas.add(new OptionTypeInfo(bean.getKey(),bean.getValue(),bean.getDescription(),TextUtils.equals(key, bean.getKey())));
        }
        listView.setAdapter(new OptionTypeAdapter(context, datas, R.layout.popu_item_data));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p, View v, int pos, long id) {
                dropDownView.collapseDropDown();
                OptionTypeInfo info = (OptionTypeInfo) p.getAdapter().getItem(pos);
                if (listener != null) {
                    listener.onOptionSelected(pos, info);
                }
            }
        });
        dropDownView.setExpandedView(view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                Drawable nav_up = context.getResources().getDrawable(R.mipmap.up_gary);
                // The reverse of the placeholder panel: here the centre text shows the open state
                // and the left text is set to down.
                stv_filter_tag.setCenterTvDrawableRight(nav_up);
                Drawable down_gray = context.getResources().getDrawable(R.mipmap.down_gary);
                stv_filter_tag.setLeftTvDrawableRight(down_gray);
            }

                                          @Override
                                          public void onCollapseDropDown() {
                                              Drawable nav_up = context.getResources().getDrawable(R.mipmap.down_gary);
                                              stv_filter_tag.setCenterTvDrawableRight(nav_up);
                                              Drawable down_gray = context.getResources().getDrawable(R.mipmap.down_gary);
                                              stv_filter_tag.setLeftTvDrawableRight(down_gray);
                                          }
                                      });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 三种数据排序类型的弹出选择(popup_down.xml)
     *
     * @param context        上下文
     * @param stv_filter_tag 筛选按钮
     * @param dropDownView   view弹出控件
     * @param key            key
     * @param listener       监听
     */
    public static void showThreeDataSortPopup(final Context context, final SuperTextView stv_filter_tag, final DropDownView dropDownView, String key, final OnOptionSelectListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView listView = view.findViewById(R.id.lv_data);
        // Two resource arrays are paired by index: threeDatasSortType supplies the keys and
        // threeDatasSortTypeName the matching labels.
        String[] sortType = context.getResources()
                .getStringArray(R.array.threeDatasSortType);
        String[] sortTypeName = context.getResources()
                .getStringArray(R.array.threeDatasSortTypeName);
        List<OptionTypeInfo> datas = new ArrayList<>(sortTypeName.length);
        // The loop runs over the key array, so the name array must be at least as long, or
        // indexing it throws ArrayIndexOutOfBoundsException. The description of each entry is left
        // empty.
        for (int i = 0; i < sortType.length; i++) {
            datas.add(new OptionTypeInfo(sortType[i],sortTypeName[i], "",TextUtils.equals(key, sortType[i])));
        }
        listView.setAdapter(new OptionTypeAdapter(context, datas, R.layout.popu_item_data));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p, View v, int pos, long id) {
                dropDownView.collapseDropDown();
                OptionTypeInfo info = (OptionTypeInfo) p.getAdapter().getItem(pos);
                if (listener != null) {
                    listener.onOptionSelected(pos, info);
                }
            }
        });
        dropDownView.setExpandedView(view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                Drawable nav_up = context.getResources().getDrawable(R.mipmap.up_gary);
                // Only the arrow on the right text changes, up while open.
                stv_filter_tag.setRightTvDrawableRight(nav_up);
            }

                                          @Override
                                          public void onCollapseDropDown() {
                                              Drawable nav_up = context.getResources().getDrawable(R.mipmap.down_gary);
                                              stv_filter_tag.setRightTvDrawableRight(nav_up);
                                          }
                                      });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 团队筛选
     *
     * @param context          上下文
     * @param listMap           查询参数集合
     * @param stv_filter_tag   筛选按钮
     * @param dropDownView     view弹出控件
     * @param dataInfoList     底部数据列表
     * @param onOnClickListener 监听
     */
    public static void showStandardTeamPopup(final Context context,Map<String, Object> listMap, final String dateType, final TextView stv_filter_tag, final DropDownView dropDownView, List<AutoSelectItem> dataInfoList,List<AutoSelectItem> dataScopeList, OnPopupClickListener onOnClickListener) {
        // Same flow as the activation-team panel but with its own layout and the callback tag
        // "standard_popup". In this signature dateType comes after listMap.
        View view = LayoutInflater.from(context).inflate(R.layout.view_standard_team_popup, null, false);
        EditText searchEdit = view.findViewById(R.id.et_search);
        RelativeLayout beginTimeLayout = view.findViewById(R.id.rl_begin_time);
        TextView timeText = view.findViewById(R.id.tv_begin_time);
        ImageView beginTimeIcon = view.findViewById(R.id.iv_begin_time);
        MyGridView devTypeGrid = view.findViewById(R.id.gv_dev_type);
        MyGridView dataScopeGrid = view.findViewById(R.id.gv_data_scope);
        Button resetButton = view.findViewById(R.id.btn_reset);
        Button confirmButton = view.findViewById(R.id.btn_confirm);

        searchEdit.setText(listMap.get("search").toString());
        timeText.setText(listMap.get("query_time").toString());


        beginTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateType.equals("DAY")){
                    PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            timeText.setText(time);
                        }
                    });
                }else {
                    PickerUtils.showAutoTimePicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM");
                            timeText.setText(time);
                        }
                    });
                }
            }
        });
        //交易笔数
        ProfitTypeGridAdapter2 devTypeAdapter = new ProfitTypeGridAdapter2(context, dataInfoList);
        // Same string-to-int round trip as the other form panels: a stored "0" reopens with the
        // first cell highlighted.
        devTypeAdapter.setSelectedPosition(Integer.valueOf(listMap.get("trans_number_postion").toString()));
        devTypeGrid.setAdapter(devTypeAdapter);
        devTypeGrid.setSelector(new ColorDrawable(0x00000000));
        devTypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                // 单选
                devTypeAdapter.setSelectedPosition(postion);
                listMap.put("trans_number_postion", "" + postion);
            }
        });
        //数据范围
        ProfitTypeGridAdapter2 dataScopeAdapter = new ProfitTypeGridAdapter2(context, dataScopeList);
        dataScopeAdapter.setSelectedPosition(Integer.valueOf(listMap.get("team_member_postion").toString()));
        dataScopeGrid.setAdapter(dataScopeAdapter);
        dataScopeGrid.setSelector(new ColorDrawable(0x00000000));

        dataScopeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                // 单选
                dataScopeAdapter.setSelectedPosition(postion);
                listMap.put("team_member_postion", "" + postion);
            }
        });


        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
                // Restores the last confirmed query_time from the map instead of clearing the
                // label.
                timeText.setText(listMap.get("query_time").toString());

                // Grids show no highlight after reset, yet both map positions become "0".
                devTypeAdapter.setSelectedPosition(-1);
                dataScopeAdapter.setSelectedPosition(-1);
                listMap.put("search", "");
                listMap.put("trans_number_postion", "0");
                listMap.put("team_member_postion", "0");
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listMap.put("search", searchEdit.getText().toString().trim());
                listMap.put("query_time", timeText.getText().toString().trim());
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(listMap));
                // Reports under "standard_popup" and then collapses the panel; the listener must
                // be non-null.
                onOnClickListener.onPopupOnClick("standard_popup", listMap);
                dropDownView.collapseDropDown();
            }
        });

        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Passes every argument unchanged to showTransMonthPopup, so both method names produce the
     * same panel.
     */
    public static void showTransFilterPopup(Context context, String dateType, Map<String, Object> listMap, TextView stv_filter_tag, DropDownView dropDownView, List<AutoSelectItem> dataInfoList, List<AutoSelectItem> dataScopeList, OnPopupClickListener onOnClickListener) {
        showTransMonthPopup(context, dateType, listMap, stv_filter_tag, dropDownView, dataInfoList, dataScopeList, onOnClickListener);
    }

    /**
     * 交易月份
     * @param context          上下文
     * @param listMap           查询参数集合
     * @param stv_filter_tag   筛选按钮
     * @param dropDownView     view弹出控件
     * @param dataInfoList     底部数据列表
     * @param onOnClickListener 监听
     */
    public static void showTransMonthPopup(final Context context,final String dateType, Map<String, Object> listMap, final TextView stv_filter_tag, final DropDownView dropDownView, List<AutoSelectItem> dataInfoList,List<AutoSelectItem> dataScopeList, OnPopupClickListener onOnClickListener) {
        // Same form as the activation-team panel, differing in its layout and in what reset
        // restores.
        View view = LayoutInflater.from(context).inflate(R.layout.view_trans_month_popup, null, false);
        EditText searchEdit = view.findViewById(R.id.et_search);
        RelativeLayout beginTimeLayout = view.findViewById(R.id.rl_begin_time);
        TextView timeText = view.findViewById(R.id.tv_begin_time);
        ImageView beginTimeIcon = view.findViewById(R.id.iv_begin_time);
        MyGridView devTypeGrid = view.findViewById(R.id.gv_dev_type);
        MyGridView dataScopeGrid = view.findViewById(R.id.gv_data_scope);
        Button resetButton = view.findViewById(R.id.btn_reset);
        Button confirmButton = view.findViewById(R.id.btn_confirm);

        searchEdit.setText(listMap.get("search").toString());
        timeText.setText(listMap.get("query_time").toString());


        beginTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateType.equals("DAY")){
                    PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                            timeText.setText(time);
                        }
                    });
                }else {
                    PickerUtils.showAutoTimePicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String time = PickerUtils.formatDate(date, "yyyy-MM");
                            timeText.setText(time);
                        }
                    });
                }
            }
        });
        //交易笔数
        ProfitTypeGridAdapter2 devTypeAdapter = new ProfitTypeGridAdapter2(context, dataInfoList);
        devTypeAdapter.setSelectedPosition(Integer.valueOf(listMap.get("trans_number_postion").toString()));
        devTypeGrid.setAdapter(devTypeAdapter);
        devTypeGrid.setSelector(new ColorDrawable(0x00000000));
        devTypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                // 单选
                devTypeAdapter.setSelectedPosition(postion);
                listMap.put("trans_number_postion", "" + postion);
            }
        });
        //数据范围
        ProfitTypeGridAdapter2 dataScopeAdapter = new ProfitTypeGridAdapter2(context, dataScopeList);
        // As in the other form panels, the map must hold numeric text under both position keys, or
        // opening throws.
        dataScopeAdapter.setSelectedPosition(Integer.valueOf(listMap.get("team_member_postion").toString()));
        dataScopeGrid.setAdapter(dataScopeAdapter);
        dataScopeGrid.setSelector(new ColorDrawable(0x00000000));
        dataScopeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                // 单选
                dataScopeAdapter.setSelectedPosition(postion);
                listMap.put("team_member_postion", "" + postion);
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
                // Reset here clears the date label to empty, so a confirm right after reset writes
                // an empty query_time.
                timeText.setText("");

                devTypeAdapter.setSelectedPosition(-1);
                // The data-scope grid resets to index 1, both on screen and in the map as "1". The
                // other grid is cleared with -1 on screen but stored as "0".
                dataScopeAdapter.setSelectedPosition(1);
                listMap.put("search", "");
                listMap.put("trans_number_postion", "0");
                listMap.put("team_member_postion", "1");
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listMap.put("search", searchEdit.getText().toString().trim());
                listMap.put("query_time", timeText.getText().toString().trim());
                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(listMap));
                // Reports with the same "trend_search_popup" tag as the activation-team panel, so
                // a listener cannot tell the two apart by tag alone.
                onOnClickListener.onPopupOnClick("trend_search_popup", listMap);
                dropDownView.collapseDropDown();
            }
        });

        dropDownView.setExpandedView(view);
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * 交易统计的弹出选择(popup_down)
     *
     * @param context        上下文
     * @param stv_filter_tag 筛选按钮
     * @param dropDownView   view弹出控件
     * @param dataInfoList   底部数据类型列表
     * @param listener       监听
     */
    public static void showTransStatisPopup(final Context context, final TextView stv_filter_tag, final DropDownView dropDownView, List<OptionTypeInfo> dataInfoList, final OnOptionSelectListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_down, null, false);
        ListView listView = view.findViewById(R.id.lv_data);
        // Uses OptionIconAdapter with its own row layout and pre-checks nothing. The cast in the
        // click handler relies on getItem returning the list's OptionTypeInfo entries.
        listView.setAdapter(new OptionIconAdapter(context, dataInfoList, R.layout.popu_item_trans_statis));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p, View v, int pos, long id) {
                dropDownView.collapseDropDown();
                OptionTypeInfo info = (OptionTypeInfo) p.getAdapter().getItem(pos);
                if (listener != null) {
                    listener.onOptionSelected(pos, info);
                }
            }
        });
        dropDownView.setExpandedView(view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                Drawable nav_up = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                // Same bounds-then-set sequence as the team panels, so the arrow keeps its minimum
                // size.
                stv_filter_tag.setCompoundDrawables(null, null, nav_up, null);
            }

                                             @Override
                                             public void onCollapseDropDown() {
                                                 Drawable nav_up = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                                                 nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                                                 stv_filter_tag.setCompoundDrawables(null, null, nav_up, null);
                                             }
                                         });
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }
    /**
     * Callback for the list panels: pos is the tapped row index and typeInfo is the item the
     * adapter returned for that row.
     */
    public interface OnOptionSelectListener {
        void onOptionSelected(int pos, OptionTypeInfo typeInfo);
    }


    /**
     * popup 点击回调
     */
    public interface OnPopupClickListener {
        /**
         * Callback for the form panels: Type is the panel's tag string, and listMap is the same
         * map object the caller passed in, already updated by the panel.
         */
        void onPopupOnClick(String Type ,Map<String, Object> listMap);
    }
}
