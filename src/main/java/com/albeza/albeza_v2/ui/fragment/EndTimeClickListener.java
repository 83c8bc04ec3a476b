/*
 * Opens a date picker when the end-time row of the filter panel is tapped. The chosen date goes to
 * an EndTimeSelectListener, which reads this listener's fragment and tvEndTime to apply it.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.PickerUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class EndTimeClickListener implements View.OnClickListener {
    final DevChangeActivesRecordActivityFragment fragment;
    final Context context;
    final TextView tvEndTime;

    EndTimeClickListener(final DevChangeActivesRecordActivityFragment fragment,
                         final Context context,final TextView tvEndTime){
        this.fragment = fragment;
        this.context = context;
        this.tvEndTime = tvEndTime;
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Passing this instance lets the select listener reach the fragment and the label after
        // the dialog closes.
        PickerUtils.showAutoTimePickerDialog(context, new EndTimeSelectListener(this));
        //SensorsData
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
