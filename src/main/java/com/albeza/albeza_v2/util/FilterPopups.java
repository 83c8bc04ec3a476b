/*
 * Builds the filter panels that several list screens show inside a DropDownView. Each static
 * method inflates its own layout, seeds its fields from a map the caller owns, wires grids, date
 * pickers and two buttons, installs the panel in the view and toggles it open or closed. The map
 * is both the input and the result, and it is never copied: grid taps and date pickers write into
 * it at once, the reset button overwrites its keys with defaults, and the confirm button copies
 * text fields in, collapses the view and passes that same map to the listener. Single-select grids
 * keep a position key beside a value key, and the position key must parse as an integer when the
 * panel opens. Multi-select grids keep the adapter's getSelectedValues string, which the restore
 * loops split on commas. Every call builds a fresh panel, so only the map and the check flags
 * written into the caller's item lists carry over between calls.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 帮助类
 */
public final class FilterPopups {

    /**
     * Callback shape for a chosen position together with the OptionTypeInfo at that position;
     * unlike OnFilterConfirmListener, it carries no map.
     */
    public interface OnOptionSelectedListener {
        void onOptionSelected(int position, OptionTypeInfo typeInfo);
    }

    /**
     * Receives the filter map when a panel's confirm button is pressed. The argument is the same
     * map the caller passed to the show method, so every key the panel wrote on taps, picks,
     * resets and confirm is already in the caller's map before this runs. When the listener is
     * null it is skipped, but the map is still updated and the view still collapses.
     */
    public interface OnFilterConfirmListener {
        void onFilterConfirmed(Map<Object, String> filters);
    }

    /**
     * 激活清单的筛选面板
     */
    public static void showActivationFilter(Context context, DropDownView contentView,
            final Map<Object, String> data,
            List<AutoSelectItem> jjmcTypeList,
            final OnFilterConfirmListener confirmListener) {
        // Activation-list panel with search text, a delivery number, begin and end dates and a
        // multi-select grid over jjmcTypeList. It reads and writes the keys inputSearch,
        // deliverSn, beginTime, endTime and jjmcType. The layout is inflated without a parent
        // (attachToRoot false), so it takes its layout params only when setExpandedView hands it
        // to the DropDownView at the end of the method.
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_devmanager_activation_filter,null,false);
        // The buttons are looked up as CustomButton and used as plain Button. If the layout puts
        // another view type under these ids, the cast throws ClassCastException as the panel
        // opens.
        Button ctb_cancel= (CustomButton)popContentView.findViewById(R.id.ctb_cancel);
        Button ctb_ok= (CustomButton)popContentView.findViewById(R.id.ctb_ok);

        //集具名称
        GridView gv_jjmc= (MyGridView)popContentView.findViewById(R.id.gv_jjmc);

        EditText etInput = popContentView.findViewById(R.id.et_input);

        EditText et_send_num = popContentView.findViewById(R.id.et_send_num);//发货单号
        TextView tv_begin_time= popContentView.findViewById(R.id.tv_begin_time);
        TextView tv_end_time= popContentView.findViewById(R.id.tv_end_time);

        // Seed the four text fields from the map. A missing key yields null, which
        // TextView.setText shows as an empty field, so the caller need not pre-fill these keys.
        // Position keys in the single-select panels below are parsed, so they do need pre-filling.
        etInput.setText(data.get("inputSearch"));
        et_send_num.setText(data.get("deliverSn"));
        tv_begin_time.setText(data.get("beginTime"));
        tv_end_time.setText(data.get("endTime"));

        // Restore the multi-select from its stored string by splitting on commas and checking
        // every item whose value equals one of the parts. With "A1,C3" and items valued A1, B2 and
        // C3, the first and third items are checked and B2 is left as it was. The flag is written
        // into the caller's items and this loop only sets it to true, so an item checked by an
        // earlier call stays checked even when its value is no longer in the string. An empty or
        // null string skips the loop entirely.
        final String input = data.get("jjmcType");
        if (!TextUtils.isEmpty(input)){
            List<String> mjjmcTypeList= Arrays.asList(input.split(","));
            for (int i=0;i<mjjmcTypeList.size();i++){
                String value=mjjmcTypeList.get(i);
                for (AutoSelectItem item:jjmcTypeList){
                    if (value.equals(item.getValue())){
                        item.setChecked(true);
                    }
                }
            }
        }
        // The adapter is created only after the flags are set, so it is handed the items in their
        // restored state; the list object itself is the caller's.
        final AutoSelectGridAdapter2 jjmcAdapter = new AutoSelectGridAdapter2(context,jjmcTypeList);
        gv_jjmc.setAdapter(jjmcAdapter);
        // A ColorDrawable of color 0 is fully transparent, which hides the GridView's default
        // press highlight and leaves the selected look to the adapter alone.
        gv_jjmc.setSelector(new ColorDrawable(0));
        // Write the adapter's current selection back immediately, so jjmcType matches what the
        // grid shows from the moment the panel opens, even if the user closes it without
        // confirming.
        data.put("jjmcType",jjmcAdapter.getSelectedValues());
        gv_jjmc.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only flips the item inside the adapter. The map is not touched until
                // confirm asks the adapter again, so toggles made before the panel is abandoned
                // never reach jjmcType.
                jjmcAdapter.toggleItem(position);
            }
        });

        tv_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen date is shown and written to beginTime at once in yyyy-MM-dd form,
                // not held back until confirm, so a date picked and then abandoned stays in the
                // map. Begin and end are never compared, so they are passed on in whatever order
                // they were picked.
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String times=PickerUtils.formatDate(date,"yyyy-MM-dd");
                        tv_begin_time.setText(times);
                        data.put("beginTime",times);
                    }
                });
            }
        });
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the begin picker but writes endTime. The two dialogs are independent
                // and share only the map.
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String times= PickerUtils.formatDate(date,"yyyy-MM-dd");
                        tv_end_time.setText(times);
                        data.put("endTime",times);
                    }
                });
            }
        });
        ctb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties the two text fields, the grid and the date labels, then sets all
                // five keys this panel owns to empty strings. It neither collapses the view nor
                // calls the listener; the emptied keys reach the listener on the next confirm.
                etInput.setText("");
                et_send_num.setText("");
                jjmcAdapter.clearSelection();

                tv_begin_time.setText("");
                tv_end_time.setText("");

                data.put("jjmcType","");
                data.put("inputSearch","");
                data.put("deliverSn","");
                data.put("beginTime","");
                data.put("endTime","");

            }
        });
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the text fields into the map. The dates need no copy here because
                // the pickers already stored them.
                String  inputSearch = etInput.getText().toString();
                String  deliverSn = et_send_num.getText().toString();
                data.put("inputSearch",inputSearch);
                data.put("deliverSn",deliverSn);

                // The grid is asked once more for its selection. An empty or null result is stored
                // as an empty string, so jjmcType is never null once confirm has run.
                String jjmcTypeNos= jjmcAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(jjmcTypeNos)){
                    data.put("jjmcType",jjmcTypeNos);
                }else {
                    data.put("jjmcType","");
                }

                // Gson serialises the whole map into the log line on every confirm, including keys
                // written earlier by taps and pickers.
                LogUtils2.log("==onPopupWindowOnClick"+new Gson().toJson(data));
                // The view is collapsed before the listener runs. The two profit statistics panels
                // call the listener first and collapse afterwards.
                contentView.collapseDropDown();
                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(data);
                }
            }
        });
        // The freshly inflated panel becomes the view's expanded content on every call; adapters
        // and listeners are rebuilt from the map each time rather than reused.
        contentView.setExpandedView(popContentView);

        // Installs a listener whose expand and collapse callbacks are empty, so opening or closing
        // the view triggers nothing extra for this panel.
        contentView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        // Toggle: if the view is already open, this call installs the new panel and then closes
        // it; otherwise it opens. Two calls in a row therefore end with the view collapsed.
        if (contentView.isExpanded()) {
            contentView.collapseDropDown();
        } else {
            contentView.expandDropDown();
        }

    }
    /**
     * 我的-机具查询的筛选面板
     */
    public static void showMineAllFilter(final Context context, DropDownView contentView,
            final Map<Object, String> data,
            List<AutoSelectItem> jjmcTypeList,
            List<AutoSelectItem> activesStatusTypeList,
            List<AutoSelectItem> purcherMethodTypeList,
            final OnFilterConfirmListener confirmListener) {
        // Panel with search text, a delivery number, a date range with three quick ranges, the
        // multi-select name grid, and single-select grids for activation status and purchase
        // method. It parses actives_times_position, activesStatusType_position and
        // purcherMthodType_position before the panel is shown, so all three must hold integer
        // strings.
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_devmanager_mine_all_filter,null,false);

        Button ctb_cancel= (CustomButton)popContentView.findViewById(R.id.ctb_cancel);
        Button ctb_ok= (CustomButton)popContentView.findViewById(R.id.ctb_ok);

        final GridView gv_jjmc= (MyGridView)popContentView.findViewById(R.id.gv_jjmc);
        final EditText etInput = popContentView.findViewById(R.id.et_input);

        final GridView mActivesTimesGv = (MyGridView)popContentView.findViewById(R.id.gv_active_time);
        EditText etSendNum = popContentView.findViewById(R.id.et_send_num);
        // The delivery number is seeded from deliverSn; as with the other text fields, a missing
        // key shows an empty field.
        etSendNum.setText(data.get("deliverSn"));//发货单号
        final TextView mBeginTimesTv = popContentView.findViewById(R.id.tv_begin_time);
        final TextView mEndTimesTv = popContentView.findViewById(R.id.tv_end_time);
        mBeginTimesTv.setText(data.get("beginTime"));
        mEndTimesTv.setText(data.get("endTime"));

        etInput.setText(data.get("inputSearch"));

        final GridView gv_actives_status = (MyGridView) popContentView.findViewById(R.id.gv_actives_status);
        final GridView purchaseMethodGv = (MyGridView)popContentView.findViewById(R.id.gv_purchasingMethod_type);

        // The three quick ranges are rebuilt on each call, so positions 0, 1 and 2 always mean the
        // same ranges and are what actives_times_position stores. Their values "0" to "2" are not
        // read anywhere in this method.
        final List<AutoSelectItem> mActivesTimes = new ArrayList<>();
        mActivesTimes.add(new AutoSelectItem("近7天","0"));
        mActivesTimes.add(new AutoSelectItem("近1个月","1"));
        mActivesTimes.add(new AutoSelectItem("近3个月","2"));
        final ProfitTypeGridAdapter mActivesTimesAdapter = new ProfitTypeGridAdapter(context,mActivesTimes);
        // Integer.valueOf throws NumberFormatException if actives_times_position is missing or not
        // a number, and it does so before the panel is shown. Reset writes "-1" here, so after a
        // reset the adapter receives -1 as its selected position.
        mActivesTimesAdapter.setSelectedPosition(Integer.valueOf(data.get("actives_times_position")));
        mActivesTimesGv.setAdapter(mActivesTimesAdapter);
        mActivesTimesGv.setSelector(new ColorDrawable(0));
        mActivesTimesGv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A quick range sets the two date TextViews and writes `beginTime` and `endTime`
                // into the map.
                mActivesTimesAdapter.setSelectedPosition(position);
                mEndTimesTv.setText(DateUtils.getToday());
                // End is always today; the begin date comes from whichever DateUtils helper
                // matches the tapped position (0, 1 or 2). A position outside these three would
                // leave the begin label unchanged while end still moved to today.
                if (position == 0) {
                    mBeginTimesTv.setText(DateUtils.getDateSixDaysAgo());//7天
                } else if (1 == position) {
                    mBeginTimesTv.setText(DateUtils.getLastMonthDate());//1个月
                } else if (2 == position) {
                    mBeginTimesTv.setText(DateUtils.getDateThreeMonthsAgo());//3个月
                }
                // The map is filled from the labels rather than from the helper results, so it
                // holds exactly the text the user sees. For example, tapping position 1 leaves
                // beginTime equal to getLastMonthDate's text and endTime equal to getToday's.
                data.put("beginTime", mBeginTimesTv.getText().toString());
                data.put("endTime", mEndTimesTv.getText().toString());
            }
        });

        mBeginTimesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mActivesTimesAdapter.clearSelection();//点了开始时间和结束时间，就清除一下选中
                        // Because the quick range was cleared just above, confirm later stores the
                        // position a cleared adapter reports under actives_times_position, rather
                        // than the range that was tapped before.
                        String times=PickerUtils.formatDate(date,"yyyy-MM-dd");
                        mBeginTimesTv.setText(times);
                        data.put("beginTime",times);
                    }
                });
            }
        });

        mEndTimesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mActivesTimesAdapter.clearSelection();//点了开始时间和结束时间，就清除一下选中
                        // The end picker follows the same order: clear the quick range, then show
                        // the date and store it under endTime.
                        String times= PickerUtils.formatDate(date,"yyyy-MM-dd");
                        mEndTimesTv.setText(times);
                        data.put("endTime",times);
                    }
                });
            }
        });

        // Applies the same comma-split restore as the activation panel to this panel's
        // jjmcTypeList; the key is then rewritten from the adapter so the map matches the grid.
        final String input = data.get("jjmcType");
        if (!TextUtils.isEmpty(input)){
            List<String> mjjmcTypeList= Arrays.asList(input.split(","));
            for (int i=0;i<mjjmcTypeList.size();i++){
                String value=mjjmcTypeList.get(i);
                for (AutoSelectItem item:jjmcTypeList){
                    if (value.equals(item.getValue())){
                        item.setChecked(true);
                    }
                }
            }
        }
        final AutoSelectGridAdapter2 jjmcAdapter = new AutoSelectGridAdapter2(context,jjmcTypeList);
        gv_jjmc.setAdapter(jjmcAdapter);
        gv_jjmc.setSelector(new ColorDrawable(0));
        data.put("jjmcType",jjmcAdapter.getSelectedValues());
        gv_jjmc.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jjmcAdapter.toggleItem(position);
            }
        });
        //激活状态
        final AutoSelectAdapter activesStatusAdapter=new AutoSelectAdapter(context,activesStatusTypeList);
        // The status position is parsed before the grid is bound. Reset writes "0", so after a
        // reset the adapter is given position 0 while activesStatusType stays empty until a status
        // is tapped.
        activesStatusAdapter.setSelectedPosition(Integer.valueOf(data.get("activesStatusType_position")));
        gv_actives_status.setAdapter(activesStatusAdapter);
        gv_actives_status.setSelector(new ColorDrawable(0));
        gv_actives_status.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap writes the position (as text) and the tapped item's value together,
                // keeping the two keys paired. The position indexes activesStatusTypeList, the
                // same list the adapter shows.
                activesStatusAdapter.setSelectedPosition(position);
                data.put("activesStatusType_position",position+"");
                data.put("activesStatusType", activesStatusTypeList.get(position).getValue());
            }
        });
        //采购类型
        final AutoSelectAdapter purcherMethodAdapter = new AutoSelectAdapter(context,purcherMethodTypeList);
        // The purchase method keys are spelled purcherMthodType and purcherMthodType_position in
        // every read and write. A caller that seeds any other spelling leaves the position key
        // null, and Integer.valueOf throws.
        purcherMethodAdapter.setSelectedPosition(Integer.valueOf(data.get("purcherMthodType_position")));
        purchaseMethodGv.setAdapter(purcherMethodAdapter);
        purchaseMethodGv.setSelector(new ColorDrawable(0));
        purchaseMethodGv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same pairing as the status grid: the position text and the item's value
                // are written on each tap, not on confirm.
                purcherMethodAdapter.setSelectedPosition(position);
                data.put("purcherMthodType_position",position+"");
                data.put("purcherMthodType", purcherMethodTypeList.get(position).getValue());
            }
        });

        //重置
        ctb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every field and all four grids, then writes defaults for every key
                // this panel owns. Text and value keys become "", the quick range position becomes
                // "-1", and the status and purchase positions become "0". The panel stays open and
                // the listener is not called.
                etInput.setText("");
                etSendNum.setText("");

                mBeginTimesTv.setText("");
                mEndTimesTv.setText("");

                jjmcAdapter.clearSelection();//集具名称
                activesStatusAdapter.clearSelection();//激活状态
                purcherMethodAdapter.clearSelection();//采购类型
                mActivesTimesAdapter.clearSelection();//激活时间

                data.put("jjmcType","");
                data.put("inputSearch","");
                data.put("beginTime","");
                data.put("endTime","");
                // The quick range position is reparsed on the next open, so this reset value must
                // stay a valid integer string, just like the "0" written for the single-select
                // positions.
                data.put("actives_times_position","-1");
                data.put("activesStatusType","");
                data.put("activesStatusType_position","0");

                data.put("purcherMthodType","");
                data.put("purcherMthodType_position","0");
                data.put("deliverSn","");


            }
        });
        //确认
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm stores the search text, the quick range position read from the adapter
                // and the delivery number. Status and purchase method were written on tap, and the
                // dates by the pickers or the quick ranges.
                String  inputSearch = etInput.getText().toString();
                data.put("inputSearch",inputSearch);
                // The position comes from the adapter, so a quick range cleared by a hand-picked
                // date is recorded as cleared rather than as the range tapped earlier.
                data.put("actives_times_position",""+mActivesTimesAdapter.getSelectedPosition());
                data.put("deliverSn",""+etSendNum.getText().toString());

                // An empty selection is stored as "", never null.
                String jjmcTypeNos= jjmcAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(jjmcTypeNos)){
                    data.put("jjmcType",jjmcTypeNos);
                }else {
                    data.put("jjmcType","");
                }
                LogUtils2.log("==onPopupWindowOnClick"+new Gson().toJson(data));
                // Collapse first, then notify, as in the activation panel.
                contentView.collapseDropDown();
                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(data);
                }
            }
        });
        // Each call swaps in a freshly built panel before the toggle below.
        contentView.setExpandedView(popContentView);

        contentView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        // Toggles as the other panels do: opens when closed, closes when already open.
        if (contentView.isExpanded()) {
            contentView.collapseDropDown();
        } else {
            contentView.expandDropDown();
        }

    }
    /**
     * 我的-被激活筛选面板
     */
    public static void showBeActivesFilter(Context context, DropDownView contentView,
            final Map<Object, String> data,
            List<AutoSelectItem> jjmcTypeList,
            final OnFilterConfirmListener confirmListener) {
        // Panel with search text, a delivery number and the multi-select grid only, owning
        // inputSearch, deliverSn and jjmcType. It has no date fields, yet its reset also empties
        // beginTime and endTime in the shared map.
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_devmanager_mine_beactives_filter,null,false);
        Button ctb_cancel= (CustomButton)popContentView.findViewById(R.id.ctb_cancel);
        Button ctb_ok= (CustomButton)popContentView.findViewById(R.id.ctb_ok);

        //集具名称
        GridView gv_jjmc= (MyGridView)popContentView.findViewById(R.id.gv_jjmc);

        EditText etInput = popContentView.findViewById(R.id.et_input);
        // A missing inputSearch or deliverSn shows as an empty field rather than failing.
        etInput.setText(data.get("inputSearch"));

        EditText et_send_num = popContentView.findViewById(R.id.et_send_num);//发货单号
        et_send_num.setText(data.get("deliverSn"));

        // Restores the grid from the comma-separated jjmcType exactly as the other panels do,
        // checking matching items in the caller's list.
        final String input = data.get("jjmcType");
        if (!TextUtils.isEmpty(input)){
            List<String> mjjmcTypeList= Arrays.asList(input.split(","));
            for (int i=0;i<mjjmcTypeList.size();i++){
                String value=mjjmcTypeList.get(i);
                for (AutoSelectItem item:jjmcTypeList){
                    if (value.equals(item.getValue())){
                        item.setChecked(true);
                    }
                }
            }
        }
        final AutoSelectGridAdapter2 jjmcAdapter = new AutoSelectGridAdapter2(context,jjmcTypeList);
        gv_jjmc.setAdapter(jjmcAdapter);
        gv_jjmc.setSelector(new ColorDrawable(0));
        // Rewrites jjmcType from the adapter so it agrees with the grid before any tap.
        data.put("jjmcType",jjmcAdapter.getSelectedValues());
        gv_jjmc.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jjmcAdapter.toggleItem(position);
            }
        });
        //重置
        ctb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties the grid, both text fields and five keys, including the two date
                // keys this panel never shows. Nothing is collapsed or sent to the listener.
                jjmcAdapter.clearSelection();
                etInput.setText("");
                et_send_num.setText("");

                data.put("jjmcType","");
                data.put("inputSearch","");
                data.put("beginTime","");
                data.put("endTime","");
                data.put("deliverSn","");
            }
        });
        //确认
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies both text fields and re-reads the grid, then logs, collapses and
                // notifies.
                String  inputSearch = etInput.getText().toString();
                data.put("inputSearch",inputSearch);
                String  deliverSn = et_send_num.getText().toString();
                data.put("deliverSn",deliverSn);

                String jjmcTypeNos= jjmcAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(jjmcTypeNos)){
                    data.put("jjmcType",jjmcTypeNos);
                }else {
                    data.put("jjmcType","");
                }

                LogUtils2.log("==onPopupWindowOnClick"+new Gson().toJson(data));
                contentView.collapseDropDown();
                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(data);
                }
            }
        });
        contentView.setExpandedView(popContentView);

        contentView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        // Toggles as elsewhere, so calling the method again while the panel is open closes it.
        if (contentView.isExpanded()) {
            contentView.collapseDropDown();
        } else {
            contentView.expandDropDown();
        }

    }

    /**
     * 考核机具筛选面板
     */
    public static void showOverAssFilter(final Context context, DropDownView contentView,
            final Map<Object, String> data,
            List<AutoSelectItem> jjmcTypeList,
            List<AutoSelectItem> assPeriodTypeList,
            List<AutoSelectItem> assResultsTypeList,
            final OnFilterConfirmListener confirmListener) {
        // Assessment panel with search text, a delivery number, a date range with quick ranges,
        // the multi-select name grid, and single-select grids for assessment period and assessment
        // result. It parses actives_times_position, assPeriodType_position and
        // assResultsType_position as integers when it opens, so all three must be present as
        // integer strings.
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_devmanager_mine_overass_filter,null,false);
        Button ctb_cancel= (CustomButton)popContentView.findViewById(R.id.ctb_cancel);
        Button ctb_ok= (CustomButton)popContentView.findViewById(R.id.ctb_ok);
        //集具名称
        GridView gv_jjmc= (MyGridView)popContentView.findViewById(R.id.gv_jjmc);

        EditText etInput = popContentView.findViewById(R.id.et_input);

        final TextView mBeginTimesTv = popContentView.findViewById(R.id.tv_begin_time);
        final TextView mEndTimesTv = popContentView.findViewById(R.id.tv_end_time);
        final GridView mActivesTimesGv = (MyGridView)popContentView.findViewById(R.id.gv_active_time);
        EditText etSendNum = popContentView.findViewById(R.id.et_send_num);

        // Seed the text fields; missing keys show as empty.
        etInput.setText(data.get("inputSearch"));
        mBeginTimesTv.setText(data.get("beginTime"));
        mEndTimesTv.setText(data.get("endTime"));
        etSendNum.setText(data.get("deliverSn"));

        // The same three quick ranges as the all-devices panel, rebuilt per call so their
        // positions stay fixed.
        final List<AutoSelectItem> mActivesTimes = new ArrayList<>();
        mActivesTimes.add(new AutoSelectItem("近7天","0"));
        mActivesTimes.add(new AutoSelectItem("近1个月","1"));
        mActivesTimes.add(new AutoSelectItem("近3个月","2"));
        final ProfitTypeGridAdapter mActivesTimesAdapter = new ProfitTypeGridAdapter(context,mActivesTimes);
        mActivesTimesAdapter.setSelectedPosition(Integer.valueOf(data.get("actives_times_position")));
        mActivesTimesGv.setAdapter(mActivesTimesAdapter);
        mActivesTimesGv.setSelector(new ColorDrawable(0));
        mActivesTimesGv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here a quick range only moves the two labels. The map receives the dates when
                // confirm copies the labels, so closing without confirming leaves beginTime and
                // endTime unchanged. Picking a date by hand does not clear the quick-range
                // highlight in this panel.
                mActivesTimesAdapter.setSelectedPosition(position);
                mEndTimesTv.setText(DateUtils.getToday());
                if (position == 0) {
                    mBeginTimesTv.setText(DateUtils.getDateSixDaysAgo());//7天
                } else if (1 == position) {
                    mBeginTimesTv.setText(DateUtils.getLastMonthDate());//1个月
                } else if (2 == position) {
                    mBeginTimesTv.setText(DateUtils.getDateThreeMonthsAgo());//3个月
                }
            }
        });

       //考核周期
        final GridView gv_assperiod_type = (MyGridView) popContentView.findViewById(R.id.gv_assperiod_type);
        TextView tv_assperiod_type = popContentView.findViewById(R.id.tv_assperiod_type);
        // The period label and grid are hidden when assPeriodTypeList has no items and shown
        // otherwise. The adapter below is still built and still parses assPeriodType_position, so
        // that key must hold an integer even when the section is hidden.
        if (assPeriodTypeList.isEmpty()||assPeriodTypeList.size()<=0){
            tv_assperiod_type.setVisibility(View.GONE);
            gv_assperiod_type.setVisibility(View.GONE);
        } else{
            tv_assperiod_type.setVisibility(View.VISIBLE);
            gv_assperiod_type.setVisibility(View.VISIBLE);
        }
        final GridView gv_assresults_type = (MyGridView) popContentView.findViewById(R.id.gv_assresults_type);


        mBeginTimesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String times=PickerUtils.formatDate(date,"yyyy-MM-dd");
                        // Hand-picked dates go to the map at once, while quick ranges wait for
                        // confirm. Confirm rewrites both keys from the labels, so both paths end
                        // with the same values.
                        mBeginTimesTv.setText(times);
                        data.put("beginTime",times);
                    }
                });
            }
        });

        mEndTimesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String times= PickerUtils.formatDate(date,"yyyy-MM-dd");
                        mEndTimesTv.setText(times);
                        data.put("endTime",times);
                    }
                });
            }
        });

        // Comma-split restore of jjmcType into the caller's items, as in the other panels.
        final String input = data.get("jjmcType");
        if (!TextUtils.isEmpty(input)){
            List<String> mjjmcTypeList= Arrays.asList(input.split(","));
            for (int i=0;i<mjjmcTypeList.size();i++){
                String value=mjjmcTypeList.get(i);
                for (AutoSelectItem item:jjmcTypeList){
                    if (value.equals(item.getValue())){
                        item.setChecked(true);
                    }
                }
            }
        }
        final AutoSelectGridAdapter2 jjmcAdapter = new AutoSelectGridAdapter2(context,jjmcTypeList);
        gv_jjmc.setAdapter(jjmcAdapter);
        gv_jjmc.setSelector(new ColorDrawable(0));
        data.put("jjmcType",jjmcAdapter.getSelectedValues());
        gv_jjmc.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jjmcAdapter.toggleItem(position);
            }
        });
        //考核周期
        final AutoSelectAdapter assPeriodAdapter=new AutoSelectAdapter(context,assPeriodTypeList);
        // The period position is parsed as an integer before the grid is bound; each tap then
        // writes the position and the item's value together.
        assPeriodAdapter.setSelectedPosition(Integer.valueOf(data.get("assPeriodType_position")));
        gv_assperiod_type.setAdapter(assPeriodAdapter);
        gv_assperiod_type.setSelector(new ColorDrawable(0));
        gv_assperiod_type.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                assPeriodAdapter.setSelectedPosition(position);
                data.put("assPeriodType_position",position+"");
                data.put("assPeriodType", assPeriodTypeList.get(position).getValue());
            }
        });
        //考核结果状态
        final AutoSelectAdapter assResultsAdapter=new AutoSelectAdapter(context,assResultsTypeList);
        // Same pattern for the result grid: assResultsType_position is parsed on open and
        // assResultsType is written on each tap.
        assResultsAdapter.setSelectedPosition(Integer.valueOf(data.get("assResultsType_position")));
        gv_assresults_type.setAdapter(assResultsAdapter);
        gv_assresults_type.setSelector(new ColorDrawable(0));
        gv_assresults_type.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                assResultsAdapter.setSelectedPosition(position);
                data.put("assResultsType_position",position+"");
                data.put("assResultsType", assResultsTypeList.get(position).getValue());
            }
        });
        //重置
        ctb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties the text fields and labels and clears all four grids through their
                // adapters. It writes "-1" for the quick range position, "0" for both assessment
                // positions and "" for every value key including deliverSn. It does not collapse
                // or notify.
                etInput.setText("");
                etSendNum.setText("");

                mBeginTimesTv.setText("");
                mEndTimesTv.setText("");

                jjmcAdapter.clearSelection();//集具名称
                assPeriodAdapter.clearSelection();//考核周期
                assResultsAdapter.clearSelection();//考核结果
                mActivesTimesAdapter.clearSelection();

                data.put("jjmcType","");
                data.put("inputSearch","");
                data.put("beginTime","");
                data.put("endTime","");
                data.put("actives_times_position","-1");

                data.put("assPeriodType","");
                data.put("assPeriodType_position","0");
                data.put("assResultsType","");
                data.put("assResultsType_position","0");
                data.put("deliverSn","");


            }
        });
        //确认
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is where a quick range reaches the map: both labels are read and stored
                // along with the search text, the delivery number and the quick range position
                // taken from the adapter. For example, tapping the third range and confirming
                // stores the text getDateThreeMonthsAgo produced as beginTime, and stores the
                // adapter's reported position, "2" if it keeps the tap, as actives_times_position.
                String  inputSearch = etInput.getText().toString();
                String  beginTime = mBeginTimesTv.getText().toString();
                String  endTime = mEndTimesTv.getText().toString();
                String  deliverSn = etSendNum.getText().toString();
                data.put("inputSearch",inputSearch);
                data.put("beginTime",beginTime);
                data.put("endTime",endTime);
                data.put("actives_times_position",""+mActivesTimesAdapter.getSelectedPosition());
                data.put("deliverSn",deliverSn);

                // An empty selection is stored as "".
                String jjmcTypeNos= jjmcAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(jjmcTypeNos)){
                    data.put("jjmcType",jjmcTypeNos);
                }else {
                    data.put("jjmcType","");
                }

                LogUtils2.log("==onPopupWindowOnClick"+new Gson().toJson(data));
                contentView.collapseDropDown();
                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(data);
                }
            }
        });
        // Installs the freshly built panel on every call before toggling.
        contentView.setExpandedView(popContentView);

        contentView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        if (contentView.isExpanded()) {
            contentView.collapseDropDown();
        } else {
            contentView.expandDropDown();
        }

    }
    /**
     * 团队机具筛选面板
     */
    public static void showDevTeamFilter(final Context context, DropDownView contentView,
            final Map<Object, String> data,
            List<AutoSelectItem> jjmcTypeList,
            List<AutoSelectItem> jjslTypeList,
            List<AutoSelectItem> memberTypeList,
            final OnFilterConfirmListener confirmListener) {
        // Team device panel with search text, the multi-select name grid, a quantity grid and a
        // member-expansion grid. Its position keys are spelled jjslType_postion and
        // memberType_postion, and both are parsed as integers when the panel opens, so the caller
        // must seed exactly those spellings.
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_devmanager_team_filter,null,false);
        Button ctb_cancel= (CustomButton)popContentView.findViewById(R.id.ctb_cancel);
        Button ctb_ok= (CustomButton)popContentView.findViewById(R.id.ctb_ok);
        EditText etInput = popContentView.findViewById(R.id.et_input);

        //集具名称
        GridView gv_jjmc= (MyGridView)popContentView.findViewById(R.id.gv_jjmc);
        //集具数量
        final GridView gv_jjsl= (MyGridView)popContentView.findViewById(R.id.gv_jjsl);
        //团队成员展开方式
        final GridView gv_teammember_type = (MyGridView)popContentView.findViewById(R.id.gv_teammember_type);

        // Comma-split restore of jjmcType into the caller's items, followed by a rewrite of the
        // key from the adapter.
        final String input = data.get("jjmcType");
        if (!TextUtils.isEmpty(input)){
            List<String> mjjmcTypeList= Arrays.asList(input.split(","));
            for (int i=0;i<mjjmcTypeList.size();i++){
                String value=mjjmcTypeList.get(i);
                for (AutoSelectItem item:jjmcTypeList){
                    if (value.equals(item.getValue())){
                        item.setChecked(true);
                    }
                }
            }
        }
        final AutoSelectGridAdapter2 jjmcAdapter = new AutoSelectGridAdapter2(context,jjmcTypeList);
        gv_jjmc.setAdapter(jjmcAdapter);
        gv_jjmc.setSelector(new ColorDrawable(0));
        data.put("jjmcType",jjmcAdapter.getSelectedValues());
        gv_jjmc.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jjmcAdapter.toggleItem(position);
            }
        });
        // The search field is seeded after the grid setup; the order does not matter because
        // nothing reads the field until confirm.
        etInput.setText(data.get("inputSearch"));
        //集具数量
        final AutoSelectAdapter jjslAdapter = new AutoSelectAdapter(context,jjslTypeList);
        // A missing or non-numeric jjslType_postion makes Integer.valueOf throw
        // NumberFormatException while the panel is being built.
        jjslAdapter.setSelectedPosition(Integer.valueOf(data.get("jjslType_postion")));
        gv_jjsl.setAdapter(jjslAdapter);
        gv_jjsl.setSelector(new ColorDrawable(0));
        gv_jjsl.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap writes the position and the tapped item's value together, immediately.
                jjslAdapter.setSelectedPosition(position);
                data.put("jjslType_postion",""+position);
                data.put("jjslType", jjslTypeList.get(position).getValue());
            }
        });

       //团队成员展开方式
        final AutoSelectAdapter memberAdapter = new AutoSelectAdapter(context,memberTypeList);
        // Same rule for memberType_postion; reset later writes "1" here rather than "0".
        memberAdapter.setSelectedPosition(Integer.valueOf(data.get("memberType_postion")));
        gv_teammember_type.setAdapter(memberAdapter);
        gv_teammember_type.setSelector(new ColorDrawable(0));
        gv_teammember_type.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                memberAdapter.setSelectedPosition(position);
                data.put("memberType_postion",""+position);
                data.put("memberType", memberTypeList.get(position).getValue());
            }
        });
        //重置
        ctb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties the search field and the name and quantity grids. It stores "" and
                // "0" for the quantity keys and "1" for both member keys. The member grid is
                // cleared and then set to position 1; the later call decides what it shows.
                etInput.setText("");
                jjmcAdapter.clearSelection();
                jjslAdapter.clearSelection();

                memberAdapter.clearSelection();
                memberAdapter.setSelectedPosition(1);

                data.put("inputSearch","");
                data.put("jjmcType","");

                data.put("jjslType","");
                data.put("jjslType_postion","0");

                data.put("memberType","1");
                data.put("memberType_postion","1");

            }
        });
        //确认
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm stores the search text and the name selection; the quantity and member
                // keys were written on tap or reset.
                String  inputSearch = etInput.getText().toString();
                data.put("inputSearch",inputSearch);

                String jjmcTypeNos= jjmcAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(jjmcTypeNos)){
                    data.put("jjmcType",jjmcTypeNos);
                }else {
                    data.put("jjmcType","");
                }
                // Logs through Logger.d instead of LogUtils2, with the same JSON form of the map.
                Logger.d("==onPopupWindowOnClick"+new Gson().toJson(data));
                contentView.collapseDropDown();
                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(data);
                }
            }
        });
        // Installs the new panel; this panel reads and writes no date or delivery keys.
        contentView.setExpandedView(popContentView);

        contentView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        if (contentView.isExpanded()) {
            contentView.collapseDropDown();
        } else {
            contentView.expandDropDown();
        }

    }


    /**
     * 机具历史转划-筛选弹框
     */
    public static void showMerTransferDirFilter(Context context,
                                                DropDownView contentView,
                                                final Map<Object, String> data,
                                                List<AutoSelectItem> directionTypeList,
                                                final OnFilterConfirmListener confirmListener) {
        // Transfer-history panel with a device number, a merchant name, a single-select direction
        // grid and a date range, using the keys devSn, merName, devDirectionNo, devDirection,
        // beginTime and endTime. devDirectionNo holds the direction's grid position as text and
        // must parse as an integer when the panel opens.
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_mer_transfer_man_dir, null, false);

        Button ctb_cancel = (CustomButton) popContentView.findViewById(R.id.ctb_cancel);
        Button ctb_ok = (CustomButton) popContentView.findViewById(R.id.ctb_ok);
        EditText et_dev_sn = popContentView.findViewById(R.id.et_dev_sn);
        EditText et_mer_name = popContentView.findViewById(R.id.et_mer_name);
        GridView gv_mer_transfer_direction = (MyGridView) popContentView.findViewById(R.id.gv_mer_transfer_direction);
        // Date clicks are taken on the surrounding rows rather than on the labels, so tapping
        // anywhere on the row opens the picker.
        RelativeLayout rl_begin_time = popContentView.findViewById(R.id.rl_begin_time);
        TextView tv_begin_time = popContentView.findViewById(R.id.tv_begin_time);
        RelativeLayout rl_end_time = popContentView.findViewById(R.id.rl_end_time);
        TextView tv_end_time = popContentView.findViewById(R.id.tv_end_time);

        et_dev_sn.setText(data.get("devSn"));
        et_mer_name.setText(data.get("merName"));
        tv_begin_time.setText(data.get("beginTime"));
        tv_end_time.setText(data.get("endTime"));

        final ProfitTypeGridAdapter2 direction_adapter = new ProfitTypeGridAdapter2(context, directionTypeList);
        // devDirectionNo is parsed on open and rewritten with each tap's position, while
        // devDirection receives the tapped item's value.
        direction_adapter.setSelectedPosition(Integer.valueOf(data.get("devDirectionNo")));
        gv_mer_transfer_direction.setAdapter(direction_adapter);
        gv_mer_transfer_direction.setSelector(new ColorDrawable(0));
        gv_mer_transfer_direction.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                direction_adapter.setSelectedPosition(position);
                data.put("devDirectionNo", position + "");
                data.put("devDirection", directionTypeList.get(position).getValue());
            }

        });

        rl_begin_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String times = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        // The picked date goes to the label and to beginTime at once, in
                        // yyyy-MM-dd form.
                        tv_begin_time.setText(times);
                        data.put("beginTime", times);
                    }
                });

            }
        });

        rl_end_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String times = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        // Same for endTime, independently of the begin date.
                        tv_end_time.setText(times);
                        data.put("endTime", times);
                    }
                });
            }
        });
        ctb_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties the text fields and dates and shows the grid with no selection
                // (position -1). It writes devDirection "all" and devDirectionNo "0", so the map
                // and the grid differ until the next open, which parses "0" and gives the adapter
                // the first position.
                et_dev_sn.setText("");
                et_mer_name.setText("");
                direction_adapter.setSelectedPosition(-1);
                tv_begin_time.setText("");
                tv_end_time.setText("");
                data.put("devSn", "");
                data.put("merName", "");
                data.put("devDirection", "all");
                data.put("devDirectionNo", "0");
                data.put("beginTime", "");
                data.put("endTime", "");
            }
        });
        ctb_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies only the two text fields, because direction and dates were stored
                // when chosen. This panel logs nothing and sets no DropDownListener before
                // toggling.
                String devSn = et_dev_sn.getText().toString();
                data.put("devSn", devSn);
                String merName = et_mer_name.getText().toString();
                data.put("merName", merName);
                contentView.collapseDropDown();
                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(data);
                }
            }
        });
        // Installed and toggled like the other panels.
        contentView.setExpandedView(popContentView);
        if (contentView.isExpanded()) {
            contentView.collapseDropDown();
        } else {
            contentView.expandDropDown();
        }
    }


    /**
     * 盈利统计详情-筛选弹框
     */
    public static void showProfitStatisDetailFilter(final Context context,
                                                    final String dateType,
                                                    final String oldTime,
                                                    final Map<Object, String> data,

                                                    List<AutoSelectItem> typeList,
                                                    DropDownView contentView,
                                                    final OnFilterConfirmListener confirmListener
    ) {
        // Profit statistics detail panel with begin and end periods whose granularity follows
        // dateType, plus a multi-select type grid stored under trans_number_postion. oldTime is
        // the period that reset falls back to, and the map must already hold beginTime and
        // endTime.
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_new_profit_statis_detail_filter, null, false);
        Button ctb_cancel = (CustomButton) popContentView.findViewById(R.id.ctb_cancel);
        Button ctb_ok = (CustomButton) popContentView.findViewById(R.id.ctb_ok);
        RelativeLayout rlBeginTime = popContentView.findViewById(R.id.rl_begin_time);
        TextView tvBeginTime = popContentView.findViewById(R.id.tv_begin_time);
        RelativeLayout rlEndTime = popContentView.findViewById(R.id.rl_end_time);
        TextView tvEndTime = popContentView.findViewById(R.id.tv_end_time);
        GridView gv_type = (MyGridView) popContentView.findViewById(R.id.gv_type);

        // Both keys must be present, because toString on a missing value throws
        // NullPointerException before the panel is built.
        tvBeginTime.setText(data.get("beginTime").toString());
        tvEndTime.setText(data.get("endTime").toString());

        // Unlike the name grids elsewhere, nothing restores checks from the map here; the grid
        // starts from whatever check flags the items in typeList already carry.
        final AutoSelectGridAdapter2 adapter = new AutoSelectGridAdapter2(context, typeList);
        gv_type.setAdapter(adapter);
        gv_type.setSelector(new ColorDrawable(0));
        // trans_number_postion is written with the adapter's selected-values string right away, in
        // the same form jjmcType gets in other panels.
        data.put("trans_number_postion", adapter.getSelectedValues());
        gv_type.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.toggleItem(position);
            }
        });


        rlBeginTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dateType "DAY" opens the date picker and shows yyyy-MM-dd; any other value opens
                // showAutoTimePicker and shows yyyy-MM. dateType must not be null because equals
                // is called on it. The pick updates only the label, and the map gets it on
                // confirm.
                if (dateType.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            tvBeginTime.setText(PickerUtils.formatDate(date, "yyyy-MM-dd"));
                        }
                    });
                } else {
                    PickerUtils.showAutoTimePicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            tvBeginTime.setText(PickerUtils.formatDate(date, "yyyy-MM"));
                        }
                    });
                }
            }
        });

        rlEndTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end field uses the same choice of picker and format, and again only the
                // label changes.
                if (dateType.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            tvEndTime.setText(PickerUtils.formatDate(date, "yyyy-MM-dd"));
                        }
                    });
                } else {
                    PickerUtils.showAutoTimePicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            tvEndTime.setText(PickerUtils.formatDate(date, "yyyy-MM"));
                        }
                    });
                }
            }
        });

        ctb_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset puts oldTime in both labels and writes it to beginTime and endTime at
                // once, so a reset panel covers the single period oldTime names. The type grid and
                // its key are emptied. It does not collapse or notify.
                tvBeginTime.setText(oldTime);
                tvEndTime.setText(oldTime);
                data.put("beginTime", tvBeginTime.getText().toString());
                data.put("endTime", tvEndTime.getText().toString());
                adapter.clearSelection();
                data.put("trans_number_postion", "");
            }
        });
        //确认
        ctb_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm copies both labels into the map, since the pickers did not, then stores
                // the type selection ("" when none).
                data.put("beginTime", tvBeginTime.getText().toString());
                data.put("endTime", tvEndTime.getText().toString());

                String jjmcTypeNos = adapter.getSelectedValues();
                if (!TextUtils.isEmpty(jjmcTypeNos)) {
                    data.put("trans_number_postion", jjmcTypeNos);
                } else {
                    data.put("trans_number_postion", "");
                }

                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(data));

                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(data));
                // The listener is called here before the view collapses, the reverse of most
                // panels in this class.
                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(data);
                }
                contentView.collapseDropDown();
            }
        });
        contentView.setExpandedView(popContentView);
        if (contentView.isExpanded()) {
            contentView.collapseDropDown();
        } else {
            contentView.expandDropDown();
        }
    }


    /**
     * 盈利统计-筛选弹框
     */
    public static void showProfitStatisFilter(final Context context,
            final String dateType,
            final String oldTime,
            final Map<String, Object> data,

            List<AutoSelectItem> typeList,
            DropDownView contentView,
            final DropDownPopups.OnPopupConfirmListener confirmListener
    ) {
        // Profit statistics panel with the same time and type logic as the detail panel. It takes
        // a Map<String, Object>, finds its buttons as btn_reset and btn_confirm without the
        // CustomButton cast, and reports through DropDownPopups.OnPopupConfirmListener.onConfirm.
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_profit_statis_detils, null, false);
        RelativeLayout rlBeginTime = popContentView.findViewById(R.id.rl_begin_time);
        TextView tvBeginTime = popContentView.findViewById(R.id.tv_begin_time);
        RelativeLayout rlEndTime = popContentView.findViewById(R.id.rl_end_time);
        TextView tvEndTime = popContentView.findViewById(R.id.tv_end_time);
        GridView gv_type = (MyGridView) popContentView.findViewById(R.id.gv_type);
        Button btnReset = popContentView.findViewById(R.id.btn_reset);
        Button btnConfirm = popContentView.findViewById(R.id.btn_confirm);

        // Values are Objects here, so toString turns whatever the caller stored into the label
        // text; a missing key throws NullPointerException.
        tvBeginTime.setText(data.get("beginTime").toString());
        tvEndTime.setText(data.get("endTime").toString());

        final AutoSelectGridAdapter2 adapter = new AutoSelectGridAdapter2(context, typeList);
        gv_type.setAdapter(adapter);
        gv_type.setSelector(new ColorDrawable(0));
        // The selection string is stored as soon as the panel opens, so this key holds a String
        // even though the map's values are typed as Object.
        data.put("trans_number_postion", adapter.getSelectedValues());
        gv_type.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.toggleItem(position);
            }
        });


        rlBeginTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dateType decides the picker and format as in the detail panel; the label changes
                // and the map waits for confirm.
                if (dateType.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            tvBeginTime.setText(PickerUtils.formatDate(date, "yyyy-MM-dd"));
                        }
                    });
                } else {
                    PickerUtils.showAutoTimePicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            tvBeginTime.setText(PickerUtils.formatDate(date, "yyyy-MM"));
                        }
                    });
                }
            }
        });

        rlEndTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateType.equals("DAY")) {
                    PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            tvEndTime.setText(PickerUtils.formatDate(date, "yyyy-MM-dd"));
                        }
                    });
                } else {
                    PickerUtils.showAutoTimePicker(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            tvEndTime.setText(PickerUtils.formatDate(date, "yyyy-MM"));
                        }
                    });
                }
            }
        });

        btnReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset here only empties the type grid and its key; the period labels and the
                // map's dates stay as they were.
                adapter.clearSelection();
                data.put("trans_number_postion", "");
            }
        });
        //确认
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm copies both period labels and the type selection into the map.
                data.put("beginTime", tvBeginTime.getText().toString());
                data.put("endTime", tvEndTime.getText().toString());

                String jjmcTypeNos = adapter.getSelectedValues();
                if (!TextUtils.isEmpty(jjmcTypeNos)) {
                    data.put("trans_number_postion", jjmcTypeNos);
                } else {
                    data.put("trans_number_postion", "");
                }

                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(data));

                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(data));
                // Listener first, collapse second, as in the detail panel.
                if (confirmListener != null) {
                    confirmListener.onConfirm(data);
                }
                contentView.collapseDropDown();
            }
        });
        contentView.setExpandedView(popContentView);
        if (contentView.isExpanded()) {
            contentView.collapseDropDown();
        } else {
            contentView.expandDropDown();
        }
    }

    /**
     * 分润--机具我的--筛选面板
     */
    public static void showRevDevDetailsMineFilter(Context context,
            DropDownView contentView,
            final Map<Object, String> data,
            List<AutoSelectItem> payTypeList,
            List<AutoSelectItem> jjmcTypeList,
            final OnFilterConfirmListener confirmListener) {
        // Own-device profit detail panel with a pay type single-select, the multi-select name grid
        // and a date range, using the keys payType_position, payType, jjmcType, beginTime and
        // endTime. payType_position must parse as an integer.
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_revdev_details_mine, null, false);
        Button ctb_cancel = (CustomButton) popContentView.findViewById(R.id.ctb_cancel);
        Button ctb_ok = (CustomButton) popContentView.findViewById(R.id.ctb_ok);

        TextView tv_begin_time= popContentView.findViewById(R.id.tv_begin_time);
        TextView tv_end_time= popContentView.findViewById(R.id.tv_end_time);

        //支付方式
        GridView gv_purchaseorder_paymode = (MyGridView) popContentView.findViewById(R.id.gv_purchaseorder_paymode);
        //集具名称
        GridView gv_jjmc = (MyGridView) popContentView.findViewById(R.id.gv_jjmc);

        final AutoSelectAdapter payTypeAdapter = new AutoSelectAdapter(context, payTypeList);
        // Integer.parseInt throws NumberFormatException for a missing or non-numeric
        // payType_position, just as Integer.valueOf does in the other panels.
        payTypeAdapter.setSelectedPosition(Integer.parseInt(data.get("payType_position")));
        gv_purchaseorder_paymode.setAdapter(payTypeAdapter);
        gv_purchaseorder_paymode.setSelector(new ColorDrawable(0));
        gv_purchaseorder_paymode.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position and value are written together on every tap.
                payTypeAdapter.setSelectedPosition(position);
                data.put("payType_position", position + "");
                data.put("payType", payTypeList.get(position).getValue());
            }
        });

        // Comma-split restore of jjmcType into the caller's items.
        final String input = data.get("jjmcType");
        if (!TextUtils.isEmpty(input)) {
            List<String> mjjmcTypeList = Arrays.asList(input.split(","));
            for (int i = 0; i < mjjmcTypeList.size(); i++) {
                String value = mjjmcTypeList.get(i);
                for (AutoSelectItem item : jjmcTypeList) {
                    if (value.equals(item.getValue())) {
                        item.setChecked(true);
                    }
                }
            }
        }
        // The adapter is built after the restore, so it receives the items already checked.
        final AutoSelectGridAdapter2 jjmcAdapter = new AutoSelectGridAdapter2(context, jjmcTypeList);
        gv_jjmc.setAdapter(jjmcAdapter);
        gv_jjmc.setSelector(new ColorDrawable(0));
        data.put("jjmcType", jjmcAdapter.getSelectedValues());
        gv_jjmc.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jjmcAdapter.toggleItem(position);
            }
        });

        // Each date label is seeded just before its click handler is set, and picks are written to
        // the map immediately in yyyy-MM-dd form.
        tv_begin_time.setText(data.get("beginTime"));
        tv_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String times=PickerUtils.formatDate(date,"yyyy-MM-dd");
                        tv_begin_time.setText(times);
                        data.put("beginTime",times);
                    }
                });
            }
        });
        tv_end_time.setText(data.get("endTime"));
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String times= PickerUtils.formatDate(date,"yyyy-MM-dd");
                        tv_end_time.setText(times);
                        data.put("endTime",times);
                    }
                });
            }
        });
        //重置
        ctb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset writes inputSearch "" even though this panel has no search field. It
                // returns the pay type grid to position 0 with an empty value and empties the
                // dates. It also writes jjmcType_position "0", a key this panel never reads; only
                // jjmcType drives the name grid when it next opens.
                data.put("inputSearch", "");

                tv_begin_time.setText("");
                data.put("beginTime","");
                tv_end_time.setText("");
                data.put("endTime", "");

                data.put("payType_position", "0");
                data.put("payType", "");
                payTypeAdapter.setSelectedPosition(0);

                data.put("jjmcType_position", "0");
                data.put("jjmcType", "");
                jjmcAdapter.clearSelection();

            }
        });
        //确认
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm re-reads only the name grid, because pay type and dates were stored on
                // tap or pick.
                String jjmcTypeNos = jjmcAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(jjmcTypeNos)) {
                    data.put("jjmcType", jjmcTypeNos);
                } else {
                    data.put("jjmcType", "");
                }

                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(data));
                contentView.collapseDropDown();
                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(data);
                }
            }
        });
        // Installs the panel and an empty DropDownListener before the toggle.
        contentView.setExpandedView(popContentView);
        contentView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        if (contentView.isExpanded()) {
            contentView.collapseDropDown();
        } else {
            contentView.expandDropDown();
        }

    }

    /**
     * 分润--机具团队--筛选面板
     */
    public static void showRevDevDetailsTeamFilter(final Context context, DropDownView contentView,
            final Map<Object, String> data,
            final OnFilterConfirmListener confirmListener) {
        // Team profit panel with a single search field. It seeds from inputSearch, reset empties
        // the field and the key, and confirm stores the typed text, logs, collapses and notifies.
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_revdev_details_team, null, false);
        Button ctb_cancel = (CustomButton) popContentView.findViewById(R.id.ctb_cancel);
        Button ctb_ok = (CustomButton) popContentView.findViewById(R.id.ctb_ok);
        final EditText etInput = popContentView.findViewById(R.id.et_input);

        etInput.setText(data.get("inputSearch"));

        //重置
        ctb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset leaves the panel open and sends nothing to the listener.
                etInput.setText("");
                data.put("inputSearch", "");
            }
        });
        //确认
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  inputSearch = etInput.getText().toString();
                data.put("inputSearch",inputSearch);

                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(data));
                contentView.collapseDropDown();
                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(data);
                }
            }
        });
        contentView.setExpandedView(popContentView);

        contentView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        if (contentView.isExpanded()) {
            contentView.collapseDropDown();
        } else {
            contentView.expandDropDown();
        }
    }


    /**
     * 分润团队   团队筛选面板
     */
    public static void showFenrunTeamFilter(final Context context, DropDownView contentView,
            final Map<Object, String> data,
            List<AutoSelectItem> fenrunTypeList,
            List<AutoSelectItem> jylTypeList,
            List<AutoSelectItem> authTypeList,
            List<AutoSelectItem> memberTypeList,
            final OnFilterConfirmListener confirmListener) {
        // Team profit panel with search text, a date range, and single-select grids for profit
        // type, authentication type and member expansion. Each grid keeps a _position key that
        // must parse as an integer when the panel opens. Reset also writes the jylType and
        // jylType_position keys.
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_team_filter, null, false);
        Button ctb_cancel = (CustomButton) popContentView.findViewById(R.id.ctb_cancel);
        Button ctb_ok = (CustomButton) popContentView.findViewById(R.id.ctb_ok);
        EditText etInput = popContentView.findViewById(R.id.et_input);

        RelativeLayout rlBeginTime = popContentView.findViewById(R.id.rl_begin_time);
        final TextView tvBeginTime = popContentView.findViewById(R.id.tv_begin_time);
        RelativeLayout rlEndTime = popContentView.findViewById(R.id.rl_end_time);
        final TextView tvEndTime = popContentView.findViewById(R.id.tv_end_time);
        //分润类型
        GridView gv_fenrun_type = (MyGridView) popContentView.findViewById(R.id.gv_fenrun_type);
        GridView gv_isauth_type = (MyGridView) popContentView.findViewById(R.id.gv_isauth_type);
        //团队成员展开方式
        GridView gv_teammember_type = (MyGridView) popContentView.findViewById(R.id.gv_teammember_type);

        etInput.setText(data.get("inputSearch"));
        tvBeginTime.setText(data.get("beginTime"));
        tvEndTime.setText(data.get("endTime"));

        // Dates are picked by tapping the rows and go to the map immediately in yyyy-MM-dd form.
        rlBeginTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String times = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(times);
                        data.put("beginTime", times);
                    }
                });
            }
        });
        rlEndTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String times = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(times);
                        data.put("endTime", times);
                    }
                });
            }
        });

        final ProfitTypeGridAdapter2 fenrunTypeAdapter = new ProfitTypeGridAdapter2(context, fenrunTypeList);
        // Follows the same single-select pattern as elsewhere: the position key is parsed on open,
        // and each tap writes position and value together. These keys end in _position, unlike the
        // _postion keys of the device team panel.
        fenrunTypeAdapter.setSelectedPosition(Integer.valueOf(data.get("fenrunType_position")));
        gv_fenrun_type.setAdapter(fenrunTypeAdapter);
        gv_fenrun_type.setSelector(new ColorDrawable(0));
        gv_fenrun_type.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fenrunTypeAdapter.setSelectedPosition(position);
                data.put("fenrunType_position", position + "");
                data.put("fenrunType", fenrunTypeList.get(position).getValue());
            }
        });

        final ProfitTypeGridAdapter2 authTypeAdapter = new ProfitTypeGridAdapter2(context, authTypeList);
        // fenrunType_position and authType_position follow the same rule: each must parse as an
        // integer when the panel opens.
        authTypeAdapter.setSelectedPosition(Integer.valueOf(data.get("authType_position")));
        gv_isauth_type.setAdapter(authTypeAdapter);
        gv_isauth_type.setSelector(new ColorDrawable(0));
        gv_isauth_type.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                authTypeAdapter.setSelectedPosition(position);
                data.put("authType_position", position + "");
                data.put("authType", authTypeList.get(position).getValue());
            }
        });

        //团队成员展开方式
        final ProfitTypeGridAdapter2 memberTypeAdapter = new ProfitTypeGridAdapter2(context, memberTypeList);
        // memberType_position is parsed the same way; reset returns it to "0".
        memberTypeAdapter.setSelectedPosition(Integer.valueOf(data.get("memberType_position")));
        gv_teammember_type.setAdapter(memberTypeAdapter);
        gv_teammember_type.setSelector(new ColorDrawable(0));
        gv_teammember_type.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                memberTypeAdapter.setSelectedPosition(position);
                data.put("memberType_position", position + "");
                data.put("memberType", memberTypeList.get(position).getValue());
            }
        });
        //重置
        ctb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the profit and auth grids through their adapters and sets the
                // member grid to position 0 explicitly. Every value key, including jylType and the
                // dates, becomes "", and every position key becomes "0". Unlike the device team
                // panel, member goes back to position 0 with an empty value.
                fenrunTypeAdapter.clearSelection();
                authTypeAdapter.clearSelection();

                memberTypeAdapter.clearSelection();
                memberTypeAdapter.setSelectedPosition(0);

                etInput.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");

                data.put("inputSearch", "");

                data.put("fenrunType", "");
                data.put("fenrunType_position", "0");

                data.put("jylType", "");
                data.put("jylType_position", "0");

                data.put("authType", "");
                data.put("authType_position", "0");

                data.put("memberType", "");
                data.put("memberType_position", "0");

                data.put("beginTime", "");
                data.put("endTime", "");

            }
        });
        //确认
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm stores only the search text. Grids and dates wrote their keys when
                // chosen, so the listener receives them as they stand.
                String inputSearch = etInput.getText().toString();
                data.put("inputSearch", inputSearch);

                // Collapses without logging, then notifies.
                contentView.collapseDropDown();
                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(data);
                }
            }
        });
        // Installs the panel and toggles it without setting a DropDownListener.
        contentView.setExpandedView(popContentView);
        if (contentView.isExpanded()) {
            contentView.collapseDropDown();
        } else {
            contentView.expandDropDown();
        }
    }


    /**
     * 三方数据列表筛选弹框
     */
    public static void showThirdDataListFilter(final Context context, DropDownView contentView,
            final Map<Object, String> data,
            final OnFilterConfirmListener confirmListener) {
        // Third-party data list panel with search text, an ordering grid and a scope grid, both
        // backed by fixed lists built here. It uses the keys inputSearch, orderBy,
        // orderBy_position, directlyType and directlyType_position, and parses both position keys
        // with Integer.parseInt when it opens.
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_thirddata_list_filter, null, false);
        Button ctb_cancel = (CustomButton) popContentView.findViewById(R.id.ctb_cancel);
        Button ctb_ok = (CustomButton) popContentView.findViewById(R.id.ctb_ok);
        EditText etInput = popContentView.findViewById(R.id.et_input);
        GridView gvTradingVolume = (MyGridView) popContentView.findViewById(R.id.gv_trading_volume);
        GridView gvDirectlyType = (MyGridView) popContentView.findViewById(R.id.gvDirectlyType);

        // The orderings are valued "1" and "2" and the scopes "", "1" and "2". Because both lists
        // are rebuilt on every call, a stored position always indexes the same entry.
        final List<AutoSelectItem> listTallyingMethodStatusData = new ArrayList<>();
        listTallyingMethodStatusData.clear();
        listTallyingMethodStatusData.add(new AutoSelectItem("本月交易量由高到低", "1"));
        listTallyingMethodStatusData.add(new AutoSelectItem("本月交易量由低到高", "2"));

        List<AutoSelectItem> listDataDk = new ArrayList<>();
        listDataDk.add(new AutoSelectItem("全部", ""));
        listDataDk.add(new AutoSelectItem("直属机构", "1"));
        listDataDk.add(new AutoSelectItem("间属机构", "2"));

        etInput.setText(data.get("inputSearch"));


        final ProfitTypeGridAdapter2 tallyingMethodStatusAdapter = new ProfitTypeGridAdapter2(context, listTallyingMethodStatusData);
        // orderBy_position must parse as an integer; reset writes "0".
        tallyingMethodStatusAdapter.setSelectedPosition(Integer.parseInt(data.get("orderBy_position")));
        gvTradingVolume.setAdapter(tallyingMethodStatusAdapter);
        gvTradingVolume.setSelector(new ColorDrawable(0));
        gvTradingVolume.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                // Position and the entry's value are written together on every tap.
                tallyingMethodStatusAdapter.setSelectedPosition(position);
                data.put("orderBy_position", position + "");
                data.put("orderBy", listTallyingMethodStatusData.get(position).getValue());

            }
        });

        final ProfitTypeGridAdapter2 directlyTypeAdapter = new ProfitTypeGridAdapter2(context, listDataDk);
        // directlyType_position is parsed the same way and must hold an integer string.
        directlyTypeAdapter.setSelectedPosition(Integer.parseInt(data.get("directlyType_position")));
        gvDirectlyType.setAdapter(directlyTypeAdapter);
        gvDirectlyType.setSelector(new ColorDrawable(0));
        gvDirectlyType.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                directlyTypeAdapter.setSelectedPosition(position);
                data.put("directlyType_position", position + "");
                data.put("directlyType", listDataDk.get(position).getValue());
            }
        });

        //重置
        ctb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset selects position 0 in both grids and writes the values of those entries:
                // "1" for orderBy and the first scope's value for directlyType. After a reset the
                // map and the grids agree.
                etInput.setText("");
                data.put("inputSearch", "");

                data.put("orderBy_position", "0");
                data.put("orderBy", "1");

                data.put("directlyType_position", "0");
                data.put("directlyType", "");

                tallyingMethodStatusAdapter.setSelectedPosition(0);
                directlyTypeAdapter.setSelectedPosition(0);

            }
        });
        //确认
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm stores the search text; the grids wrote their keys on tap.
                String inputSearch = etInput.getText().toString();
                data.put("inputSearch", inputSearch);

                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(data));
                contentView.collapseDropDown();
                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(data);
                }
            }
        });
        contentView.setExpandedView(popContentView);

        contentView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        if (contentView.isExpanded()) {
            contentView.collapseDropDown();
        } else {
            contentView.expandDropDown();
        }
    }


    /**
     * 交易查询-筛选面板
     */
    public static void showTransactionQueryFilter(final Context context, DropDownView contentView,
            final Map<Object, String> data,
            List<AutoSelectItem> jjmcTypeList,
            List<AutoSelectItem> jyfsTypeList,
            final OnFilterConfirmListener confirmListener) {
        // Transaction query panel with search text under searchKey, merchant and device-number
        // rows that open a routed selection screen, a date range, and multi-select grids for
        // device names (jjmcType) and transaction types (payType). No key here is parsed as a
        // number, so a missing key only shows an empty field or restores no checks.
        View popContentView = LayoutInflater.from(context).inflate(R.layout.popup_transaction_query_list_filter, null, false);
        Button ctb_cancel = (CustomButton) popContentView.findViewById(R.id.ctb_cancel);
        Button ctb_ok = (CustomButton) popContentView.findViewById(R.id.ctb_ok);
        final EditText etInput = popContentView.findViewById(R.id.et_input);
        RelativeLayout rl_merchant = popContentView.findViewById(R.id.rl_merchant);
        TextView tv_merchant = popContentView.findViewById(R.id.tv_merchant);
        RelativeLayout rl_dev_sn = popContentView.findViewById(R.id.rl_dev_sn);
        TextView tv_dev_sn = popContentView.findViewById(R.id.tv_dev_sn);
        //集具名称
        GridView gv_jjmc = (MyGridView) popContentView.findViewById(R.id.gv_dev_name);
        GridView gv_type = (MyGridView) popContentView.findViewById(R.id.gv_transaction_type);
        RelativeLayout rlBeginTime = popContentView.findViewById(R.id.rl_begin_time);
        final TextView tvBeginTime = popContentView.findViewById(R.id.tv_begin_time);
        RelativeLayout rlEndTime = popContentView.findViewById(R.id.rl_end_time);
        final TextView tvEndTime = popContentView.findViewById(R.id.tv_end_time);

        // Seed both date labels; a missing key shows as empty.
        tvBeginTime.setText(data.get("beginTime"));
        tvEndTime.setText(data.get("endTime"));

        rlBeginTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picked dates go to the map at once in yyyy-MM-dd form.
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String times = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(times);
                        data.put("beginTime", times);
                    }
                });
            }
        });
        rlEndTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String times = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(times);
                        data.put("endTime", times);
                    }
                });
            }
        });


        // The search text lives under searchKey here, not inputSearch. The two row labels show
        // merName and devSnName. This panel reads merNo and devSn only to pass them on, and writes
        // these four keys only when reset empties them.
        etInput.setText(data.get("searchKey"));
        tv_merchant.setText(data.get("merName"));
        tv_dev_sn.setText(data.get("devSnName"));

        rl_merchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the route /datasanalysis/MerchantServiceProvideAct for a result, with
                // select_type "merchant" and the current number and name, then collapses the
                // panel. The context must be an Activity or the cast throws ClassCastException.
                // The request code is 1101 here and 2101 for the device-number row.
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "merchant");
                bundle.putString("select_type_no", data.get("merNo"));
                bundle.putString("select_type_name", data.get("merName"));
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) context, 1101);
                contentView.collapseDropDown();
            }
        });
        rl_dev_sn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same route with select_type "dev_sn" and the device number and name;
                // the two launches differ in select_type and in request code.
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "dev_sn");
                bundle.putString("select_type_no", data.get("devSn"));
                bundle.putString("select_type_name", data.get("devSnName"));
                ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(bundle).navigation((Activity) context, 2101);
                contentView.collapseDropDown();
            }
        });

        // Comma-split restore for device names, checking matching items in jjmcTypeList.
        final String input = data.get("jjmcType");
        if (!TextUtils.isEmpty(input)) {
            List<String> mjjmcTypeList = Arrays.asList(input.split(","));
            for (int i = 0; i < mjjmcTypeList.size(); i++) {
                String value = mjjmcTypeList.get(i);
                for (AutoSelectItem item : jjmcTypeList) {
                    if (value.equals(item.getValue())) {
                        item.setChecked(true);
                    }
                }
            }
        }
        final AutoSelectGridAdapter2 jjmcAdapter = new AutoSelectGridAdapter2(context, jjmcTypeList);
        gv_jjmc.setAdapter(jjmcAdapter);
        gv_jjmc.setSelector(new ColorDrawable(0));
        data.put("jjmcType", jjmcAdapter.getSelectedValues());
        gv_jjmc.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jjmcAdapter.toggleItem(position);
            }
        });

        // The same restore runs for transaction types: it reads payType and checks items in
        // jyfsTypeList. The list variable reuses the name mjjmcTypeList but is local to this
        // block.
        final String payType = data.get("payType");
        if (!TextUtils.isEmpty(payType)) {
            List<String> mjjmcTypeList = Arrays.asList(payType.split(","));
            for (int i = 0; i < mjjmcTypeList.size(); i++) {
                String value = mjjmcTypeList.get(i);
                for (AutoSelectItem item : jyfsTypeList) {
                    if (value.equals(item.getValue())) {
                        item.setChecked(true);
                    }
                }
            }
        }
        final AutoSelectGridAdapter2 payTypeAdapter = new AutoSelectGridAdapter2(context, jyfsTypeList);
        gv_type.setAdapter(payTypeAdapter);
        gv_type.setSelector(new ColorDrawable(0));
        // payType is rewritten from its adapter straight away, like jjmcType above.
        data.put("payType", payTypeAdapter.getSelectedValues());
        gv_type.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles only change the adapter until confirm re-reads it.
                payTypeAdapter.toggleItem(position);
            }
        });

        //重置
        ctb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties the three visible text views, both dates, both grids and their
                // keys, and the merchant and device number and name keys. The panel stays open and
                // the listener is not notified.
                etInput.setText("");
                tv_merchant.setText("");
                tv_dev_sn.setText("");

                data.put("searchKey", "");
                data.put("merNo", "");
                data.put("merName", "");
                data.put("devSn", "");
                data.put("devSnName", "");

                tvBeginTime.setText("");
                tvEndTime.setText("");

                data.put("beginTime", "");
                data.put("endTime", "");

                jjmcAdapter.clearSelection();
                data.put("jjmcType", "");


                payTypeAdapter.clearSelection();
                data.put("payType", "");

            }
        });
        //确认
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm stores the search text and re-reads both grids, storing "" for an empty
                // selection, then logs, collapses and notifies.
                String searchKey = etInput.getText().toString();
                data.put("searchKey", searchKey);

                String jjmcTypeNos = jjmcAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(jjmcTypeNos)) {
                    data.put("jjmcType", jjmcTypeNos);
                } else {
                    data.put("jjmcType", "");
                }

                String payTypeNos = payTypeAdapter.getSelectedValues();
                if (!TextUtils.isEmpty(payTypeNos)) {
                    data.put("payType", payTypeNos);
                } else {
                    data.put("payType", "");
                }


                LogUtils2.log("==onPopupWindowOnClick" + new Gson().toJson(data));
                contentView.collapseDropDown();
                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(data);
                }
            }
        });
        contentView.setExpandedView(popContentView);

        contentView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        // Toggles like every panel in this class: open when closed, closed when already open.
        if (contentView.isExpanded()) {
            contentView.collapseDropDown();
        } else {
            contentView.expandDropDown();
        }
    }

}
