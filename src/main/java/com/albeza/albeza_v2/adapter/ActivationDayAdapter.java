/*
 * Binds daily activation-statistics rows and switches each row between a personal layout and a
 * team layout based on a mode string. The base adapter owns the row data. setTransType changes the
 * mode and rebinds every row. onBind reads the mode twice: once when laying out the row, and again
 * inside the amount click handler. In the default "activation_zy" mode only the time and a plain
 * amount show, and taps on the amount do nothing. Any other mode shows the team columns, puts an
 * arrow beside the amount, and shows a toast when the amount is tapped.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.shop_library.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Description : 激活统计 - 日
 *
 */

public class ActivationDayAdapter extends SuperAdapter<WithdrawllistRsBean.DataBean.ListBean> {


    private Context context;
    /**
     * Nothing here fills this list; getCount follows the data handed to the superclass instead.
     */
    private List<WithdrawllistRsBean.DataBean.ListBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Mode key compared with equals in onBind and in the click handler, so it must stay non-null.
     * Any value other than "activation_zy" selects the team layout.
     */
    private String transType = "activation_zy";

    private ActiveDayAdapter subAdapter;
    public ActivationDayAdapter(Context context) {
        super(context,null, R.layout.item_activation_statis_day);
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count follows the data supplied to the base adapter.
        return super.getCount();
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final WithdrawllistRsBean.DataBean.ListBean bean) {
        TextView tv_time = holder.findViewById(R.id.tv_time);
        TextView tv_team_name = holder.findViewById(R.id.tv_team_name);
        TextView tv_team_zs = holder.findViewById(R.id.tv_team_zs);
        TextView tv_team_sxf = holder.findViewById(R.id.tv_team_sxf);
        TextView tv_money = holder.findViewById(R.id.tv_money);

        if(transType.equals("activation_zy")){
            // Every branch sets the visibility of all affected views, so a recycled row never
            // keeps the layout of the other mode.
            tv_time.setVisibility(View.VISIBLE);
            tv_team_name.setVisibility(View.GONE);
            tv_team_zs.setVisibility(View.GONE);

            tv_team_sxf.setVisibility(View.GONE);
            tv_money.setCompoundDrawables(null, null, null, null);
        }else {

            tv_time.setVisibility(View.GONE);
            tv_team_name.setVisibility(View.VISIBLE);
            tv_team_zs.setVisibility(View.VISIBLE);
            tv_team_sxf.setVisibility(View.VISIBLE);

            Drawable drawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
            // setCompoundDrawables draws a drawable only within its bounds, so the arrow is given
            // its minimum size first. Without setBounds it would have empty bounds and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_money.setCompoundDrawables(null, null, drawable, null);

        }
        tv_time.setText(bean.getCreateTime());
        // The amount is joined to "元 " before formatting, e.g. an amount of 12.5 becomes "12.5元 ".
        tv_money.setText(NumberFormatUtils.defaultIfEmpty(bean.getAmount()+"元 "));
        tv_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read when the tap happens, not when the row was bound, so the tap
                // follows the current mode.
                if(transType.equals("activation_zy")){
                    return;
                }
                ToastUtils.showToast("日维度-团队-金额:"+bean.getAmount());
            }
        });
        ScrollListView listView = holder.findViewById(R.id.exp_list_view);
        // Each row's nested list is given the same subAdapter instance held by this adapter, so
        // all rows share one inner adapter.
        listView.setAdapter(subAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    public void setTransType(String transType) {
        this.transType = transType;
        notifyDataSetChanged();
    }
}
