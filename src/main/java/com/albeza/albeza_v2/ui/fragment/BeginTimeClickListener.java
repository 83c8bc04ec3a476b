/*
 * Opens a date picker when the begin-time row of the filter panel is tapped. The chosen date is
 * handled by a BeginTimeSelectListener, which reaches back through this listener's fields to
 * update the fragment and the row's label.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.PickerUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class BeginTimeClickListener implements View.OnClickListener {
    final DevChangeActivesRecordActivityFragment fragment;
    final Context context;
    final TextView tvBeginTime;
    BeginTimeClickListener(final DevChangeActivesRecordActivityFragment fragment,final Context context,final TextView tvBeginTime){
        this.fragment =fragment;
        this.context = context;
        this.tvBeginTime = tvBeginTime;
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The select listener gets this instance so it can still reach fragment and tvBeginTime
        // after the dialog closes.
        PickerUtils.showAutoTimePickerDialog(context, new BeginTimeSelectListener(this));
        //SensorsData
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
