/*
 * Builds and shows bottom-anchored picker dialogs from a wheel-picker library, for choosing a
 * region (province, city, district) or a date and time, and also formats dates as strings. Every
 * show method follows the same order: prepare data, build the picker in dialog mode with a
 * selection callback, restyle its dialog window to span the screen width at the bottom with a
 * slide animation, attach option lists where needed, then call show. Results reach the caller only
 * through the listener it passes in, when the user confirms. Two static fields hold the most
 * recently built custom-layout time pickers, so their button handlers can reach them after the
 * build.
 */
package com.albeza.common.lib.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.R;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.view.BasePickerView2;
import com.albeza.common.lib.view.BasePickerView3;
import com.albeza.common.lib.view.OnTimeSelectListener2;
import com.albeza.common.lib.view.OnTimeSelectListener3;
import com.albeza.common.lib.view.TimePickerView2;
import com.albeza.common.lib.view.TimePickerView3;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds only static helpers; the class is final and its constructor throws, so no instance is ever
 * created.
 */
public final class PickerUtils {

    /**
     * Holds the picker built by the latest showTimePicker call. Its layout buttons read this field
     * when clicked, so they act on whatever picker the field holds at that moment.
     */
    static com.bigkoo.pickerview.view.TimePickerView timePicker;
    /**
     * Written by both showAutoTimePicker and showAutoTimePickerDialog, and read by the button
     * handlers of both. Each handler acts on the picker stored by whichever of the two methods ran
     * last.
     */
    static com.bigkoo.pickerview.view.TimePickerView autoTimePicker;

    private PickerUtils() {
        // Throwing here, rather than leaving the private constructor empty, also stops
        // instantiation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public interface OnCitySelectListener {
        /**
         * Receives one string built from the chosen region. Its shape depends on the caller:
         * showCityPicker and showCityPickerWithDefault pass a combined address, and
         * showProvinceCityPicker passes "province-city".
         */
        void onCitySelect(String city);
    }

    public interface OnAddressSelectListener {
        /**
         * Receives the chosen province, city and district names as separate strings. Only
         * showAddressPicker uses it.
         */
        void onAddressSelect(String province, String city, String district);
    }

    /** 
     * 显示城市选择器（省-市-区 三级联动） 
     */  
    public static void showCityPicker(Context mContext, final OnCitySelectListener listener) {
        // The three lists are linked by position. options2Items holds one city list per province,
        // in options1Items order, and options3Items holds one district list per city of each
        // province. Index i on the first wheel therefore selects list i for the second wheel. The
        // lists are loaded before building so they are ready for setPicker below.
        ArrayList<Cityinfo> options1Items = AddressUtils.getProvinces(mContext);
        ArrayList<ArrayList<Cityinfo>> options2Items = AddressUtils.getCities(mContext);
        ArrayList<ArrayList<ArrayList<Cityinfo>>> options3Items = AddressUtils.getDistricts(mContext);

        // The builder methods return the builder itself, so the chain ends in build(). The inner
        // listener runs once per confirmation and receives the three wheel indices, not the
        // Cityinfo objects.
        com.bigkoo.pickerview.view.OptionsPickerView pvCity = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext,
                new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {  
                    @Override  
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The indices are turned back into text by AddressUtils, not by reading
                        // the lists above. AddressUtils must therefore order its data the same way
                        // getProvinces, getCities and getDistricts do.
                        String cityName = AddressUtils.getAddress(options1, options2, options3);
                        // The listener is called without a null check, so a null listener fails
                        // when the user confirms, not when the picker is shown.
                        listener.onCitySelect(cityName);
                    }  
                }).setTitleText("城市选择")
                .setDividerColor(0xff000000)
                .setTextColorCenter(0xff000000)
                .setContentTextSize(20)
                .isDialog(true)
                .build();
        // The picker carries a Dialog only in dialog mode, which isDialog(true) requests above.
        // The null check skips the restyling otherwise, and the picker is still shown.
        Dialog dlg = pvCity.getDialog();
        if (dlg != null) {
            // The content container fills its parent, sits at the bottom and has zero margins, so
            // the wheels are not inset inside the dialog.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.topMargin = 0;
            pvCity.getDialogContainerLayout().setLayoutParams(lp);

            // Window-level styling runs only when the dialog has a window.
            Window window = dlg.getWindow();
            if (window != null) {
                // ADJUST_RESIZE makes the window shrink rather than being covered when a soft
                // keyboard opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // 移除宽度限制
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // 设置动画
                window.setWindowAnimations(R.style.picker_view_slide_anim);

            // The width and height set here go onto the attributes object. They take effect only
            // when setAttributes writes that object back, so that call must come after every
            // change to windowParams.
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Bottom gravity together with the slide animation makes the dialog open as a
            // full-width sheet rising from the screen edge.
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(windowParams);
            }
        }

        // The lists are attached after building and styling but before show, so the wheels are
        // filled when the dialog first appears. Passing three lists turns on the third wheel.
        pvCity.setPicker(options1Items, options2Items, options3Items);  // 三级联动
        pvCity.show();
    }

    /**
     * 显示省-市二级联动选择器（不包含区/县）
     * 返回的格式为：省-市
     */
    public static void showProvinceCityPicker(Context mContext, final OnCitySelectListener listener) {
        // 获取省份和城市数据（忽略区/县数据）
        ArrayList<Cityinfo> options1Items = AddressUtils.getProvinces(mContext);
        // Only two levels are loaded. With no district list the picker shows two wheels, and
        // options3 in the callback goes unused.
        ArrayList<ArrayList<Cityinfo>> options2Items = AddressUtils.getCities(mContext);

        // 构建二级联动选择器
        com.bigkoo.pickerview.view.OptionsPickerView pvCity = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext,
                new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // 获取省份和城市名称
                        String cityName = AddressUtils.getCityName(options1, options2);
                        // Each name is looked up on its own, with the city resolved inside its
                        // province. Example: province index 0 and city index 2 give
                        // getProvinceName(0) and getCityName(0, 2).
                        String provinceName = AddressUtils.getProvinceName(options1);

                        // 返回格式：省-市
                        String result = provinceName + "-" + cityName;
                        // The only separator added is a single "-", so a caller that splits the
                        // result relies on neither name containing a hyphen.
                        listener.onCitySelect(result);
                    }
                }).setTitleText("城市选择")
                .setDividerColor(0xff000000)
                .setTextColorCenter(0xff000000)
                .setContentTextSize(20)
                .isDialog(true)
                .build();

        // Same full-width, bottom-anchored restyling as in showCityPicker.
        Dialog dlg = pvCity.getDialog();
        if (dlg != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.topMargin = 0;
            pvCity.getDialogContainerLayout().setLayoutParams(lp);

            Window window = dlg.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // 移除宽度限制
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // 设置动画
                window.setWindowAnimations(R.style.picker_view_slide_anim);

                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(windowParams);
            }
        }

        // 传递两个参数 - 省份数据列表和城市数据列表的二维数组
        pvCity.setPicker(options1Items, options2Items);
        // Two lists were attached just above, so the dialog opens with province and city wheels
        // only.
        pvCity.show();
    }

    /**
     * 显示地址选择器（完整三级：省-市-区）
     */
    public static void showAddressPicker(Context mContext, final OnAddressSelectListener listener) {
        // Uses the same linked three-level lists as showCityPicker, but the callback hands back
        // each level as its own name rather than one combined address.
        ArrayList<Cityinfo> options1Items = AddressUtils.getProvinces(mContext);
        ArrayList<ArrayList<Cityinfo>> options2Items = AddressUtils.getCities(mContext);
        ArrayList<ArrayList<ArrayList<Cityinfo>>> options3Items = AddressUtils.getDistricts(mContext);

        // This styling differs from the other region pickers: line spacing of 2.3x, a light grey
        // divider, and cancel and submit text colored from the unify_bg color resource.
        com.bigkoo.pickerview.view.OptionsPickerView pvAddress = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext,
                new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Each lookup passes the indices of every level above it, because a city
                        // index only has meaning within its province and a district index only
                        // within its city.
                        String province = AddressUtils.getProvinceName(options1);
                        String city = AddressUtils.getCityName(options1, options2);
                        String district = AddressUtils.getDistrictName(options1, options2, options3);
                        // No null check is made on listener, as with the other pickers.
                        listener.onAddressSelect(province, city, district);
                    }
                }).setTitleText("城市选择")
                .setLineSpacingMultiplier(2.3f)
                .setDividerColor(0xffEEEEEE)
                .setTextColorCenter(0xff000000)
                .setCancelColor(mContext.getResources().getColor(com.albeza.common.lib.R.color.unify_bg))
                .setSubmitColor(mContext.getResources().getColor(com.albeza.common.lib.R.color.unify_bg))
                .setContentTextSize(20)
                .isDialog(true)
                .build();
        // Same bottom-sheet restyling as the other pickers.
        Dialog dlg = pvAddress.getDialog();
        if (dlg != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.topMargin = 0;
            pvAddress.getDialogContainerLayout().setLayoutParams(lp);

            Window window = dlg.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // 移除宽度限制
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // 设置动画
                window.setWindowAnimations(R.style.picker_view_slide_anim);

                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(windowParams);
            }
        }

        // All three levels are attached before show, so the district wheel is present from the
        // start.
        pvAddress.setPicker(options1Items, options2Items, options3Items);
        pvAddress.show();
    }

    /**
     * 显示城市选择器（带默认选中）
     */
    public static void showCityPickerWithDefault(Context mContext, String strProvince,
                                                 String strCity, final OnCitySelectListener listener) {
        // Unlike the other region pickers, this one takes its data from a CityDataProvider
        // instance rather than from AddressUtils.
        CityDataProvider cityData = CityDataProvider.getInstance(mContext);
        // setSelection runs before the lists are read, so anything it changes in the provider is
        // in place when getProvinces, getCities and getDistricts run. This method sets no initial
        // wheel position on the picker itself.
        cityData.setSelection(strProvince, strCity);

        ArrayList<Cityinfo> options1Items = cityData.getProvinces();
        ArrayList<ArrayList<Cityinfo>> options2Items = cityData.getCities();
        ArrayList<ArrayList<ArrayList<Cityinfo>>> options3Items = cityData.getDistricts();

        com.bigkoo.pickerview.view.OptionsPickerView pvCity = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext,
                new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // cityData is the same provider the wheel lists came from, so the indices
                        // resolve against the data the user saw. The local variable is effectively
                        // final, which lets the anonymous callback capture it.
                        String city = cityData.getAddress(options1, options2, options3);
                        listener.onCitySelect(city);
                    }
                }).setTitleText("城市选择")
                .setDividerColor(0xff000000)
                .setTextColorCenter(0xff000000)
                .setContentTextSize(20)
                .isDialog(true)
                .build();
        // Same restyling as the other pickers.
        Dialog dlg = pvCity.getDialog();
        if (dlg != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.topMargin = 0;
            pvCity.getDialogContainerLayout().setLayoutParams(lp);

            Window window = dlg.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // 移除宽度限制
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // 设置动画
                window.setWindowAnimations(R.style.picker_view_slide_anim);

                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(windowParams);
            }
        }
        // The lists come from the provider after setSelection, and they are attached before show.
        pvCity.setPicker(options1Items, options2Items, options3Items);
        pvCity.show();
    }

    // 格式化当前月份的第一天
    public static String formatMonthStart(String format) {
        // The pattern uses SimpleDateFormat syntax and the default locale. No time zone is set,
        // unlike in formatDate, so the device's zone decides which month is current.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 0);
        // Only the day of the month is reset. Hour, minute and second keep their current values,
        // so a pattern with time fields shows the present time on day 1. Example: the pattern
        // "yyyy-MM-dd" on the 17th gives the same year and month with day "01".
        c.set(Calendar.DAY_OF_MONTH, 1);
        return sdf.format(c.getTime());
    }

    /**
     * Delegates to formatDate, so the current time is rendered in GMT+08:00, not in the device's
     * zone.
     */
    public static String formatNow(String format) {
        return formatDate(new Date(System.currentTimeMillis()), format);
    }

    /**
     * Returns "" for a null date instead of throwing. An invalid pattern still throws from the
     * SimpleDateFormat constructor. A new formatter is created per call, so no formatter instance
     * is shared between callers or threads.
     */
    public static String formatDate(Date date, String format) {
        String str = "";
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format,
                    java.util.Locale.getDefault());
            // The zone is fixed at UTC+8, so the same instant formats the same way on every
            // device. Example: an instant at 16:00 UTC prints as 00:00 of the following day.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            str = sdf.format(date);
        }
        return str;
    }

    //普通时间选择器
    public static void showDatePicker(Context context, final com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        // The six setType flags switch on, in order, the year, month, day, hour, minute and second
        // wheels; all six are on here. The inner listener only forwards, so the caller receives
        // the confirmed Date and the view that triggered it.
        com.bigkoo.pickerview.view.BasePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date, v);
            }
        }).setType(new boolean[]{true, true, true, true, true, true}).isDialog(true).build();

        // Same bottom-sheet restyling as the region pickers.
        Dialog dlg = pvTime.getDialog();
        if (dlg != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.topMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(lp);

            Window window = dlg.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // 移除宽度限制
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // 设置动画
                window.setWindowAnimations(R.style.picker_view_slide_anim);

                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(windowParams);
            }
        }
        // show is called last, after the dialog window has been restyled.
        pvTime.show();
    }

    //自定义布局时间选择器
    public static void showTimePicker(Context context, final com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {

        // Stored in the static field at build time, before any layout button can be clicked,
        // because the click handlers reach the picker only through this field. Only the year,
        // month and day wheels are enabled. Cancel and submit text size is 16, five rows are
        // visible, and line spacing is 2.6x.
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date, v);
            }
        }).setLayoutRes(com.albeza.common.lib.R.layout.layout_pickerview_time, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // Both buttons must exist in layout_pickerview_time with these ids. If one is
                // missing, findViewById returns null and setOnClickListener fails while the picker
                // is being built.
                final Button btnCancel = v.findViewById(com.albeza.common.lib.R.id.btnCancel);
                final Button btnSubmit = v.findViewById(com.albeza.common.lib.R.id.btnSubmit);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // returnData makes the picker report the wheels' current date to the
                        // listener given to the builder. Dismiss follows, so confirming both
                        // delivers the value and closes the dialog.
                        timePicker.returnData();
                        timePicker.dismiss();
                        // Each click is also passed to the analytics helper, after the picker has
                        // handled it.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Cancel closes the dialog without calling returnData, so the listener
                        // gets nothing when the user cancels.
                        timePicker.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(context.getResources().getColor(com.albeza.common.lib.R.color.color_9197A6))
                .setSubmitColor(context.getResources().getColor(com.albeza.common.lib.R.color.unify_bg))
                .setBgColor(context.getResources().getColor(com.albeza.common.lib.R.color.white))
                .setItemVisibleCount(5)
                .setTitleBgColor(context.getResources().getColor(com.albeza.common.lib.R.color.white))
                .setSubCalSize(16)
                .setLineSpacingMultiplier(2.6f)
                .isDialog(true)
                .build();
        // Same bottom-sheet restyling as the other pickers.
        Dialog dlg = timePicker.getDialog();
        if (dlg != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.topMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(lp);

            Window window = dlg.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // 移除宽度限制
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // 设置动画
                window.setWindowAnimations(R.style.picker_view_slide_anim);

                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(windowParams);
            }
        }
        timePicker.show();
    }

    //自定义布局时间选择器,选择月份
    public static void showAutoTimePicker(Context context, final com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {

        // Same structure as showTimePicker, but it uses the timeauto layout, enables only the year
        // and month wheels, and sets line spacing to 2.8x. The result is stored in autoTimePicker.
        autoTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date, v);
            }
        }).setLayoutRes(com.albeza.common.lib.R.layout.layout_pickerview_timeauto, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                // The timeauto layout must also contain btnCancel and btnSubmit, or these lookups
                // return null.
                final Button btnCancel = v.findViewById(com.albeza.common.lib.R.id.btnCancel);
                final Button btnSubmit = v.findViewById(com.albeza.common.lib.R.id.btnSubmit);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // autoTimePicker is read when the button is clicked, not captured when the
                        // layout is built.
                        autoTimePicker.returnData();
                        autoTimePicker.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        autoTimePicker.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelColor(context.getResources().getColor(com.albeza.common.lib.R.color.color_9197A6))
                .setSubmitColor(context.getResources().getColor(com.albeza.common.lib.R.color.unify_bg))
                .setBgColor(context.getResources().getColor(com.albeza.common.lib.R.color.white))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.8f)
                .setTitleBgColor(context.getResources().getColor(com.albeza.common.lib.R.color.white))
                .setSubCalSize(16)
                .isDialog(true)
                .build();

        // Same restyling applied to the shared autoTimePicker.
        Dialog dlg = autoTimePicker.getDialog();
        if (dlg != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.topMargin = 0;
            autoTimePicker.getDialogContainerLayout().setLayoutParams(lp);

            Window window = dlg.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // 移除宽度限制
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // 设置动画
                window.setWindowAnimations(R.style.picker_view_slide_anim);

                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(windowParams);
            }
        }
        autoTimePicker.show();
    }
    //普通时间选择器
    public static void showDatePickerWithDismiss(final Context context, final SuperTextView stv_date_head, final com.bigkoo.pickerview.listener.OnTimeSelectListener listener, final com.bigkoo.pickerview.listener.OnDismissListener dismissListener) {
        // Enables only the year and month wheels and uses the library's default layout, so its own
        // confirm button triggers the listener.
        com.bigkoo.pickerview.view.BasePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date, v);
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).isDialog(true).build();

        // Same restyling as the other pickers.
        Dialog dlg = pvTime.getDialog();
        if (dlg != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.topMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(lp);

            Window window = dlg.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // 移除宽度限制
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // 设置动画
                window.setWindowAnimations(R.style.picker_view_slide_anim);

                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(windowParams);
            }
        }
        pvTime.show();
        // The dismiss listener is registered right after show. It still catches any dismissal by
        // the user, since that can only happen after this method returns. It is invoked without a
        // null check, so dismissListener must not be null.
        pvTime.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                dismissListener.onDismiss(o);
            }
        });

    }



    /**
     * Uses the same timeauto layout and styling as showAutoTimePicker, but enables the year, month
     * and day wheels. The configured builder is kept in a local variable and built below.
     */
    public static void showAutoTimePickerDialog(Context context, final com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {

        com.bigkoo.pickerview.builder.TimePickerBuilder timePickerBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date, v);
            }
        }).setLayoutRes(com.albeza.common.lib.R.layout.layout_pickerview_timeauto, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final Button btnCancel = v.findViewById(com.albeza.common.lib.R.id.btnCancel);
                final Button btnSubmit = v.findViewById(com.albeza.common.lib.R.id.btnSubmit);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // These handlers use autoTimePicker, which is assigned from the build
                        // result further down. Clicks can only happen after that assignment, so
                        // the field is set by then.
                        autoTimePicker.returnData();
                        autoTimePicker.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Cancel only dismisses, as in the other custom layouts.
                        autoTimePicker.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(context.getResources().getColor(com.albeza.common.lib.R.color.color_9197A6))
                .setSubmitColor(context.getResources().getColor(com.albeza.common.lib.R.color.unify_bg))
                .setBgColor(context.getResources().getColor(com.albeza.common.lib.R.color.white))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.8f)
                .setTitleBgColor(context.getResources().getColor(com.albeza.common.lib.R.color.white))
                .setSubCalSize(16)
                .isDialog(true);

        // Storing the result in the shared field is what ties the buttons above to this picker. It
        // must happen before getDialog and show, which also go through the field.
        autoTimePicker = timePickerBuilder.build();
        // Same restyling as the other pickers.
        Dialog dlg = autoTimePicker.getDialog();
        if (dlg != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.topMargin = 0;
            autoTimePicker.getDialogContainerLayout().setLayoutParams(lp);

            Window window = dlg.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // 移除宽度限制
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // 设置动画
                window.setWindowAnimations(R.style.picker_view_slide_anim);

                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(windowParams);
            }
        }
        autoTimePicker.show();
    }

    // 使用自定义TimePickerView2的时间选择器
    public static void showTimePicker2(Context context, final OnTimeSelectListener2 listener) {
        // Uses TimePickerBuilder2, whose listener returns the chosen Date together with the
        // TimePickerView2, not a plain View. The flag array passed to setType is the same as in
        // showTimePicker.
        TimePickerBuilder2 timePickerBuilder = new TimePickerBuilder2(context, new OnTimeSelectListener2() {
            @Override
            public void onTimeSelect(Date date, TimePickerView2 v) {
                listener.onTimeSelect(date, v);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDialog(true);

        // The built picker is typed as BasePickerView2. It gets the same dialog and container
        // restyling as the library pickers.
        BasePickerView2 pvTime = timePickerBuilder.build();

        // Same restyling as the other pickers.
        Dialog dlg = pvTime.getDialog();
        if (dlg != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.topMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(lp);

            Window window = dlg.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // 移除宽度限制
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // 设置动画
                window.setWindowAnimations(R.style.picker_view_slide_anim);

                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(windowParams);
            }
        }

        pvTime.show();
    }

    // 使用自定义TimePickerView3的时间选择器
    public static void showTimePicker3(Context context, final OnTimeSelectListener3 listener) {
        // Works like showTimePicker2 but with TimePickerBuilder3. Its listener carries an extra
        // int type, which is forwarded unchanged ahead of the date and view.
        TimePickerBuilder3 timePickerBuilder = new TimePickerBuilder3(context, new OnTimeSelectListener3() {
            @Override
            public void onTimeSelect( int type,Date date, TimePickerView3 v) {
                listener.onTimeSelect(type,date, v);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDialog(true);

        // The built picker is typed as BasePickerView3, which offers the same getDialog and
        // getDialogContainerLayout calls used below.
        BasePickerView3 pvTime = timePickerBuilder.build();

        Dialog dlg = pvTime.getDialog();
        if (dlg != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.topMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(lp);

            Window window = dlg.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // 移除宽度限制
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // 设置动画
                window.setWindowAnimations(R.style.picker_view_slide_anim);

                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(windowParams);
            }
        }

        pvTime.show();
    }
    /**
     * 显示只能选择时分秒的时间选择器
     */
    public static void showEndDatePicker(Context context, final com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        // The flags turn off the year, month and day wheels and enable only hour, minute and
        // second. The Date returned carries the chosen time of day; its date fields are not chosen
        // in this dialog.
        com.bigkoo.pickerview.view.BasePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date, v);
            }
        }).setType(new boolean[]{false, false, false, true, true, true}).isDialog(true).build();

        // Same bottom-sheet restyling as the other pickers.
        Dialog dlg = pvTime.getDialog();
        if (dlg != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.topMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(lp);

            Window window = dlg.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // 移除宽度限制
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // 设置动画
                window.setWindowAnimations(R.style.picker_view_slide_anim);

                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(windowParams);
            }
        }
        // show is called last, after restyling, as in every picker here.
        pvTime.show();
    }
}
