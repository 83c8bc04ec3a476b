/*
 * Binds activation counts grouped by period or by team. Each row carries a nested list driven by a
 * new ActiveDayAdapter built from that row's children. updateFilter sets transType and dateType
 * and rebinds. transType picks whether the time label or the team labels are shown and whether
 * tapping the count opens the activation detail screen. dateType goes to the child adapter and to
 * that screen.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StatisDaysAdapter extends SuperAdapter<PersonActiveCountInfo.Data> {
    /**
     * Replaced on every bind, so it only ever refers to the adapter of the row bound last.
     */
    private ActiveDayAdapter childAdapter;
    /**
     * Default mode: rows show the time label and the count opens the activation detail screen.
     */
    private String transType = "activation_zy";
    private String dateType = "DAY";
    private Context context;
    private LayoutInflater inflater;
    public StatisDaysAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context=context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final PersonActiveCountInfo.Data data) {
        TextView tv_time = holder.findViewById(R.id.tv_time);
        TextView tv_team_name = holder.findViewById(R.id.tv_team_name);//团队
        TextView tv_team_zs = holder.findViewById(R.id.tv_team_zs);
        TextView tv_team_sxf = holder.findViewById(R.id.tv_team_sxf);
        TextView tv_money = holder.findViewById(R.id.tv_money);
        // In "activation_zy" mode only the time label shows; in any other mode the team name
        // shows, and the direct marker shows only when the row is direct.
        if (transType.equals("activation_zy")) {
            tv_time.setVisibility(View.VISIBLE);
            tv_team_name.setVisibility(View.GONE);
            tv_team_zs.setVisibility(View.GONE);
            tv_team_sxf.setVisibility(View.GONE);
        }else {
            tv_time.setVisibility(View.GONE);
            tv_team_name.setVisibility(View.VISIBLE);
            tv_team_zs.setVisibility(View.VISIBLE);
            if (data.isDirectly()) {
                tv_team_zs.setVisibility(View.VISIBLE);
            }else {
                tv_team_zs.setVisibility(View.GONE);
            }
            tv_team_sxf.setVisibility(View.GONE);
            Drawable drawable= context.getResources().getDrawable(R.mipmap.right_arrow1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        tv_time.setText(data.getShowName());
        tv_team_name.setText(data.getShowName());
        // The count is shown with the unit suffix, for example 12 gives "12台 ".
        tv_money.setText(data.getCount() + "台 ");
        tv_money.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("WrongConstant")
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //激活流水
                if (transType.equals("activation_zy")){
                    Bundle bundle = new Bundle();
                    //激活明细用
                    bundle.putString("dateType", dateType);
                    // The detail screen gets the current date type and the row's display name as
                    // the period to show.
                    bundle.putString("dataTime", data.getShowName());
                    ARouter.getInstance().build("/datasanalysis/ActivationStatisDetilsAct").withFlags(-1)
                            .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).
                            with(bundle).navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each bind builds a new child adapter with the row position and the row's children and
        // passes on the current date type.
        childAdapter = new ActiveDayAdapter(context,layoutPosition,data.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView shv_items = holder.findViewById(R.id.exp_list_view);
        shv_items.setAdapter(childAdapter);
    }

    /**
     * Both values are replaced before a full rebind; type must not be null because onBind calls
     * equals on it.
     */
    public void updateFilter(String type, String dateType) {
        this.transType = type;
        this.dateType = dateType;
        notifyDataSetChanged();
    }
}
