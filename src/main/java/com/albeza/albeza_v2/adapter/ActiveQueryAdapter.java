/*
 * Binds one activation-query record to each list row. Plain text fields come straight from the
 * item, and two "1"-coded flags are turned into fixed Chinese words. Five status rows are shown or
 * hidden depending on whether their status string is empty. Their values are then filled in
 * through AccountStatusUtils, so a hidden row still receives text.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.util.AccountStatusUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * @Description: 激活查询adapter
 */
public class ActiveQueryAdapter extends SuperAdapter<ActiveQueryListRsData.DataBean> {
    private Context context;
    /**
     * No initial list is passed to the base adapter, and every row inflates
     * item_active_query_list.
     */
    public ActiveQueryAdapter(Context mContext) {
        super(mContext, null, R.layout.item_active_query_list);
        this.context = mContext;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, ActiveQueryListRsData.DataBean item) {
        helper.setText(R.id.tv_query, "激活订单号: "+item.getActiveOrderNo());
        helper.setText(R.id.tv_snnum_value,item.getActiveSn());

        ColorTextView ctv_active_status = helper.findViewById(R.id.ctv_active_status);

        helper.setText(R.id.tv_compain_value,item.getCompanyName());
        helper.setText(R.id.tv_jjzl_value,item.getHardwareModel());
        helper.setText(R.id.tv_merchantname_value,item.getOutMerchantName());
        helper.setText(R.id.tv_merchantphone_value,item.getOutMobileNo()); // 商户手机号
        helper.setText(R.id.tv_company_merchanno_value,item.getMerchantNo());
        // Only the exact string "1" gives 否. Null, empty or any other value shows 是.
        helper.setText(R.id.tv_isfirst_regist_value,"1".equals(item.getBeRepeat())?"否":"是"); //是否首次注册
        helper.setText(R.id.tv_act_machineActivities_value,item.getActivityName());  //机具活动
        // As above, only "1" yields 有, and anything else, including null, shows 没有.
        helper.setText(R.id.tv_yq_jhjlzt_value,"1".equals(item.getActiveRewardStatus())?"有":"没有");  //邀请激活奖励状态

        RelativeLayout rl_first_dbzt_container = helper.getView(R.id.rl_first_dbzt_container);  //第一个达标状态的容器
        RelativeLayout rl_secon_dbzt_container = helper.getView(R.id.rl_secon_dbzt_container);
        RelativeLayout rl_three_dbzt_container = helper.getView(R.id.rl_three_dbzt_container);
        RelativeLayout rl_four_dbzt_container = helper.getView(R.id.rl_four_dbzt_container);
        RelativeLayout rl_active_bdbkkzt = helper.getView(R.id.rl_active_bdbkkzt); //不达标扣减状态的容器

        // TextUtils.isEmpty treats null as empty, so a null or "" status hides its container. Both
        // branches set visibility because rows are recycled, and a container hidden for one item
        // must be shown again for the next.
        if (TextUtils.isEmpty(item.getExamineRewardStatus1())) {
            rl_first_dbzt_container.setVisibility(View.GONE);
        } else rl_first_dbzt_container.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.getExamineRewardStatus2())) {
            rl_secon_dbzt_container.setVisibility(View.GONE);
        } else rl_secon_dbzt_container.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.getExamineRewardStatus3())) {
            rl_three_dbzt_container.setVisibility(View.GONE);
        } else rl_three_dbzt_container.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.getExamineRewardStatus4())) {
            rl_four_dbzt_container.setVisibility(View.GONE);
        } else rl_four_dbzt_container.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(item.getUnstandReduceStatus())) {
            rl_active_bdbkkzt.setVisibility(View.GONE);
        } else rl_active_bdbkkzt.setVisibility(View.VISIBLE);


        // Text is set even when the container was hidden above.
        helper.setText(R.id.tv_active_first_dbzt_value, AccountStatusUtils.getReachStatus(item.getExamineRewardStatus1()));
        helper.setText(R.id.tv_active_secon_dbzt_value, AccountStatusUtils.getReachStatus(item.getExamineRewardStatus2()));
        helper.setText(R.id.tv_active_three_dbzt_value, AccountStatusUtils.getReachStatus(item.getExamineRewardStatus3()));
        helper.setText(R.id.tv_active_four_dbzt_value, AccountStatusUtils.getReachStatus(item.getExamineRewardStatus4()));
        // This row uses getReachStatusOrEmpty rather than getReachStatus, and the result is turned
        // into a String by concatenating it with "".
        helper.setText(R.id.tv_active_bdbkkzt_value,""+AccountStatusUtils.getReachStatusOrEmpty(item.getUnstandReduceStatus()));
    }
}
