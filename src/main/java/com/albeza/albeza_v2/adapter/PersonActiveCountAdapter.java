/*
 * SuperAdapter for group-level activation counts. Each row shows the group name and its count, and
 * nests a PersonActiveChildAdapter that lists the group's children inside a ScrollListView.
 * Tapping the count opens a detail screen through ARouter, passing the current query values and
 * the row's key. updateQueryType changes those query values and rebinds every row, and setDirectly
 * controls when the direct-member tag is shown.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.shop_library.view.ScrollListView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 激活统计
 */
public class PersonActiveCountAdapter extends SuperAdapter<PersonActiveCountInfo.Data> {
    private Context context;
    /**
     * These defaults are used until updateQueryType replaces them.
     */
    private String transType = "activation_team";
    private String dateType = "DAY";
    /**
     * Replaced on every bind, so it only refers to the child adapter of the last row bound.
     */
    private PersonActiveChildAdapter childAdapter;
    /**
     * When true, the direct-member tag is hidden on every row; when false, a row shows the tag
     * only if its entry reports isDirectly.
     */
    private boolean directly = true;
    //是否是我的激活
    public void setDirectly(boolean directly) {
        this.directly = directly;
    }

    public PersonActiveCountAdapter(Context context) {
        // The adapter starts with a null data list.
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final PersonActiveCountInfo.Data bean) {
        TextView tv_time = holder.findViewById(R.id.tv_time);
        TextView tv_team_name = holder.findViewById(R.id.tv_team_name);
        TextView tv_team_zs = holder.findViewById(R.id.tv_team_zs);
        TextView tv_team_sxf = holder.findViewById(R.id.tv_team_sxf);
        TextView tv_money = holder.findViewById(R.id.tv_money);
        tv_time.setVisibility(View.GONE);
        tv_team_name.setVisibility(View.VISIBLE);

        tv_team_name.setText(bean.getShowName());
        // This visibility is always overridden by the branch below. For example, directly false
        // with bean.isDirectly true gives VISIBLE, and every other case gives GONE.
        tv_team_zs.setVisibility(View.VISIBLE);
        if (!directly) {
            if (bean.isDirectly()) {
                tv_team_zs.setVisibility(View.VISIBLE);
            } else {
                tv_team_zs.setVisibility(View.GONE);
            }
        } else {
            tv_team_zs.setVisibility(View.GONE);
        }
        tv_team_sxf.setVisibility(View.GONE);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        tv_time.setText(bean.getShowName());
        tv_money.setText(bean.getCount() + "台 ");

        tv_money.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The click handler reads the fields when it runs, so a later updateQueryType call
                // changes what is sent even if the row has not been rebound.
                bundle.putString("dateType", dateType);
                bundle.putString("transType", transType);
                bundle.putString("dataTime", bean.getShowName());
                // The row's key is sent under singleString and its display name under dataTime.
                bundle.putString("singleString", bean.getShowKey());
                ARouter.getInstance().build("/datasanalysis/ActivationStatisTeamDetilsAct")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle)
                        .navigation();
            }
        });

        // A new child adapter is built on every bind over the entry's own children list, so
        // child-list calls on it change the entry's data.
        childAdapter = new PersonActiveChildAdapter(context, layoutPosition, bean.getChildren());
        // setDateType also redraws the new adapter, which has not yet been attached at this point.
        childAdapter.setDateType(dateType);
        ScrollListView expandListView = holder.findViewById(R.id.exp_list_view);
        expandListView.setAdapter(childAdapter);
    }

    /**
     * 切换查询
     */
    public void updateQueryType(String transType, String dateType) {
        this.transType = transType;
        this.dateType = dateType;
        // Rebinding every row rebuilds each child adapter with the new dateType.
        notifyDataSetChanged();
    }

}
