/*
 * Lists profit totals per period. Each row shows the period name, the formatted amount in yuan and
 * a nested list of that period's children, and tapping the amount opens the profit detail page
 * through ARouter with the period type and name. A single dateType value is shared by every row,
 * every child adapter and every click, and setDateType rebinds all rows so they pick up the new
 * value.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.shop_library.view.ScrollListView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ProfitStatisAdapter extends SuperAdapter<MyProfitCountInfo.Data> {
    private Context context;
    /**
     * Period type used until setDateType is called.
     */
    private String dateType = "DAY"; //默认按天
    public ProfitStatisAdapter(Context context) {
        super(context, null, R.layout.item_profit_statis_days);
        this.context = context;
    }
    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, final MyProfitCountInfo.Data bean) {
        TextView tv_time = helper.findViewById(R.id.tv_time);
        TextView tv_money = helper.findViewById(R.id.tv_money);
        tv_time.setText(bean.getShowName());
        // The amount goes through MoneyUtils.toAmount and then formatAmount, and the 元 suffix is
        // added.
        tv_money.setText(MoneyUtils.formatAmount(MoneyUtils.toAmount(bean.getAmount()))+"元");
        tv_money.setOnClickListener(new View.OnClickListener(){
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // dateType is read from the field at tap time, so a tap after setDateType sends
                // the new type.
                bundle.putString("dateType", dateType);
                //日 月 时间
                bundle.putString("dataTime", bean.getShowName());
                ARouter.getInstance().build("/datasanalysis/ProfitStatisDetilsAct")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle)
                        .navigation();
            }
        });


        //加载子列表里面的数据
        childAdapter = new ProfitDayAdapter(context, layoutPosition, bean.getChildren());
        // A new child adapter is built on every bind and given the current dateType, so the nested
        // list matches the outer one.
        childAdapter.setDateType(dateType);
        ScrollListView mListView = helper.findViewById(R.id.exp_list_view);
        mListView.setAdapter(childAdapter);
    }
    /**
     * Holds only the adapter from the most recent bind.
     */
    private ProfitDayAdapter childAdapter;

    //设置时间类型
    public void setDateType(String dateType){
        this.dateType = dateType;
        notifyDataSetChanged();
    }

}
