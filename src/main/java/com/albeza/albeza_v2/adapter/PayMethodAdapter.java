/*
 * Lists the payment methods offered for a purchase. Each row shows the method name, an icon chosen
 * from its pay type, a balance line and a checkbox. The selection lives in selectedPosition, and
 * setSelectedPosition redraws all rows so only the chosen row ends up checked and darkened. The
 * order amount given to the constructor is compared with each cash balance during binding.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.shop_library.adapter.BaseListAdapter;
import com.albeza.shop_library.adapter.ListViewHolder;

public class PayMethodAdapter extends BaseListAdapter<BuyingGoodsInfo.DataBean.SupportPayMethodBean> {

    /**
     * Order amount as text. It is parsed with Double.valueOf while binding, so it must be a
     * numeric string such as "99.00".
     */
    private String money = "0.00";
    /**
     * -1 means no method is selected, so no row matches in convert.
     */
    private int selectedPosition = -1;
    public PayMethodAdapter(Context context,String money) {
        super(context);
        this.money = money;
    }

    @Override
    public void convert(ListViewHolder holder, BuyingGoodsInfo.DataBean.SupportPayMethodBean data, int position) {
        CheckBox cb_select_check = holder.getView(R.id.cb_select_check);
        ImageView iv_move_type = holder.getView(R.id.iv_move_type);
        TextView tv_move_title = holder.getView(R.id.tv_move_title);
        TextView tv_move_pay = holder.getView(R.id.tv_move_pay);
        tv_move_title.setText(data.getPayName());
        // The two H5 pay types show no balance line. Points-based types show the balance in
        // points, and all others show it in yuan.
        if("wxH5".equals(data.getPayType()) || "zfbH5".equals(data.getPayType())){
            tv_move_pay.setText("");
        }else
            if("integral".equals(data.getPayType()) || "integralExchange".equals(data.getPayType())){
            tv_move_pay.setText("可用" + MoneyUtils.formatAmount(data.getBalance()) +"积分");
        }else{
            tv_move_pay.setText("可用" + MoneyUtils.formatAmount(data.getBalance()) +"元");
            Double balance =  Double.valueOf(NumberFormatUtils.parseNumber(data.getBalance()));
            // For example, a balance of "50.00" against an amount of "99.00" gives 50 < 99, so the
            // checkbox gets the unselected tick background.
            if (balance < Double.valueOf(this.money)){
                cb_select_check.setBackgroundResource(R.mipmap.bankcard_tick_nor);
            }
        }

        // The icon is picked by pay type in this order. 1003 and 1004 share an icon, and unknown
        // types fall back to the generic one.
        if ("1003".equals(data.getPayType())){
            iv_move_type.setImageResource(R.mipmap.share_pay);
        }else if("1004".equals(data.getPayType())){
            iv_move_type.setImageResource(R.mipmap.share_pay);
        }else if("wxH5".equals(data.getPayType())){
            iv_move_type.setImageResource(R.mipmap.wechat_pay);
        }else if("zfbH5".equals(data.getPayType())){
            iv_move_type.setImageResource(R.mipmap.alipay);
        }else if("integral".equals(data.getPayType()) || "integralExchange".equals(data.getPayType())){
            iv_move_type.setImageResource(R.mipmap.icon_integral_pay);
        }else if("1007".equals(data.getPayType())){
            iv_move_type.setImageResource(R.mipmap.icon_paymode_yyzx);
        } else{
            iv_move_type.setImageResource(R.mipmap.move_pay);
        }
        // Both branches set the check state and colours because rows are reused; skipping one
        // would leave a recycled row looking selected.
        if (position == selectedPosition) {
            cb_select_check.setChecked(true);
            tv_move_title.setTextColor(context.getResources().getColor(R.color.color_48526A));
            tv_move_pay.setTextColor(context.getResources().getColor(R.color.color_48526A));
        } else {
            cb_select_check.setChecked(false);
            tv_move_title.setTextColor(context.getResources().getColor(R.color.color_9197A6));
            tv_move_pay.setTextColor(context.getResources().getColor(R.color.color_9197A6));
        }

    }
    @Override
    public int getLayoutId() {
        return R.layout.item_pay_mote;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int tempItem) {
        selectedPosition = tempItem;
        this.notifyDataSetChanged();
    }
}
