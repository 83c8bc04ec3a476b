/*
 * Binds one activation-query record to a list row. It copies the record's order number, SN,
 * company, model, merchant name, phone, merchant number and activity into text views, and turns
 * two "1"-coded flags into display words. It then shows or hides five status rows depending on
 * whether each status string is present, and fills their values through AccountStatusUtils. The
 * constructor passes null as SuperAdapter's initial data, so rows appear only once data is
 * supplied, and onBind runs once per row with that row's item.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.util.AccountStatusUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActiveQueryListAdapter extends SuperAdapter<ActiveListNewlyRsBean.DataBean.SnActiveListBean> {
    private Context context;

    public ActiveQueryListAdapter(Context context) {
        super(context, null, R.layout.item_active_query_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int type, int position, ActiveListNewlyRsBean.DataBean.SnActiveListBean item) {
        helper.setText(R.id.tv_query, "激活订单号: " + item.getActiveOrderNo());
        helper.setText(R.id.tv_snnum_value, item.getActiveSn());
        helper.setText(R.id.tv_compain_value, item.getCompanyName());
        helper.setText(R.id.tv_jjzl_value, item.getHardwareModel());
        helper.setText(R.id.tv_merchantname_value, item.getOutMerchantName());
        helper.setText(R.id.tv_merchantphone_value, item.getOutMobileNo());
        helper.setText(R.id.tv_company_merchanno_value, item.getMerchantNo());
        // Comparing on the literal keeps this null-safe: only exactly "1" shows 否, while null, ""
        // or any other code shows 是.
        helper.setText(R.id.tv_isfirst_regist_value, "1".equals(item.getBeRepeat()) ? "否" : "是");
        helper.setText(R.id.tv_act_machineActivities_value, item.getActivityName());
        // The same null-safe rule applies here: only "1" shows 有, and every other value, null
        // included, shows 没有.
        helper.setText(R.id.tv_yq_jhjlzt_value, "1".equals(item.getActiveRewardStatus()) ? "有" : "没有");

        // The four examine-reward containers and the reduce-status container are looked up on each
        // bind so their visibility can be set from this item alone.
        RelativeLayout rlOne = helper.getView(R.id.rl_first_dbzt_container);
        RelativeLayout rlTwo = helper.getView(R.id.rl_secon_dbzt_container);
        RelativeLayout rlThree = helper.getView(R.id.rl_three_dbzt_container);
        RelativeLayout rlFour = helper.getView(R.id.rl_four_dbzt_container);
        RelativeLayout rlbdbkkzt = helper.getView(R.id.rl_active_bdbkkzt);

        // TextUtils.isEmpty is true for both null and "", so a missing status hides its row. Both
        // branches set visibility because a bound view can be reused for another item and would
        // otherwise keep that item's state.
        if (TextUtils.isEmpty(item.getExamineRewardStatus1())) {
            rlOne.setVisibility(View.GONE);
        } else {
            rlOne.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.getExamineRewardStatus2())) {
            rlTwo.setVisibility(View.GONE);
        } else {
            rlTwo.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.getExamineRewardStatus3())) {
            rlThree.setVisibility(View.GONE);
        } else {
            rlThree.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.getExamineRewardStatus4())) {
            rlFour.setVisibility(View.GONE);
        } else {
            rlFour.setVisibility(View.VISIBLE);
        }

        // The same present/absent rule drives the reduce-status row.
        if (TextUtils.isEmpty(item.getUnstandReduceStatus())) {
            rlbdbkkzt.setVisibility(View.GONE);
        } else {
            rlbdbkkzt.setVisibility(View.VISIBLE);
        }
        // A null status is replaced with "" before getReachStatus is called, so the helper never
        // receives null. The text is set even when the row was hidden above.
        helper.setText(R.id.tv_active_first_dbzt_value, AccountStatusUtils.getReachStatus(item.getExamineRewardStatus1() == null ? "" : item.getExamineRewardStatus1()));
        helper.setText(R.id.tv_active_secon_dbzt_value, AccountStatusUtils.getReachStatus(item.getExamineRewardStatus2() == null ? "" : item.getExamineRewardStatus2()));
        helper.setText(R.id.tv_active_three_dbzt_value, AccountStatusUtils.getReachStatus(item.getExamineRewardStatus3() == null ? "" : item.getExamineRewardStatus3()));
        helper.setText(R.id.tv_active_four_dbzt_value, AccountStatusUtils.getReachStatus(item.getExamineRewardStatus4() == null ? "" : item.getExamineRewardStatus4()));
        // This field uses getReachStatusOrEmpty rather than getReachStatus, with the same
        // null-to-"" substitution. The "" + concatenation hands setText a String.
        helper.setText(R.id.tv_active_bdbkkzt_value, "" + AccountStatusUtils.getReachStatusOrEmpty(item.getUnstandReduceStatus() == null ? "" : item.getUnstandReduceStatus()));
    }


}
