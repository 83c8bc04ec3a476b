/*
 * Receives the date chosen in the begin-time picker and applies it to the fragment held by the
 * click listener.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.utils.PickerUtils;

import java.util.Date;

class BeginTimeSelectListener implements OnTimeSelectListener {
    final BeginTimeClickListener clickListener;
    BeginTimeSelectListener(final BeginTimeClickListener clickListener){
        this.clickListener = clickListener;
    }
    @Override
    public void onTimeSelect(Date date, View v) {
        // The date is stored as yyyy-MM-dd text, and that one string feeds the fragment's
        // beginTime, the row label and the staged filter entry.
        clickListener.fragment.beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");

        clickListener.tvBeginTime.setText(clickListener.fragment.beginTime);
        clickListener.fragment.filterParams.put("beginTime", clickListener.fragment.beginTime);
    }
}
