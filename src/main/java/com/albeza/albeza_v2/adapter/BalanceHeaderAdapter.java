/*
 * Draws one balance card per title string, taking every amount from the single account-data object
 * given to the constructor. onBind matches the title against four fixed account names. On a match
 * it sets that account's background, label, colours and formatted balance. Each card has two tap
 * targets, and both report through one optional listener with a click-type string, the title and
 * the bound position. The constructor passes a null item list to the base adapter, so the titles
 * have to be supplied through it afterwards.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.util.MoneyUtils;

import com.orhanobut.logger.Logger;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 我的余额头布局容器
 *
 */

public class BalanceHeaderAdapter extends SuperAdapter<String> {

    private Context context;
    /**
     * Read on every bind and never replaced, since no setter exists. New balances appear only if
     * this object's fields change and the rows are bound again.
     */
    private NewMyAccountRsBean.DataBean accountData;
    /**
     * Null until setBalanceClickListener is called; taps made before then are dropped.
     */
    private OnBalanceClickListener listener;

    public BalanceHeaderAdapter(Context context, NewMyAccountRsBean.DataBean accountData) {
        super(context, null, R.layout.item_blance_header_new);
        this.context = context;
        this.accountData = accountData;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int itemViewType, final int position, final String title) {
        LinearLayout ll_top_profit = viewHolder.findViewById(R.id.ll_top_profit);
        TextView tv_balance_profit_exp = viewHolder.findViewById(R.id.tv_balance_profit_exp);
        ImageView iv_balance_profit_exp = viewHolder.findViewById(R.id.iv_balance_profit_exp);
        TextView tv_balance_profit_value = viewHolder.findViewById(R.id.tv_balance_profit_value);
        TextView tv_profit_totx = viewHolder.findViewById(R.id.tv_profit_totx);
        Logger.d("BalanceMyGridViewAdapter-->title = " + title);
        // Titles must match exactly. Any other title, including null, falls through all four
        // branches and leaves the recycled views with their previous styling and amount, though
        // both click listeners are still attached. Each branch converts its balance with
        // toBalanceAmount and then formats it with formatMoney.
        if ("分润账户".equals(title)) {
            ll_top_profit.setBackground(context.getResources().getDrawable(R.mipmap.my_balance_profit_bg));
            tv_balance_profit_exp.setText("分润账户(元)");
            tv_balance_profit_exp.setTextColor(context.getResources().getColor(R.color.color_0182FF_80));
            iv_balance_profit_exp.setBackground(context.getResources().getDrawable(R.mipmap.my_balance_profit_exp));
            tv_balance_profit_value.setTextColor(context.getResources().getColor(R.color.color_0182FF));
            tv_profit_totx.setBackground(context.getResources().getDrawable(R.drawable.shape_balance_profit_exp_bg));
            tv_balance_profit_value.setText(MoneyUtils.formatMoney(MoneyUtils.toBalanceAmount(accountData.getProfitBalance())));
        } else if ("其他账户".equals(title)) {
            ll_top_profit.setBackground(context.getResources().getDrawable(R.mipmap.my_balance_otheraccount_bg));
            tv_balance_profit_exp.setText("其他账户(元)");
            tv_balance_profit_exp.setTextColor(context.getResources().getColor(R.color.color_8D4106_80));
            iv_balance_profit_exp.setBackground(context.getResources().getDrawable(R.mipmap.my_balance_otheraccount_exp));
            tv_balance_profit_value.setTextColor(context.getResources().getColor(R.color.color_8B4003));
            tv_profit_totx.setBackground(context.getResources().getDrawable(R.drawable.shape_balance_otheraccount_exp_bg));
            tv_balance_profit_value.setText(MoneyUtils.formatMoney(MoneyUtils.toBalanceAmount(accountData.getOtherBalance())));
        } else if ("机构账户".equals(title)) {
            ll_top_profit.setBackground(context.getResources().getDrawable(R.mipmap.my_balance_itocaccount_bg));
            tv_balance_profit_exp.setText("机构账户(元)");
            tv_balance_profit_exp.setTextColor(context.getResources().getColor(R.color.color_8D4106_80));
            iv_balance_profit_exp.setBackground(context.getResources().getDrawable(R.mipmap.my_balance_itocaccount_exp));
            tv_balance_profit_value.setTextColor(context.getResources().getColor(R.color.color_8B4003));
            tv_profit_totx.setBackground(context.getResources().getDrawable(R.drawable.shape_balance_itocaccount_exp_bg));
            tv_balance_profit_value.setText(MoneyUtils.formatMoney(MoneyUtils.toBalanceAmount(accountData.getItocBalance())));
        } else if ("代收账户".equals(title)) {
            ll_top_profit.setBackground(context.getResources().getDrawable(R.mipmap.my_balance_collection_bg));
            tv_balance_profit_exp.setText("代收账户(元)");
            tv_balance_profit_exp.setTextColor(context.getResources().getColor(R.color.color_6747FF_80));
            iv_balance_profit_exp.setBackground(context.getResources().getDrawable(R.mipmap.my_balance_collection_exp));
            tv_balance_profit_value.setTextColor(context.getResources().getColor(R.color.color_6747FF));
            tv_profit_totx.setBackground(context.getResources().getDrawable(R.drawable.shape_balance_collection_bg));
            tv_balance_profit_value.setText(MoneyUtils.formatMoney(MoneyUtils.toBalanceAmount(accountData.getCollectBalance())));
        }

        // The listener field is read when the tap happens, not at bind time. A listener set after
        // the rows were bound therefore still receives clicks. Title and position are the values
        // captured in this bind.
        iv_balance_profit_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // The icon tap sends balance_image_tig and the button below sends
                    // balance_text_tixian, so one callback can tell the two targets apart.
                    listener.onBalanceClick("balance_image_tig",title, position);
                }
            }
        });

        tv_profit_totx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onBalanceClick("balance_text_tixian",title, position);
                }
            }
        });
    }

    public void setBalanceClickListener(OnBalanceClickListener listener){
        this.listener = listener;
    }

    /**
     * clickType is one of the two literal strings above, and position is the adapter position at
     * the time the row was bound.
     */
    public interface OnBalanceClickListener{
        void onBalanceClick(String clickType, String title, int position);
    }
}
