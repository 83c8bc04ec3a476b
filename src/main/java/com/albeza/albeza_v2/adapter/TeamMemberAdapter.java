/*
 * Binds the same row layout and logic as ActivationStatisTeamAdapter. Each row shows a
 * PersonActiveCountTeamInfo entry's name, its count with "台", and a nested ActivationStatsAdapter
 * of its children. Tapping the count opens the member info screen through ARouter and passes only
 * the entry's showKey. The directly flag from setDirectly and the dateType from updateTypes govern
 * the marker visibility and the child adapters' date type for every row.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.shop_library.view.ScrollListView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamMemberAdapter extends SuperAdapter<PersonActiveCountTeamInfo.Data.ListBean> {

    /**
     * These defaults apply until updateTypes replaces them.
     */
    private String transType = "activation_team";
    private String dateType = "DAY";
    private Context context;
    private ActivationStatsAdapter childAdapter;
    /**
     * When true, tv_team_zs is hidden on all rows; when false, each item's isDirectly() decides.
     */
    private boolean directly = true;

    public TeamMemberAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;
    }


    @Override
    public void onBind(final SuperViewHolder holder, int type, final int position, final  PersonActiveCountTeamInfo.Data.ListBean item) {


        TextView tv_time = holder.findViewById(R.id.tv_time);
        TextView tv_team_name = holder.findViewById(R.id.tv_team_name);
        TextView tv_team_zs = holder.findViewById(R.id.tv_team_zs);
        TextView tv_team_sxf = holder.findViewById(R.id.tv_team_sxf);
        TextView tv_money = holder.findViewById(R.id.tv_money);

        tv_time.setVisibility(View.GONE);

        tv_team_name.setVisibility(View.VISIBLE);
        tv_team_name.setText(item.getShowName());

        tv_team_zs.setVisibility(View.VISIBLE);

        // Only directly=false together with item.isDirectly()=true shows the marker; e.g. false
        // with false hides it.
        if (directly){
            tv_team_zs.setVisibility(View.GONE);
        }else {

            if (item.isDirectly()){
                tv_team_zs.setVisibility(View.VISIBLE);
            }else {
                tv_team_zs.setVisibility(View.GONE);
            }
        }

        tv_team_sxf.setVisibility(View.GONE);


        Drawable drawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());


        tv_time.setText(item.getShowName());
        tv_money.setText(item.getCount() + "台 ");
        // Only the showKey goes into the Bundle, as "singleString"; no date or type values are
        // sent to the member screen.
        tv_money.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("singleString",item.getShowKey());
                ARouter.getInstance().build("/teammanager/MemberInfoAct").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(data).navigation();

            }
        });


        //创建二级适配器，并将二级数据放入适配器中
        childAdapter = new ActivationStatsAdapter(context,position,item.getChildren());
        // Each bind builds a fresh child adapter from this row's children and position and hands
        // it the current dateType.
        childAdapter.setDateType(dateType);
        ScrollListView listView = holder.findViewById(R.id.exp_list_view);
        listView.setAdapter(childAdapter);
    }

    public void setDirectly(boolean directly) {
        this.directly = directly;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so their child adapters are rebuilt with the
     * new dateType.
     */
    public void updateTypes(String transType,String dateType){
        this.transType = transType;
        this.dateType = dateType;
        notifyDataSetChanged();
    }

}
