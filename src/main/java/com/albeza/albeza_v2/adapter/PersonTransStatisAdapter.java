/*
 * Builds the rows of a personal transaction statistics list, one per entry, each with a time or
 * name, a formatted amount and a nested child list. The filter values set through setFilter choose
 * the layout: with transType "trans_zy" a row shows only its time, while any other type shows the
 * name, puts an arrow on the amount, and opens a member page when the amount is tapped. The flag
 * from setDirectly decides whether the tv_team_zs label can appear. Each bind creates a new
 * TransStatisGroupAdapter for that row's children and hands it the current date type.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.shop_library.view.ScrollListView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 交易统计列表的适配器-- 个人
 */
public class PersonTransStatisAdapter extends SuperAdapter<PersonTransCountInfo.Data> {
    private LayoutInflater inflater;
    private Context context;
    private TransStatisGroupAdapter childAdapter;
    /**
     * Rows use the "trans_zy" layout and the "DAY" date type until setFilter replaces both.
     */
    private String transType = "trans_zy";
    private String dateType = "DAY";
    private boolean directly = true;

    public PersonTransStatisAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int type, final int position, final PersonTransCountInfo.Data data) {
        final TextView tv_time = helper.findViewById(R.id.tv_time);
        final TextView tv_team_name = helper.findViewById(R.id.tv_team_name);
        final TextView tv_team_zs = helper.findViewById(R.id.tv_team_zs);
        final TextView tv_team_sxf = helper.findViewById(R.id.tv_team_sxf);
        final TextView tv_money = helper.findViewById(R.id.tv_money);
        if (transType.equals("trans_zy")) {
            tv_time.setVisibility(View.VISIBLE);
            tv_team_name.setVisibility(View.GONE);
            tv_team_zs.setVisibility(View.GONE);
            tv_team_sxf.setVisibility(View.GONE);
            tv_money.setCompoundDrawables(null, null, null, null);
        } else {
            tv_time.setVisibility(View.GONE);
            tv_team_name.setVisibility(View.VISIBLE);
            tv_team_name.setText(data.getShowName());
            tv_team_zs.setVisibility(View.VISIBLE);
            // The label shows only when the adapter-wide flag is false and the entry itself
            // reports isDirectly. When the flag is true, the label is hidden for every entry.
            if (!directly) {
                if (data.isDirectly()) {
                    tv_team_zs.setVisibility(View.VISIBLE);
                } else {
                    tv_team_zs.setVisibility(View.GONE);

                }
            } else {
                tv_team_zs.setVisibility(View.GONE);
            }
            tv_team_sxf.setVisibility(View.GONE);
            // The drawable gets bounds from its minimum size because setCompoundDrawables draws
            // nothing for a drawable that has no bounds.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_money.setCompoundDrawables(null, null, drawable, null);
        }
        tv_time.setText(data.getShowName());
        tv_money.setText(MoneyUtils.formatMoney(MoneyUtils.parseMoney(MoneyUtils.parseMoney(data.getAmount()))) + "元 ");
        tv_money.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                // Under "trans_zy" a tap does nothing. For any other type, the member page
                // receives the current date type and the entry's show key in a bundle.
                if (!transType.equals("trans_zy")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("dateType", dateType);
                    bundle.putString("singleString", data.getShowKey());
                    ARouter.getInstance().build("/teammanager/MemberInfoAct").withFlags(-1)
                            .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                            .with(bundle)
                            .navigation();
                }
            }
        });
        childAdapter = new TransStatisGroupAdapter(context, position, data.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView children_list = helper.findViewById(R.id.exp_list_view);
        children_list.setAdapter(childAdapter);
    }

    public void setDirectly(boolean directly) {
        this.directly = directly;
    }

    public void setFilter(String transType, String dateType) {
        this.transType = transType;
        this.dateType = dateType;
        // Both values are read during binding, so a full refresh is what makes every row show the
        // new filter.
        notifyDataSetChanged();
    }
}
