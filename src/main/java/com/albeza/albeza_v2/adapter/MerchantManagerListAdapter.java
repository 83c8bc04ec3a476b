/*
 * Binds merchant records to rows of a merchant management list, and relays taps on each row's
 * rl_ssfws area to a listener registered through setItemClickListener. Blank text fields fall back
 * to "-". Amounts are parsed and reformatted by MoneyUtils with a 元 suffix, and the phone number
 * is masked before display. After every field is filled, a merchantStatus of "0" overwrites the
 * activation time and both amount fields with "-", so that check has to stay last.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.TextFormatUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MerchantManagerListAdapter extends SuperAdapter<MerchantManagerListInfo.Data> {

    private Context context;
    /**
     * This stays null until setItemClickListener is called; taps made before then are only
     * tracked, not forwarded.
     */
    private MerchantItemClickListener clickListener;

    /**
     * Receives the row position and the item that were captured when the row was bound.
     */
    public interface MerchantItemClickListener {
        void onItemClick(int position, MerchantManagerListInfo.Data data);
    }

    public MerchantManagerListAdapter(Context context) {
        super(context, null, R.layout.item_mer_manager_all);
        this.context = context;
    }

    /**
     * Maps the cycle codes "1" to "4" onto 第一期 through 第四期; null or any other code gives "".
     */
    private String examineCycleToText(String examineCycle) {
        if ("1".equals(examineCycle)) {
            return "第一期";
        } else if ("2".equals(examineCycle)) {
            return "第二期";
        } else if ("3".equals(examineCycle)) {
            return "第三期";
        } else if (("4".equals(examineCycle))) {
            return "第四期";
        }
        return "";
    }

    @Override
    public void onBind(SuperViewHolder helper, int type, final int position, final MerchantManagerListInfo.Data item) {
        // 商户名称
        helper.setText(R.id.tv_user_name, item.getUserName());
        // Only exactly "1" shows the tv_team_zs tag. Both branches set visibility so a reused row
        // is reset either way.
        if ("1".equals(item.getDirectly())) {
            helper.findViewById(R.id.tv_team_zs).setVisibility(View.VISIBLE);
        } else {
            helper.findViewById(R.id.tv_team_zs).setVisibility(View.GONE);
        }
        // 商户手机号
        helper.setText(R.id.tv_phone_no, TextFormatUtils.maskPhoneNumber(item.getOutMobileNo()));
        helper.setText(R.id.tv_commodity_name, item.getOutMerchantName());
        // 机具型号
        helper.setText(R.id.tv_is_repeat, ValueUtils.isNotBlank(item.getHardwareModel()) ? item.getHardwareModel() : "-");
        // 激活时间
        helper.setText(R.id.tv_standard_time, !TextUtils.isEmpty(item.getActiveTime()) ? item.getActiveTime() : "-");
        // A non-empty monthly count goes through parseAmount and then formatAmount before 元 is
        // appended; null or "" shows "-" instead.
        if (!TextUtils.isEmpty(item.getTransMonthCount())) {
            helper.setText(R.id.tv_standard_number, MoneyUtils.formatAmount(MoneyUtils.parseAmount(item.getTransMonthCount())) + "元");
        } else {
            helper.setText(R.id.tv_standard_number, "-");
        }
        // 累计交易量
        if (!TextUtils.isEmpty(item.getTransCount())) {
            // The cumulative amount follows the same rule: it is parsed and formatted when
            // present, and shows "-" when null or "".
            helper.setText(R.id.tv_ljjyl_number, MoneyUtils.formatAmount(MoneyUtils.parseAmount(item.getTransCount())) + "元");
        } else {
            helper.setText(R.id.tv_ljjyl_number, "-");
        }
        // 邀请码或邀请人姓名
        helper.setText(R.id.tv_move_name, TextUtils.isEmpty(item.getBelongUserName()) ? item.getInviteCode() : item.getBelongUserName());

        // A new listener is attached on every bind and replaces the one from whatever item this
        // view showed before, so position and item always match the current row.
        helper.findViewById(R.id.rl_ssfws).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position, item);
                }
                // The tracking call runs whether or not a listener is registered.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Because this runs after the fields above are filled, a merchant with status "0" always
        // shows "-" for activation time, monthly amount and total amount, regardless of its data.
        if ("0".equals(item.getMerchantStatus())) {
            helper.setText(R.id.tv_standard_time, "-");
            helper.setText(R.id.tv_ljjyl_number, "-");
            helper.setText(R.id.tv_standard_number, "-");
        }
    }

    /**
     * The listener can be set or replaced at any time; passing null stops taps from being
     * forwarded.
     */
    public void setItemClickListener(MerchantItemClickListener listener) {
        this.clickListener = listener;
    }
}
