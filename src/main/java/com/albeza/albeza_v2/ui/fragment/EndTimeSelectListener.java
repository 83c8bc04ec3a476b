/*
 * Applies the date chosen in the end-time picker to the fragment held by the click listener.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.utils.PickerUtils;

import java.util.Date;

class EndTimeSelectListener implements OnTimeSelectListener {
    final EndTimeClickListener clickListener;

    EndTimeSelectListener(final EndTimeClickListener clickListener){
        this.clickListener = clickListener;

    }
    @Override
    public void onTimeSelect(Date date, View v) {
        // The date is formatted as yyyy-MM-dd, then written to the fragment's endTime, the row
        // label and the staged "endTime" filter entry.
        clickListener.fragment.endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
        clickListener.tvEndTime.setText(clickListener.fragment.endTime);
        clickListener.fragment.filterParams.put("endTime", clickListener.fragment.endTime);
    }
}
