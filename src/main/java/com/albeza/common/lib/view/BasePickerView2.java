/*
 * Builds the picker's view tree once in the constructor: it inflates a shared root layout either
 * into a Dialog or for adding to a container, fills the content container, then sets up the six
 * time wheels. Turning any wheel rebuilds the day range for the chosen year and month and reports
 * the new time. getTime reads the wheels back as a Date, and subclasses implement returnData to
 * deliver it. show and dismiss add and remove the root view, or show and dismiss the dialog, and
 * may be called repeatedly.
 */
package com.albeza.common.lib.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.albeza.common.lib.R;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * A time picker at the bottom of the activity's content over a dimmed backdrop, or in a Dialog
 * when options.isDialog. Its content is the caller's layout (handed to options.customListener) or
 * a top bar (cancel, title, submit) over the six time wheels; submit hands the time on through
 * returnData and closes the picker.
 */
public abstract class BasePickerView2 {

    protected final PickerOptions2 options;
    protected ViewGroup contentContainer;
    private final ViewGroup rootView;
    private ViewGroup decorView;
    private Dialog dialog;
    /**
     * Holds the year, month, day, hour, minute and second wheels in that order; the indexes match
     * the fields in getTime and the flags in options.type.
     */
    private WheelView[] wheels;
    private int startYear;

    protected BasePickerView2(PickerOptions2 options) {
        this.options = options;
        LayoutInflater inflater = LayoutInflater.from(options.context);
        if (options.isDialog) {
            rootView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, null, false);
            rootView.setBackgroundColor(Color.TRANSPARENT);
            dialog = new Dialog(options.context, R.style.custom_dialog2);
            dialog.setCancelable(options.cancelable);
            dialog.setContentView(rootView);
        } else {
            // Without a given container the activity's content frame is used, so options.context
            // must then be an Activity.
            decorView = options.decorView != null ? options.decorView
                    : (ViewGroup) ((Activity) options.context).findViewById(android.R.id.content);
            rootView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, decorView, false);
            if (options.outSideColor != -1) rootView.setBackgroundColor(options.outSideColor);
        }
        contentContainer = rootView.findViewById(R.id.content_container);
        // A clickable content container consumes its own taps, so only taps on the backdrop reach
        // the root's dismiss listener.
        contentContainer.setClickable(true);
        if (options.cancelable) rootView.setOnClickListener(v -> dismiss());
        inflateContent();
        initTimeWheels();
    }

    private void inflateContent() {
        LayoutInflater inflater = LayoutInflater.from(options.context);
        if (options.customListener != null) {
            // A custom layout gets no top bar or button listeners here; the caller wires them
            // inside customLayout.
            options.customListener.customLayout(inflater.inflate(options.layoutRes, contentContainer));
            return;
        }
        inflater.inflate(R.layout.pickerview_time, contentContainer);
        Button submit = contentContainer.findViewById(R.id.btnSubmit);
        Button cancel = contentContainer.findViewById(R.id.btnCancel);
        TextView title = contentContainer.findViewById(R.id.tvTitle);
        submit.setText(options.textContentConfirm);
        cancel.setText(options.textContentCancel);
        submit.setTextColor(options.textColorConfirm);
        cancel.setTextColor(options.textColorCancel);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        title.setText(options.textContentTitle);
        title.setTextColor(options.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        contentContainer.findViewById(R.id.rv_topbar).setBackgroundColor(options.bgColorTitle);
        // Submit delivers the time through returnData, then closes the picker; cancel calls the
        // optional cancelListener, then closes it.
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) options.cancelListener.onClick(v);
            dismiss();
        });
    }

    /**
     * Fills the wheels of the layout (year to second) with their ranges, shows those options.type
     * asks for, and turns them to options.date (or now).
     */
    private void initTimeWheels() {
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        String[] labels = {options.label_year, options.label_month, options.label_day, options.label_hours, options.label_minutes, options.label_seconds};
        wheels = new WheelView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            wheels[i] = contentContainer.findViewById(ids[i]);
            // If the content lacks a wheel id, setup stops here and wheels keeps null entries;
            // showWheels stops at the first null.
            if (wheels[i] == null) {
                return;
            }
            wheels[i].setCyclic(options.cyclic);
            wheels[i].setTextSize(options.textSizeContent);
            wheels[i].setTextColorOut(options.textColorOut);
            wheels[i].setTextColorCenter(options.textColorCenter);
            wheels[i].setDividerColor(options.dividerColor);
            wheels[i].setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheels[i].setItemsVisibleCount(options.itemsVisibleCount);
            if (labels[i] != null) wheels[i].setLabel(labels[i]);
            wheels[i].setOnItemSelectedListener(index -> onWheelTurned());
        }
        // Without start and end dates the year range is 1900 to 2100; with startYear 1900, the
        // year 2024 sits at item 124 of the year wheel.
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        wheels[0].setAdapter(new NumericWheelAdapter(startYear, endYear));
        wheels[1].setAdapter(new NumericWheelAdapter(1, 12));
        wheels[3].setAdapter(new NumericWheelAdapter(0, 23));
        wheels[4].setAdapter(new NumericWheelAdapter(0, 59));
        wheels[5].setAdapter(new NumericWheelAdapter(0, 59));
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        wheels[0].setCurrentItem(date.get(Calendar.YEAR) - startYear);
        // Calendar.MONTH is 0-based, like the 1-12 adapter's item index: March is MONTH 2, which
        // is item 2 and shows as 3.
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        // updateDays runs before the day is set, so the adapter already holds that month's days;
        // DAY_OF_MONTH 9 becomes item 8.
        updateDays();
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
        showWheels(options.type);
    }

    protected void showWheels(boolean[] type) {
        for (int i = 0; i < wheels.length && wheels[i] != null; i++) {
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The day wheel holds the days of the chosen month (28 to 31).
     */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        // The Calendar month is 0-based, like the month wheel index; clear drops the current time,
        // and day 1 avoids rollover.
        month.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps the chosen day, or clamps it to the new month's last day: item 30 (the 31st) in
        // February 2023 becomes item 27, the 28th.
        int day = Math.min(wheels[2].getCurrentItem(), days - 1);
        wheels[2].setAdapter(new NumericWheelAdapter(1, days));
        wheels[2].setCurrentItem(day);
    }

    private void onWheelTurned() {
        updateDays();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    /**
     * The time under the wheels; wheels not shown count as the start of their unit.
     */
    protected Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        // Offsets that turn a wheel index into a field value: the year adds startYear, the day
        // adds 1, and the rest add 0.
        int[] base = {startYear, 0, 1, 0, 0, 0};
        for (int i = 0; i < fields.length; i++) {
            boolean shown = wheels[i].getVisibility() == View.VISIBLE;
            // The year is always read from its wheel, even when hidden; other hidden wheels give
            // their base, so showing only year, month and day yields midnight.
            calendar.set(fields[i], shown || i == 0 ? base[i] + wheels[i].getCurrentItem() : base[i]);
        }
        return calendar.getTime();
    }

    /**
     * Hands the chosen time to the picker's listener.
     */
    protected abstract void returnData();

    public void show() {
        // The parent check keeps a second show from adding the root twice, which addView would
        // reject.
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            decorView.addView(rootView);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            decorView.removeView(rootView);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
