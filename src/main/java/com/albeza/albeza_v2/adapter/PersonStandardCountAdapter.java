/*
 * Binds one statistics entry per row in one of two modes chosen by transType. "standard_zy" shows
 * a time label, and any other value shows a team name plus a marker for directly subordinate
 * entries. Tapping the amount opens a detail screen through ARouter with the current dateType,
 * transType and the row's show name. Each row nests a StandardStatisticsAdapter built from the
 * entry's children and given the current dateType. updateFilter changes both filters and rebinds
 * all rows, so every row always shares one mode.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class PersonStandardCountAdapter extends SuperAdapter<PersonStandardCountInfo.Data> {
    private Context context;
    /**
     * This holds only the child adapter built by the latest bind, since every onBind replaces it.
     */
    private StandardStatisticsAdapter childAdapter;
    /**
     * These defaults apply until updateFilter is first called.
     */
    private String transType = "standard_zy";
    private String dateType = "DAY";// 按天

    public PersonStandardCountAdapter(Context mContext) {
        super(mContext, null, R.layout.item_standard_statis);
        this.context = mContext;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, final int position, final PersonStandardCountInfo.Data item) {
        TextView tv_time = helper.findViewById(R.id.tv_time);
        TextView tv_team_name = helper.findViewById(R.id.tv_team_name);//团队名称
        TextView tv_team_zs = helper.findViewById(R.id.tv_team_zs);//直属
        TextView tv_team_sxf = helper.findViewById(R.id.tv_team_sxf);
        TextView tv_money = helper.findViewById(R.id.tv_money);
        ScrollListView scroll_list = helper.findViewById(R.id.exp_list_view);

        // Any transType other than "standard_zy", such as a team filter, takes the team branch.
        if (transType.equals("standard_zy")) {
            tv_time.setVisibility(View.VISIBLE);
            tv_team_name.setVisibility(View.GONE);
            tv_team_zs.setVisibility(View.GONE);
            tv_team_sxf.setVisibility(View.GONE);
        } else {
            tv_time.setVisibility(View.GONE);
            tv_team_name.setVisibility(View.VISIBLE);
            if (item.isDirectly()) {
                tv_team_zs.setVisibility(View.VISIBLE);
            } else {
                tv_team_zs.setVisibility(View.GONE);
            }
            // The fee view is hidden in both modes.
            tv_team_sxf.setVisibility(View.GONE);
        }

        // The same show name feeds both the time and team views, and only one of them is visible.
        tv_time.setText("" + item.getShowName());
        tv_team_name.setText("" + item.getShowName());
        // For example, a count of 12 shows as "12期 ".
        tv_money.setText(NumberFormatUtils.defaultIfEmpty(item.getCount() + "期 "));
        tv_money.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            @SensorsDataInstrumented
            public void onClick(View v) {

                // dateType and transType are read when the click happens, not at bind time, so
                // they carry the latest updateFilter values.
                Bundle bundle = new Bundle();
                bundle.putString("dateType", dateType);
                bundle.putString("transType", transType);
                bundle.putString("dataTime", item.getShowName());
                ARouter.getInstance().build("/datasanalysis/StandardStatisDetilsAct")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A new child adapter is built on each bind from this row's position and children, and it
        // receives the dateType in force at bind time.
        childAdapter = new StandardStatisticsAdapter(context, position, item.getChildren());
        childAdapter.setDateType(dateType);
        scroll_list.setAdapter(childAdapter);
    }

    /**
     * Both filters change together, and every row is rebound so visibility and child adapters
     * follow the new values.
     */
    public void updateFilter(String transType, String dateType) {
        this.transType = transType;
        this.dateType = dateType;
        notifyDataSetChanged();
    }

}
