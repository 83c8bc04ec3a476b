/*
 * Binds one team member per row: avatar, invite code, member count, this month's amount, level and
 * VIP badges, real-name status, recommender, merchant count, and a three-month breakdown that can
 * be expanded. teamType sets which buttons and badge views appear. A tap on the three-month total
 * row only reports the position to OnShowOtherListener. The host then calls setShowOtherPosition,
 * which stores the position and rebinds, and onBind expands or collapses each row's detail panel
 * from that stored value. Call-icon taps go to OnCallListener with the member's mobile number. The
 * team-members button opens the team manager screen through ARouter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.util.VipLevelColorUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

public class TeamMemberListAdapter extends SuperAdapter<MemberListRsBean.DataBean> {

    private Context context;
    /**
     * Notified with the row position when the three-month total row is tapped; it is null until
     * setShowOtherListener is called.
     */
    private OnShowOtherListener showOtherListener;

    public interface OnShowOtherListener {

        void onShowOther(int position);

    }

    private String sortValue = "";
    private String directType = "";
    /**
     * -1 means no row is selected for expansion; any other value is the adapter position whose
     * detail panel toggles on the next bind.
     */
    private int showOtherPosition = -1;
    /**
     * Read when a tap happens, so it may be set after rows are bound; a null value makes the call
     * icon do nothing but record the tap.
     */
    public OnCallListener callListener;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter; the
     * delayed collapse posts through it.
     */
    private Handler handler = new Handler();
    /**
     * 0 shows the team-members button and lets direct members show the call icon. 1 hides both and
     * uses the alternate real-name badge view. Other values hide the team button and otherwise
     * follow the non-1 branches.
     */
    private int teamType = 0;

    /**
     * No rebind is triggered here, so the new type only affects rows bound afterwards.
     */
    public void setTeamType(int mTeamType) {
        this.teamType = mTeamType;
    }

    public interface OnCallListener {
        void onCall(int position , String phoneNum);
    }

    public void setCallListener(OnCallListener mCallListener){
        this.callListener = mCallListener;
    }

    public TeamMemberListAdapter(Context context) {
        super(context, null, R.layout.item_data_teamlist_layout);
        this.context = context;
    }


    public void setDirectType(String mDireclyType) {
        this.directType = mDireclyType;
        // Rebinds every row after storing the value.
        notifyDataSetChanged();
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemType, final int position, final MemberListRsBean.DataBean bean) {
        ((TextView) holder.findViewById(R.id.tv_invite_id)).setText(bean.getInviteCode());
        // The default personal icon is used both while loading and when the image fails to load.
        Glide.with(context).load(bean.getHeadImg()).placeholder(R.mipmap.icon_personal2).error(R.mipmap.icon_personal2).into((ImageView) holder.findViewById(R.id.imageView));
        // Hiding the name view when the name is empty keeps a blank gap out of the layout; the
        // text is still set below.
        if (TextUtils.isEmpty(bean.getUserName())) {
            holder.findViewById(R.id.tv_invite_name).setVisibility(View.GONE);
        } else {
            holder.findViewById(R.id.tv_invite_name).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_invite_name, bean.getUserName());
        holder.setText(R.id.tv_invite_id, bean.getInviteCode());
        holder.setText(R.id.tv_tdjyl_value, bean.getMemberNum() + "人");
        holder.setText(R.id.tv_thismonth_jyl_value, MoneyUtils.formatMoney(bean.getCurrentMonthAmount()) + "元");
        final RelativeLayout rl_leveal_flag = holder.findViewById(R.id.rl_leveal_flag);
        final TextView tv_leveal_value = holder.findViewById(R.id.tv_leveal_value);
        // Team leaders ("1") get the level badge filled with headImgShowName; other members have
        // it hidden and cleared, so recycled rows carry no stale label.
        if ("1".equals(bean.getTeamLeaderFlag())) {
            rl_leveal_flag.setVisibility(View.VISIBLE);
            //设置内容
            tv_leveal_value.setText(bean.getHeadImgShowName());
        } else {
            rl_leveal_flag.setVisibility(View.GONE);
            //设置内容
            tv_leveal_value.setText("");
        }
        //头像后第一标识大v 或者非大v
        ColorTextView ctvLeval = holder.findViewById(R.id.ctv_leval);
        // The big-V badge needs both the app variant switch and vvLevelFlag "2". Its colours are
        // fixed: parseColor reads "#10C08B21" as AARRGGBB, giving the same gold as the text at
        // alpha 0x10, about 6% opacity.
        if (AppVariant.isBigVEnabled() && "2".equals(bean.getVvLevelFlag())) {//提示大v
            ctvLeval.setVisibility(View.VISIBLE);
            ctvLeval.setCtvBackgroundColor(Color.parseColor("#10C08B21"));
            ctvLeval.setCtvTitleTextColor(Color.parseColor("#C08B21"));
            ctvLeval.setCtvTitleText(bean.getVnLevelAlias());//显示云v名称

        } else {
            // Otherwise a non-empty VIP text shows the VIP badge with colours looked up from
            // vipLevelValue. With a rate name it reads as "text(rate)", for example "Gold" and
            // "0.55" give "Gold(0.55)". An exception inside is only printed, so the badge stays
            // visible with whatever it showed before.
            if (bean.getVipLevelText() != null && !TextUtils.isEmpty(bean.getVipLevelText())) {
                ctvLeval.setVisibility(View.VISIBLE);
                try {
                    //设置VIP 背景颜色
                    if (bean.getVipLevelText() != null) {
                        String colorValue = bean.getVipLevelValue();
                        //vip 背景颜色
                        int bgColor = VipLevelColorUtils.getBackgroundColor(colorValue);
                        //vip 文本
                        if (bean.getRateShowName() != null && !TextUtils.isEmpty(bean.getRateShowName())){

                            ctvLeval.setCtvTitleText(bean.getVipLevelText()+"("+bean.getRateShowName()+")");
                        }else {
                            ctvLeval.setCtvTitleText(bean.getVipLevelText()==null ?" ":bean.getVipLevelText());

                        }

                        //vip 文本颜色
                        int titleColor = VipLevelColorUtils.getTextColor(colorValue);
                        //设置背景色
                        ctvLeval.setCtvBackgroundColor(bgColor);
                        //设置文本颜色
                        ctvLeval.setCtvTitleTextColor(titleColor);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ctvLeval.setVisibility(View.GONE);
            }
        }

        ColorTextView ctvMemberFlag = holder.findViewById(R.id.ctv_member_flag);
        // Only members marked directly = "1" get the direct-member flag.
        if ("1".equals(bean.getDirectly())) {
            ctvMemberFlag.setVisibility(View.VISIBLE);
        } else {
            ctvMemberFlag.setVisibility(View.GONE);
        }

        ImageView toCall = holder.findViewById(R.id.id_to_call);
        // Type 1 never shows the call icon; other types show it only for direct members.
        if ( 1 == teamType) {
            toCall.setVisibility(View.GONE);
        } else {
            if ("1".equals(bean.getDirectly())) {
                toCall.setVisibility(View.VISIBLE);
            } else {
                toCall.setVisibility(View.GONE);
            }
        }

        final String mobileNo = bean.getMobileNo();
        // The mobile number and position are captured at bind time and passed to the listener on
        // tap.
        holder.findViewById(R.id.id_to_call).setOnClickListener(new View.OnClickListener() {
           @SensorsDataInstrumented
           @Override
            public void onClick(View view) {
                OnCallListener listener = callListener;
                if (listener != null) {
                    listener.onCall(position,mobileNo);
                }
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //注册时间
        TextView reg_time = holder.findViewById(R.id.tv_register_time);
        // An empty create time skips the update, so the label keeps its previous text.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            reg_time.setText("注册时间:" + bean.getCreateTime());
        }
        TextView ctbAuthBind = holder.findViewById(R.id.ctb_auth_bind);
        ctbAuthBind.setFocusable(false);
        TextView ctb_auth_bind_memberLis = holder.findViewById(R.id.ctb_auth_bind_memberLis);
        ctb_auth_bind_memberLis.setFocusable(false);
        String beRealAuth = bean.getBeRealAuth();
        // Both badge views handle real-name status, and only one can be visible: type 1 uses the
        // member-list badge and other types use ctbAuthBind. "1" shows verified in grey; any other
        // non-empty value shows not verified in red; empty hides the badge.
        if (1 == teamType) {
            ctbAuthBind.setVisibility(View.GONE);
            if (TextUtils.isEmpty(beRealAuth)) {
                //认证状态为空，则不显示
                ctb_auth_bind_memberLis.setVisibility(View.GONE);
            } else {
                //有数据，则显示
                ctb_auth_bind_memberLis.setVisibility(View.VISIBLE);
                if ("1".equals(beRealAuth)) {
                    ctb_auth_bind_memberLis.setText("已实名认证");
                    ctb_auth_bind_memberLis.setTextColor(context.getResources().getColor(R.color.color_48526A));
                } else {
                    ctb_auth_bind_memberLis.setText("未实名认证");
                    ctb_auth_bind_memberLis.setTextColor(context.getResources().getColor(R.color.color_ED4143));
                }
            }

        } else {
            ctb_auth_bind_memberLis.setVisibility(View.GONE);
            if (TextUtils.isEmpty(beRealAuth)) {
                //认证状态为空，则不显示
                ctbAuthBind.setVisibility(View.GONE);
            } else {
                //有数据，则显示
                ctbAuthBind.setVisibility(View.VISIBLE);
                if ("1".equals(beRealAuth)) {
                    ctbAuthBind.setText("已实名认证");
                    ctbAuthBind.setTextColor(context.getResources().getColor(R.color.color_48526A));
                } else {
                    ctbAuthBind.setText("未实名认证");
                    ctbAuthBind.setTextColor(context.getResources().getColor(R.color.color_ED4143));
                }
            }
        }

        //上级用户
        TextView superiorUserFlag = holder.findViewById(R.id.tv_superior_name);
        // Non-direct members show a recommender. The parent user name is used first, then the
        // parent invite code. If neither has a value the view stays visible with empty text.
        if (!"1".equals(bean.getDirectly())) {
            //直属时候不显示上级
            if (ValueUtils.hasValue(bean.getParentUserName())) {
                superiorUserFlag.setVisibility(View.VISIBLE);
                superiorUserFlag.setText("推荐人: " + bean.getParentUserName());
            } else {
                superiorUserFlag.setVisibility(View.VISIBLE);
                superiorUserFlag.setText(ValueUtils.hasValue(bean.getParentInviteCode()) ? "推荐人: " + bean.getParentInviteCode() : "");
            }
        } else {
            superiorUserFlag.setVisibility(View.GONE);
        }

        CustomButton ctbTeamMembers = holder.findViewById(R.id.ctb_team_members);
        ctbTeamMembers.setFocusable(false);
        // Only type 0 shows this button. Its tap opens the team manager route with this member's
        // userNo and isTeamMemenberList = true, using the left-push transition.
        if ( 0 == teamType) {
            ctbTeamMembers.setVisibility(View.VISIBLE);
        } else {
            ctbTeamMembers.setVisibility(View.GONE);
        }
        ctbTeamMembers.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("userNo", bean.getUserNo());
                bundle.putBoolean("isTeamMemenberList", true);
                ARouter.getInstance().build("/teammanager/TeamManagerAct").withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        //点击item 弹出更多其他内容
        final RelativeLayout rl_three_total_container = holder.findViewById(R.id.rl_three_total_container);
        //近三个月交易量
        final TextView tv_threemonth_total_value = holder.findViewById(R.id.tv_threemonth_total_value);
        //下的箭头
        final ImageView iv_threemonth_gravy = holder.findViewById(R.id.iv_threemonth_gravy);
        //其他的内容，点击之后展开
        final LinearLayout ll_three_other_container = holder.findViewById(R.id.ll_three_other_container);
        final AutoHorizontalItemView atv1 = holder.findViewById(R.id.atv_1);
        final AutoHorizontalItemView atv2 = holder.findViewById(R.id.atv_2);
        final AutoHorizontalItemView atv3 = holder.findViewById(R.id.atv_3);

        // The total is parsed and reformatted before "元" is appended. Only the first three history
        // entries are used, each filling one item view. Missing or null entries leave their views
        // untouched, so a list of two sets atv1 and atv2 only.
        List<MemberListRsBean.DataBean.HistTransAmountListBean> histTransAmountList = bean.getHistTransAmountList();
        //赋值
        tv_threemonth_total_value.setText(MoneyUtils.formatAmount(MoneyUtils.parseAmount(bean.getThreeMonthTransAmount())) + "元");
        if (histTransAmountList != null && !histTransAmountList.isEmpty()) {
            if (histTransAmountList.get(0) != null) {
                atv1.setLeftText(histTransAmountList.get(0).getT1());
                atv1.setRightText(MoneyUtils.formatAmount(MoneyUtils.parseAmount(histTransAmountList.get(0).getT2())) + "元");
            }

            if (histTransAmountList.size() > 1 && histTransAmountList.get(1) != null) {
                atv2.setLeftText(histTransAmountList.get(1).getT1());
                atv2.setRightText(MoneyUtils.formatAmount(MoneyUtils.parseAmount(histTransAmountList.get(1).getT2())) + "元");
            }
            if (histTransAmountList.size() > 2 && histTransAmountList.get(2) != null) {
                atv3.setLeftText(histTransAmountList.get(2).getT1());
                atv3.setRightText(MoneyUtils.formatAmount(MoneyUtils.parseAmount(histTransAmountList.get(2).getT2())) + "元");
            }

        }

        // The tap does not expand anything itself; expansion happens only when the host responds
        // by calling setShowOtherPosition.
        rl_three_total_container.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (showOtherListener != null) {
                    showOtherListener.onShowOther(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // With no selection, every row's panel is collapsed after a 500 ms delay rather than
        // immediately, and the arrow is reset to down.
        if (showOtherPosition == -1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ll_three_other_container.setVisibility(View.GONE);
                    iv_threemonth_gravy.setBackgroundResource(R.mipmap.down_gary);
                }
            },500);
        } else {
            // The selected row toggles from the panel's current visibility. Hidden becomes visible
            // with an up arrow, and visible becomes hidden with a down arrow. Selecting position 3
            // twice in a row therefore opens and then closes row 3.
            if (position == showOtherPosition) {
                //当前item
                iv_threemonth_gravy.setBackgroundResource(R.mipmap.down_gary);
                if (ll_three_other_container.getVisibility() == View.GONE) {
                    //显示
                    ll_three_other_container.setVisibility(View.VISIBLE);
                    iv_threemonth_gravy.setBackgroundResource(R.mipmap.up_gary);

                } else {
                    ll_three_other_container.setVisibility(View.GONE);
                }
            } else {
                //非当前item则收起
                ll_three_other_container.setVisibility(View.GONE);
                iv_threemonth_gravy.setBackgroundResource(R.mipmap.down_gary);
            }
        }


        //商户数量
        TextView tvMerNum = holder.findViewById(R.id.tv_merchant_num_value);
        // A merchant count with no value shows "0户"; otherwise "户" is appended to the raw value.
        tvMerNum.setText(ValueUtils.hasValue(bean.getMerchantNum()) ? bean.getMerchantNum() + "户" : "0户");

    }

    public void setShowOtherListener(OnShowOtherListener showOtherListener) {
        this.showOtherListener = showOtherListener;
    }


    /**
     * Rebinds all rows after storing the position so the expand logic in onBind runs with the new
     * selection; pass -1 to collapse all.
     */
    public void setShowOtherPosition(int showOtherPosition) {
        this.showOtherPosition = showOtherPosition;
        notifyDataSetHasChanged();
    }


    public void setSortValue(String sortValue) {
        this.sortValue = sortValue;
    }
}
