/*
 * Renders group-purchase order lines into item_pay_combination_order, one row per
 * SelectGroupPurchaseOrderInfo.Data, with goods name, formatted transaction amount and quantity.
 * It also keeps a selected index that callers can read and change.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.shop_library.adapter.CommonAdapter;
import com.albeza.shop_library.adapter.CommonViewHolder;

public class CombinationOrderAdapter extends CommonAdapter<SelectGroupPurchaseOrderInfo.Data> {


    public CombinationOrderAdapter(Context context) {
        super(context);
    }


    @Override
    public void convert(CommonViewHolder holder, SelectGroupPurchaseOrderInfo.Data data, int position) {

        TextView tv_dev_name = holder.getView(R.id.tv_dev_name);
        TextView tv_dev_money = holder.getView(R.id.tv_dev_money);
        TextView tv_dev_count = holder.getView(R.id.tv_dev_count);


        tv_dev_name.setText(data.getGoodsName());
        // transAmount is turned into a String first because that is the form passed to
        // MoneyUtils.formatMoney.
        tv_dev_money.setText(MoneyUtils.formatMoney(String.valueOf(data.getTransAmount())));
        // Quantity is wrapped in the row's text, e.g. num 3 is shown as "(共3件)".
        tv_dev_count.setText("(共"+ data.getNum()+"件)");


    }


    /**
     * Starts at -1, meaning no row is selected until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the index and refreshes the whole list so every visible row rebinds.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pay_combination_order;
    }
}
