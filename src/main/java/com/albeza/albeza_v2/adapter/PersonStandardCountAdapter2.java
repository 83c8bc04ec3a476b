/*
 * Shows one row per period summary, each with a count and an embedded list of children, and opens
 * a team detail screen for that period when the count is tapped. Every row shares the current
 * transType and dateType. updateTypes changes both and rebinds all rows. Both values are sent in
 * the Bundle of the detail navigation, and dateType is also handed to each nested
 * PersonStandardAdapter. directly decides whether the direct-subordinate tag depends on each item.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonStandardCountAdapter2 extends SuperAdapter<PersonStandardCountInfo.Data> {


    private Context context;
    /**
     * Holds only the child adapter created by the most recent bind, because every bind makes a new
     * one.
     */
    private PersonStandardAdapter childAdapter;

    private String transType = "standard_team";

    private String dateType = "DAY";

    /**
     * When true, the direct-subordinate tag is hidden on every row. When false, it follows each
     * item's own flag. setDirectly does not refresh, so the change appears only when rows are
     * rebound.
     */
    private boolean directly = true;

    public PersonStandardCountAdapter2(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;

    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final PersonStandardCountInfo.Data data) {

        TextView tv_time = holder.findViewById(R.id.tv_time);
        TextView tv_team_name = holder.findViewById(R.id.tv_team_name);
        TextView tv_team_zs = holder.findViewById(R.id.tv_team_zs);
        TextView tv_team_sxf = holder.findViewById(R.id.tv_team_sxf);
        TextView tv_money = holder.findViewById(R.id.tv_money);

        // The time label is hidden and the team name is shown instead. tv_time still receives the
        // show name below, but it stays hidden.
        tv_time.setVisibility(View.GONE);
        tv_team_name.setVisibility(View.VISIBLE);

        tv_team_name.setText(data.getShowName());
        tv_team_zs.setVisibility(View.VISIBLE);

        if (!directly) {
            //判断是否是直属下级
            if (data.isDirectly()) {
                tv_team_zs.setVisibility(View.VISIBLE);
            } else {
                tv_team_zs.setVisibility(View.GONE);
            }
        } else {
            tv_team_zs.setVisibility(View.GONE);
        }

        tv_team_sxf.setVisibility(View.GONE);

        final Drawable rightIcon = context.getResources().getDrawable(R.mipmap.right_arrow1);
        rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
        tv_time.setText(data.getShowName());
        // Shows the item count followed by the period unit "期".
        tv_money.setText(data.getCount() + "期 ");


        // The tap handler reads dateType and transType from the fields at the moment of the tap,
        // not at bind time. The show key comes from the item bound to this row.
        tv_money.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //跳转之前选好的日期筛选type，跳到新界面时显示出来
                Bundle params = new Bundle();
                params.putString("dateType", dateType);
                params.putString("transType", transType);
                params.putString("dateTime", data.getShowKey());

                ARouter.getInstance().build("/datasanalysis/StandardStatisTeamDetilsAct")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(params)
                        .navigation();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Each bind builds a fresh child adapter from the item's children, its row position and
        // the current dateType. This rebind is how updateTypes reaches the nested lists.
        childAdapter = new PersonStandardAdapter(context, layoutPosition, data.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView lv_childeren = holder.findViewById(R.id.exp_list_view);

        lv_childeren.setAdapter(childAdapter);


    }

    public void updateTypes(String transType, String dateType) {
        this.transType = transType;
        this.dateType = dateType;
        notifyDataSetChanged(); // 刷新一下状态
    }

    public void setDirectly(boolean directly) {
        this.directly = directly;
    }
}
